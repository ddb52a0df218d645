/*
 * Fetches the URL held in currentChannelId off the UI thread into jsonText, then posts pageLoader
 * to L_video's handler to use it.
 */
package com.dorrevan.tv;

class VideoDataFetchThread extends Thread {
    final L_video video;

    VideoDataFetchThread(L_video video) {
        this.video = video;
    }

    @Override
    public void run() {
        this.video.jsonText = HttpUtil.fetchUrl(this.video.currentChannelId);
        this.video.handler.post(this.video.pageLoader);
    }
}
