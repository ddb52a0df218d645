package com.dorrevan.tv;

/**
 * Fetches the play info of currentVid into playXml, then posts infoLoadedTask. A live channel
 * (boType "0") needs no play info: its URL is built from the vid alone.
 */
class VideoInfoThread extends Thread {
    final VideoPlay video;

    VideoInfoThread(VideoPlay video) {
        this.video = video;
    }

    @Override
    public void run() {
        if ("1".equals(this.video.boType)) {
            this.video.playXml = HttpUtil.fetchUrlWithParams(AppConfig.PLAY_INFO_URL, "vid=" + this.video.currentVid);
        }
        this.video.infoHandler.post(this.video.infoLoadedTask);
    }
}
