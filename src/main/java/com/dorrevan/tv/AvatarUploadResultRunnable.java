/*
 * Runnable that calls showUploadResult on the given C_user_center on whichever thread runs it.
 */
package com.dorrevan.tv;

class AvatarUploadResultRunnable implements Runnable {
    final C_user_center activity;

    AvatarUploadResultRunnable(C_user_center activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showUploadResult();
    }
}
