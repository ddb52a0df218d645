/*
 * Wraps loadComments so it can be posted to a Handler and run on that handler's thread.
 */
package com.dorrevan.tv;

class PingMoreRefreshRunnable implements Runnable {
    final Ping_more_Acyivity activity;

    PingMoreRefreshRunnable(Ping_more_Acyivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.loadComments();
    }
}
