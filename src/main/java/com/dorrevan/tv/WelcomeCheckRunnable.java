/*
 * Runnable that calls activity.saveUserInfo() when run, so a handler can post that call to its
 * thread.
 */
package com.dorrevan.tv;

class WelcomeCheckRunnable implements Runnable {
    WelcomeCheckRunnable(Welcome_tvMainactivity welcome_tvmainactivity) {
        super();
        activity = welcome_tvmainactivity;
    }

    @Override
    public void run() {
        activity.saveUserInfo();
    }

    private final Welcome_tvMainactivity activity;
}
