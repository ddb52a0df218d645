/*
 * Deferred task that asks the owning scroll listener's activity to load another page with the
 * "fax_r" action.
 */
package com.dorrevan.tv;

class FaxLoadMoreRunnable implements Runnable {
    final FaxScrollListener owner;

    FaxLoadMoreRunnable(FaxScrollListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.loadPage("fax_r");
    }
}
