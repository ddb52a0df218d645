package com.dorrevan.tv;

import android.view.View;

import io.vov.vitamio.MediaPlayer;

/**
 * Once the stream is ready: stops the loading animation, resumes at the saved position (only the
 * episode the screen opened with has one), starts playback and the seek-bar updates.
 */
class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoPlay video;

    PlaybackPreparedListener(VideoPlay video) {
        this.video = video;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        this.video.progressTimer.cancel();
        this.video.bufferText.setVisibility(View.GONE);
        this.video.coverImage.setVisibility(View.GONE);
        if (this.video.savedPosition > 0) {
            this.video.videoView.seekTo((int) this.video.savedPosition);
            this.video.savedPosition = 0;
        }
        this.video.videoView.start();
        this.video.playButton.setImageResource(R.drawable.play);
        this.video.titleMarquee.setText(this.video.statusView.getText());
        this.video.titleMarquee.start();
        this.video.controlsHandler.sendEmptyMessage(0);
        this.video.scheduleControlsHide();
    }
}
