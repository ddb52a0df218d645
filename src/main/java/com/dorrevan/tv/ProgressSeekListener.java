package com.dorrevan.tv;

import android.widget.SeekBar;

/**
 * Seeks to the share of the duration where the user lets go of the bar. The bars stay shown
 * while it is dragged.
 */
class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final VideoPlay video;

    ProgressSeekListener(VideoPlay video) {
        this.video = video;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.video.cancelControlsHide();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.video.currentPosition = (long) this.video.videoView.getDuration() * seekBar.getProgress() / seekBar.getMax();
        this.video.videoView.seekTo((int) this.video.currentPosition);
        this.video.scheduleControlsHide();
    }
}
