package com.dorrevan.tv;

import android.view.View;

/**
 * Shows or hides the comment bar, as btn_ping does.
 */
class MenuClickListener implements View.OnClickListener {
    final VideoPlay video;

    MenuClickListener(VideoPlay video) {
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        this.video.toggleControls();
    }
}
