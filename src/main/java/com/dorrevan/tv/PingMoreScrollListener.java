/*
 * Starts loading the next page of comments when the user scrolls to the last row. A load needs
 * more than 19 rows and hasLoaded set; it then shows and adds the footer, advances page and
 * schedules PingMoreLoadRunnable after 300 ms.
 */
package com.dorrevan.tv;

import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;

class PingMoreScrollListener implements AbsListView.OnScrollListener {
    final Ping_more_Acyivity activity;

    PingMoreScrollListener(Ping_more_Acyivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.activity.lastPosition = firstVisibleItem;
        // hasLoaded works as a latch, cleared below so later scroll events do nothing until other
        // code sets it again. Example: with 20 rows and row 19 last visible, 19 + 1 == 20 and 20 >
        // 19, so a load starts.
        if (this.activity.listView.getLastVisiblePosition() + 1 == totalItemCount && totalItemCount > 0 && totalItemCount > 19 && this.activity.hasLoaded) {
            this.activity.footerView.setVisibility(View.VISIBLE);
            this.activity.hasLoaded = false;
            this.activity.listView.addFooterView(this.activity.footerView, null, false);
            this.activity.keepScroll = true;
            // For page 1, loadedCount becomes 1, pendingCount 2, and page 2 before the "rp"
            // request reads it.
            this.activity.loadedCount = this.activity.page;
            this.activity.pendingCount = this.activity.page + 1;
            this.activity.page++;
            new Handler().postDelayed(new PingMoreLoadRunnable(this), 300);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
