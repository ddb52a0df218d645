package com.dorrevan.tv;

import android.content.Context;
import android.media.AudioManager;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A tap shows or hides the control bars. An upward or downward drag changes the volume on the
 * right half of the screen and the brightness on the left half; a drag over the full screen
 * height covers the whole range.
 */
class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {
    final VideoPlay video;
    private final AudioManager audio;

    VideoGestureListener(VideoPlay video) {
        this.video = video;
        this.audio = (AudioManager) video.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Each drag starts from the current brightness and volume.
        this.video.originalBrightness = -1;
        this.video.lastVolume = this.audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        int visibility = this.video.bottomBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        this.video.topBar.setVisibility(visibility);
        this.video.bottomBar.setVisibility(visibility);
        this.video.cancelControlsHide();
        if (visibility == View.VISIBLE) {
            this.video.scheduleControlsHide();
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        DisplayMetrics screen = this.video.getResources().getDisplayMetrics();
        float delta = (e1.getY() - e2.getY()) / screen.heightPixels;
        this.video.volumeIcon.setVisibility(View.VISIBLE);
        if (e1.getX() > screen.widthPixels / 2) {
            int max = this.audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int volume = Math.max(0, Math.min(max, this.video.lastVolume + (int) (delta * max)));
            this.audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            this.video.updateVolumeIcon(volume * 100 / max);
        } else {
            this.video.adjustBrightness(delta);
            this.video.updateVolumeIcon((int) (this.video.getWindow().getAttributes().screenBrightness * 100));
        }
        this.video.cancelControlsHide();
        this.video.scheduleControlsHide();
        return true;
    }
}
