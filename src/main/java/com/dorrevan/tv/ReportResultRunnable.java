package com.dorrevan.tv;

/**
 * Posted by VideoReportThread: shows the publish result on the main thread.
 */
class ReportResultRunnable implements Runnable {
    final VideoPlay video;

    ReportResultRunnable(VideoPlay video) {
        this.video = video;
    }

    @Override
    public void run() {
        this.video.showPublishResult();
    }
}
