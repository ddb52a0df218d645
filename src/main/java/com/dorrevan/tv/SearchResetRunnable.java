/*
 * Wraps Search_activity's showItemList so it can be posted to a Handler and run later.
 */
package com.dorrevan.tv;

class SearchResetRunnable implements Runnable {
    final Search_activity activity;

    SearchResetRunnable(Search_activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.showItemList();
    }
}
