/*
 * Flips the player's isFullscreen flag on each tap and resizes the video view to match:
 * MATCH_PARENT on both sides when set, WRAP_CONTENT when cleared.
 */
package com.dorrevan.tv;

import android.view.View;
import android.view.ViewGroup;

/**
 * Switches the picture between filling the screen (isFullscreen) and its own size.
 */
class ScaleToggleClickListener implements View.OnClickListener {
    final VideoPlay video;

    ScaleToggleClickListener(VideoPlay video) {
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        this.video.isFullscreen = !this.video.isFullscreen;
        ViewGroup.LayoutParams params = this.video.videoView.getLayoutParams();
        params.width = this.video.isFullscreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Height takes the same constant as width, so both sides always change together.
        params.height = params.width;
        this.video.videoView.setLayoutParams(params);
    }
}
