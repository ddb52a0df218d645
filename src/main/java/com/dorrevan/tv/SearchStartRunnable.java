/*
 * Wraps Search_activity's showWordList so it can be posted to a Handler and run later.
 */
package com.dorrevan.tv;

class SearchStartRunnable implements Runnable {
    final Search_activity activity;

    SearchStartRunnable(Search_activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.showWordList();
    }
}
