/*
 * Scroll listener that saves the first visible row for later restoring and, when the list reaches
 * its end, starts loading the next page after a 300 ms delay.
 */
package com.dorrevan.tv;

import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;

class FaxScrollListener implements AbsListView.OnScrollListener {

    final C_fax_Activity activity;

    FaxScrollListener(C_fax_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleCount, int totalCount) {
        activity.restorePosition = firstVisibleItem;
        // Paging starts only when the last row is visible, there are more than 19 rows and hasMore
        // is set. Clearing hasMore first stops further scroll events from starting the same page
        // again.
        if (activity.contentList.getLastVisiblePosition() + 1 == totalCount && totalCount > 0 && totalCount > 19 && activity.hasMore) {
            activity.footerView.setVisibility(View.VISIBLE);
            activity.hasMore = false;
            activity.contentList.addFooterView(activity.footerView, null, false);
            activity.restoreSelection = true;
            activity.offset = activity.startPage;
            activity.retryCount = activity.startPage + 1;
            activity.startPage = activity.startPage + 1;
            new Handler().postDelayed(new FaxLoadMoreRunnable(this), 300L);
        }
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int state) {
    }
}
