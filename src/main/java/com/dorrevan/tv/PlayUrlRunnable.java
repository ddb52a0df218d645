package com.dorrevan.tv;

/**
 * Posted by VideoInfoThread: builds the play URL and starts loading it on the main thread.
 */
class PlayUrlRunnable implements Runnable {
    final VideoPlay video;

    PlayUrlRunnable(VideoPlay video) {
        this.video = video;
    }

    @Override
    public void run() {
        this.video.loadVideoUrl();
    }
}
