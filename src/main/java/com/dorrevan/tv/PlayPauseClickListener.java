package com.dorrevan.tv;

import android.view.View;

/**
 * Pauses or resumes playback. As in onPause/onRestart, the "pause" icon shows while paused.
 */
class PlayPauseClickListener implements View.OnClickListener {
    final VideoPlay video;

    PlayPauseClickListener(VideoPlay video) {
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        if (this.video.videoView.isPlaying()) {
            this.video.videoView.pause();
            this.video.playButton.setImageResource(R.drawable.pause);
        } else {
            this.video.videoView.start();
            this.video.playButton.setImageResource(R.drawable.play);
        }
    }
}
