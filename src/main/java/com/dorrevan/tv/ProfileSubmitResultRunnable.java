/*
 * Runnable that calls handleUserInfo on the given C_user_center on whichever thread runs it.
 */
package com.dorrevan.tv;

class ProfileSubmitResultRunnable implements Runnable {
    final C_user_center activity;

    ProfileSubmitResultRunnable(C_user_center activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handleUserInfo();
    }
}
