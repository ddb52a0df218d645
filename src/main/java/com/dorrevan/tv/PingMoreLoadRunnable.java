/*
 * Posted by PingMoreScrollListener with a 300 ms delay. It asks the activity to fetch the next
 * comment page with the "rp" action.
 */
package com.dorrevan.tv;

class PingMoreLoadRunnable implements Runnable {
    final PingMoreScrollListener scrollListener;

    PingMoreLoadRunnable(PingMoreScrollListener pingMoreScrollListener) {
        this.scrollListener = pingMoreScrollListener;
    }

    @Override
    public void run() {
        this.scrollListener.activity.loadData("rp");
    }
}
