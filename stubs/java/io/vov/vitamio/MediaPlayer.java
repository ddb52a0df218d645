// Stand-in for Vitamio's MediaPlayer: only the quality constant and the listener interfaces the app uses (playback is android.widget.VideoView's).
package io.vov.vitamio;

public class MediaPlayer {

	public static final int VIDEOQUALITY_HIGH = 16;

	public interface OnPreparedListener {
		void onPrepared(MediaPlayer mp);
	}

	public interface OnCompletionListener {
		void onCompletion(MediaPlayer mp);
	}
}
