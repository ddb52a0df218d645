/*
 * Runnable wrapping activity.showDisclaimer(), letting a handler run that call on its own thread
 * when posted.
 */
package com.dorrevan.tv;

class WelcomeStartRunnable implements Runnable {
    WelcomeStartRunnable(Welcome_tvMainactivity welcome_tvmainactivity) {
        super();
        activity = welcome_tvmainactivity;
    }

    @Override
    public void run() {
        activity.showDisclaimer();
    }

    private final Welcome_tvMainactivity activity;
}
