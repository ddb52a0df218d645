/*
 * Runnable that calls activity.loadAds() on whichever thread runs it, which lets a handler defer
 * that call.
 */
package com.dorrevan.tv;

class MainActivityRunnable implements Runnable {
    MainActivityRunnable(tv_MainActivity tvMainActivity) {
        super();
        activity = tvMainActivity;
    }

    @Override
    public void run() {
        activity.loadAds();
    }

    private final tv_MainActivity activity;
}
