package com.dorrevan.tv;

import android.view.View;

/**
 * Shows or hides the title line that setStatus fills (name and episode).
 */
class ToggleInfoClickListener implements View.OnClickListener {
    final VideoPlay video;

    ToggleInfoClickListener(VideoPlay video) {
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        this.video.statusView.setVisibility(this.video.statusView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
