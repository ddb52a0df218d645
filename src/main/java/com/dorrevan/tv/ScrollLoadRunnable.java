/*
 * Posted 300 ms after VideoListScrollListener rewrites currentChannelId to the next page. It calls
 * L_video's fetchData.
 */
package com.dorrevan.tv;

class ScrollLoadRunnable implements Runnable {
    final VideoListScrollListener scrollListener;

    ScrollLoadRunnable(VideoListScrollListener videoListScrollListener) {
        this.scrollListener = videoListScrollListener;
    }

    @Override
    public void run() {
        this.scrollListener.video.fetchData();
    }
}
