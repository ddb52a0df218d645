package com.dorrevan.tv;

class UserCenterRefreshRunnable implements Runnable {
    final C_user_center activity;

    UserCenterRefreshRunnable(C_user_center activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handleUserInfo();
    }
}
