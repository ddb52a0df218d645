/*
 * Wraps the reply screen's loadReplies so it can be posted to a Handler and run later.
 */
package com.dorrevan.tv;

class ReloadRunnable implements Runnable {
    final Ping_huifu_Avtivity activity;

    ReloadRunnable(Ping_huifu_Avtivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.loadReplies();
    }
}
