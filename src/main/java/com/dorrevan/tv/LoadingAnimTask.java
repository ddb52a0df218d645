package com.dorrevan.tv;

import java.util.TimerTask;

/**
 * Timer tick of the loading animation: hands each frame change to the main thread.
 */
class LoadingAnimTask extends TimerTask {
    private final LoadingAnimHandler handler;

    LoadingAnimTask(VideoPlay video, LoadingAnimHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.sendEmptyMessage(0);
    }
}
