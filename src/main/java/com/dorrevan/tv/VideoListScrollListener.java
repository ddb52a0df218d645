/*
 * Loads the next page of videos when the user scrolls to the end. It needs 24–499 rows, hasMore
 * set and a type other than zhibo. It then adds the footer, rewrites page in currentChannelId and
 * schedules fetchData after 300 ms.
 */
package com.dorrevan.tv;

import android.os.Handler;
import android.widget.AbsListView;

class VideoListScrollListener implements AbsListView.OnScrollListener {
    final L_video video;

    VideoListScrollListener(L_video video) {
        this.video = video;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.video.lastPosition = firstVisibleItem;
        if (this.video.listView.getLastVisiblePosition() + 1 == totalItemCount && totalItemCount > 0 && totalItemCount > 23 && totalItemCount < 500 && this.video.hasMore && !"zhibo".equals(L_video.videoType)) {
            this.video.hasMore = false;
            this.video.listView.addFooterView(this.video.footerView, null, false);
            this.video.loadingMore = true;
            this.video.pageIndex = this.video.loadCount;
            this.video.nextPageIndex = this.video.loadCount + 1;
            // Example: loadCount 2 turns "page=2" into "page=3". If the URL lacks "page=2", it
            // stays unchanged and the same page is fetched again.
            this.video.currentChannelId = this.video.currentChannelId.replace("page=" + this.video.pageIndex, "page=" + this.video.nextPageIndex);
            this.video.loadCount = this.video.loadCount + 1;
            new Handler().postDelayed(new ScrollLoadRunnable(this), 300);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
