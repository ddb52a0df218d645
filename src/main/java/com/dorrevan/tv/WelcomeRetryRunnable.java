/*
 * Runnable that calls activity.showDisclaimer() when run, so a handler can post that call to its
 * thread.
 */
package com.dorrevan.tv;

class WelcomeRetryRunnable implements Runnable {
    WelcomeRetryRunnable(Welcome_tvMainactivity welcome_tvmainactivity) {
        super();
        activity = welcome_tvmainactivity;
    }

    @Override
    public void run() {
    	activity.showDisclaimer();
    }

    private final Welcome_tvMainactivity activity;
}
