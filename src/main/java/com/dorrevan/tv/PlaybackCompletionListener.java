package com.dorrevan.tv;

import io.vov.vitamio.MediaPlayer;

/**
 * At the end of an episode, plays the next one when continuous play ("lianxubofang") is on and
 * there is one; otherwise shows the paused state.
 */
class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoPlay video;

    PlaybackCompletionListener(VideoPlay video) {
        this.video = video;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.video.autoPlay = "on".equals(this.video.prefs.getString("lianxubofang", "").trim());
        if (this.video.autoPlay && this.video.currentEpisode < this.video.totalEpisodes - 1) {
            this.video.playNextEpisode();
        } else {
            this.video.playButton.setImageResource(R.drawable.pause);
        }
    }
}
