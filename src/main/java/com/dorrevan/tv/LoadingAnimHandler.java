package com.dorrevan.tv;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the next frame of the loading animation on each message from LoadingAnimTask.
 */
class LoadingAnimHandler extends Handler {
    final VideoPlay video;

    LoadingAnimHandler(VideoPlay video) {
        this.video = video;
    }

    @Override
    public void handleMessage(Message msg) {
        // Shown exactly while the buffering text is, also for a later episode.
        this.video.coverImage.setVisibility(this.video.bufferText.getVisibility());
        this.video.coverImage.setImageResource(this.video.bufferIcons[this.video.iconIndex]);
        this.video.iconIndex = (this.video.iconIndex + 1) % this.video.bufferIcons.length;
    }
}
