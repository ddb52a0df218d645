/*
 * Click handler that calls playNextEpisode on its VideoPlay, without the last-episode check that
 * PlaybackCompletionListener makes.
 */
package com.dorrevan.tv;

import android.view.View;

class NextEpisodeClickListener implements View.OnClickListener {
    final VideoPlay video;

    NextEpisodeClickListener(VideoPlay video) {
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        this.video.playNextEpisode();
    }
}
