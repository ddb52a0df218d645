package com.dorrevan.tv;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Message 1 (from scheduleControlsHide) hides the control bars and the volume icon. Message 0
 * moves the seek bar to the playing position and comes again a second later while the screen is
 * open.
 */
class ProgressUpdateHandler extends Handler {
    final VideoPlay video;

    ProgressUpdateHandler(VideoPlay video) {
        this.video = video;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            this.video.topBar.setVisibility(View.GONE);
            this.video.bottomBar.setVisibility(View.GONE);
            this.video.volumeIcon.setVisibility(View.GONE);
        } else {
            long duration = this.video.videoView.getDuration();
            if (duration > 0) {
                this.video.seekBar.setProgress((int) (this.video.videoView.getCurrentPosition() * (long) this.video.seekBar.getMax() / duration));
            }
            removeMessages(0);
            if (!this.video.isFinishing()) {
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    }
}
