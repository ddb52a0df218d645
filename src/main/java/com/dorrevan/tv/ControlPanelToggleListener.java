package com.dorrevan.tv;

import android.view.View;

/**
 * Hides the control bars at once; a tap on the picture brings them back (VideoGestureListener).
 */
class ControlPanelToggleListener implements View.OnClickListener {
    final VideoPlay video;

    ControlPanelToggleListener(VideoPlay video) {
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        this.video.cancelControlsHide();
        this.video.controlsHandler.sendEmptyMessage(1);
    }
}
