package com.dorrevan.tv;

class UserCenterInitRunnable implements Runnable {
    final C_user_center activity;

    UserCenterInitRunnable(C_user_center activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showUploadResult();
    }
}
