/*
 * Runs the player screen under Robolectric, started from list rows, from the detail screen or from
 * a raw intent. ShadowVideoView records the path and listeners it gets but never plays, so the
 * tests call onPrepared themselves once the play URL has arrived from the background fetch. The
 * tests also fetch URLs the player was given, to check the test server serves video. Preferences,
 * history and the device id are shared with the app, so the order of steps in each test matters:
 * for example, history is written only once the player is destroyed.
 */
package com.dorrevan.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.VideoView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {
	@Before
	public void setUp() {
		Ui.server();
		Ui.device("play-" + System.nanoTime());
		// Every test starts signed in (online "2") with tuichutixing "on".
		Ui.prefs().edit().putString("tuichutixing", "on").putString("online", "2").commit();
	}

	/** Opens the list of type, taps its first row and builds the player from the intent. */
	static VideoPlay fromList(String type) {
		return playerFromList(type).get();
	}

	static ActivityController<VideoPlay> playerFromList(String type) {
		// Builds the list straight from an l_type extra instead of through the main screen.
		L_video list = Robolectric.buildActivity(L_video.class, new Intent().putExtra("l_type", type)).setup().get();
		Ui.until(() -> !list.items.isEmpty());
		ListView rows = list.listView;
		rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
		// Returns the controller so a caller can drive pause, stop and destroy itself.
		return Robolectric.buildActivity(VideoPlay.class, shadowOf(list).getNextStartedActivity()).setup();
	}

	/** The video view once the play URL has reached it. */
	static ShadowVideoView view(VideoPlay play) {
		ShadowVideoView view = shadowOf((VideoView) play.videoView);
		// The play URL reaches the view only after a background request, so this waits for a
		// non-null path.
		Ui.until(() -> view.getVideoPath() != null);
		return view;
	}

	static ShadowVideoView prepared(VideoPlay play) {
		ShadowVideoView view = view(play);
		// The shadow never prepares on its own, so the test fires the listener with a null player.
		view.getOnPreparedListener().onPrepared(null);
		return view;
	}

	static int status(String url) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		// Anything other than a video/mp4 content type gives -1, so a 200 also proves a video was
		// served.
		return "video/mp4".equals(c.getContentType()) ? c.getResponseCode() : -1;
	}

	static void touch(View target, float x1, float y1, float x2, float y2) {
		long t = SystemClock.uptimeMillis();
		// All three events share one timestamp, so the gesture reads as a quick tap or swipe, with
		// a single move at the midpoint.
		target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
		target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
		target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x2, y2, 0));
	}

	static View labelled(VideoPlay play, String label) {
		ArrayList<View> found = new ArrayList<>();
		play.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		// Looks views up by content description; get(0) throws if none match.
		return found.get(0);
	}

	static void back(VideoPlay play) {
		play.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		play.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void newsRowPlaysTheUrlOfThePlayInfoAfterTheLoadingAnimation() throws Exception {
		VideoPlay play = fromList("xinwen");
		String vid = play.getIntent().getStringExtra("vid");
		// Before the URL arrives, the buffer text is the prefix followed by the video's name.
		assertEquals("正在缓冲..." + play.videoName, play.bufferText.getText().toString());
		String path = view(play).getVideoPath();
		// The URL is BASE_URL + "media/" + vid + ".mp4" with a vkey query, and the server must
		// answer it with 200.
		assertTrue(path, path.startsWith(AppConfig.BASE_URL + "media/" + vid + ".mp4?vkey="));
		assertEquals(200, status(path));
		assertEquals(View.VISIBLE, play.coverImage.getVisibility());
		// The cover shows the loading3 animation until the video is prepared.
		Ui.until(() -> shadowOf(play.coverImage.getDrawable()).getCreatedFromResId() == R.drawable.loading3);

		prepared(play);
		assertEquals(View.GONE, play.bufferText.getVisibility());
		assertEquals(View.GONE, play.coverImage.getVisibility());
		assertTrue(play.videoView.isPlaying());
	}

	@Test
	public void liveChannelPlaysItsStream() throws Exception {
		VideoPlay play = fromList("zhibo");
		String path = prepared(play).getVideoPath();
		// A live row plays the channel's stream URL exactly as given.
		assertEquals("http://zb.v.qq.com:1863/?progid=2001&ostype=android&ver=2.5.6.5502&apptype=android_phone_app", path);
		assertEquals(200, status(path));
	}

	@Test
	public void playInfoWithoutTheVideoShowsTheBusyToastInsteadOfCrashing() {
		// gone01 has no video in its play info. The player must show the busy toast and never set
		// a path.
		VideoPlay play = Robolectric.buildActivity(VideoPlay.class, new Intent().putExtra("name", "下架的片子").putExtra("vid", "gone01")
				.putExtra("zjis", 1).putExtra("bo_type", "1")).setup().get();
		Ui.until(() -> "网络繁忙,请稍后再试！".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf((VideoView) play.videoView).getVideoPath());
	}

	@Test
	public void backTwiceSavesTheSeekPositionInHistoryAndTheNextPlayResumesThere() {
		ActivityController<VideoPlay> player = playerFromList("xinwen");
		VideoPlay play = player.get();
		prepared(play).setDuration(60000);
		SeekBar bar = play.seekBar;
		touch(bar, bar.getWidth() / 2f, 5, bar.getWidth() / 2f, 5);
		back(play);
		// The first back only warns; the second finishes.
		assertEquals("再按一次退出视频", ShadowToast.getTextOfLatestToast());
		assertFalse(play.isFinishing());
		back(play);
		assertTrue(play.isFinishing());
		player.pause().stop().destroy();
		// Destroying the player must leave no BatteryReceiver registered.
		assertFalse(shadowOf(play.getApplication()).getRegisteredReceivers().stream()
				.anyMatch(r -> r.getBroadcastReceiver() instanceof BatteryReceiver));

		Robolectric.buildActivity(C_zuijin_Activity.class).setup();
		// The newest history entry is this video.
		assertEquals(play.videoName, ((HashMap) C_zuijin_Activity.historyList.get(0)).get("name"));

		VideoPlay again = fromList("xinwen");
		// Opening the same row again announces the resume before preparing, then seeks to the
		// saved 30000 ms.
		assertEquals("正在缓冲...跳到上次观看位置...", again.bufferText.getText().toString());
		prepared(again);
		assertEquals(30000, again.videoView.getCurrentPosition());
	}

	@Test
	public void controlsZoomOnTheFirstTapPauseResumeGoToTheNextEpisodeUpToTheLastHideAfterFiveSecondsAndComeBackOnATap() {
		Video_detail detail = Robolectric.buildActivity(Video_detail.class, new Intent().putExtra("name", "宝岛之声")
				.putExtra("vid", "zy04").putExtra("leixing", "").putExtra("ftype", "0").putExtra("img", AppConfig.BASE_URL + "pic/zy04.png"))
				.setup().get();
		Ui.until(() -> detail.findViewById(R.id.img_bo).getVisibility() == View.VISIBLE);
		// btn_baocuo on this detail screen starts the player for zy04.
		detail.findViewById(R.id.btn_baocuo).performClick();
		VideoPlay play = Robolectric.buildActivity(VideoPlay.class, shadowOf(detail).getNextStartedActivity()).setup().get();
		ShadowVideoView view = prepared(play);
		// The video starts at WRAP_CONTENT width, and one tap on zoom makes it MATCH_PARENT.
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, play.videoView.getLayoutParams().width);
		labelled(play, "缩放").performClick();
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, play.videoView.getLayoutParams().width);
		// The play button toggles between pause and resume.
		labelled(play, "播放").performClick();
		assertFalse(play.videoView.isPlaying());
		labelled(play, "播放").performClick();
		assertTrue(play.videoView.isPlaying());
		// Next episode moves from 2 through 5. Each new path must arrive and be prepared before
		// the next tap, and a sixth tap gives the last-episode toast.
		for (int n = 2; n <= 5; n++) {
			labelled(play, "下一集").performClick();
			assertEquals("正在缓冲... 第" + n + "集", play.bufferText.getText().toString());
			String episode = "media/zv040" + n + ".mp4";
			Ui.until(() -> view.getVideoPath().contains(episode));
			view.getOnPreparedListener().onPrepared(null);
		}
		labelled(play, "下一集").performClick();
		assertEquals("已经是最后一集", ShadowToast.getTextOfLatestToast());

		// Five seconds with no input hide both bars, and one tap brings them back.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(View.GONE, play.bottomBar.getVisibility());
		assertEquals(View.GONE, play.topBar.getVisibility());
		View screen = play.getWindow().getDecorView();
		touch(screen, screen.getWidth() / 2f, screen.getHeight() / 2f, screen.getWidth() / 2f, screen.getHeight() / 2f);
		assertEquals(View.VISIBLE, play.bottomBar.getVisibility());
		assertEquals(View.VISIBLE, play.topBar.getVisibility());

		AudioManager audio = (AudioManager) play.getSystemService(android.content.Context.AUDIO_SERVICE);
		int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
		// An upward swipe on the right side raises the music volume. A downward swipe on the left
		// side drops the window brightness below 1.0.
		touch(screen, screen.getWidth() * 0.75f, screen.getHeight() * 0.8f, screen.getWidth() * 0.75f, screen.getHeight() * 0.2f);
		assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > volume);
		touch(screen, screen.getWidth() * 0.25f, screen.getHeight() * 0.2f, screen.getWidth() * 0.25f, screen.getHeight() * 0.8f);
		assertTrue(play.getWindow().getAttributes().screenBrightness < 1.0f);
	}

	@Test
	public void commentFromThePlayerIsPublishedOrRefusedForAMutedOrUnknownDevice() {
		VideoPlay play = fromList("xinwen");
		prepared(play);
		Ui.byText(play.getWindow().getDecorView(), "影评").performClick();
		// The comment button shows the comment bar.
		assertEquals(View.VISIBLE, play.controlBar.getVisibility());
		String[][] cases = { { "seed-device-1", "发表成功" }, { "unknown-device", "网络繁忙,请稍后再试！" }, { "muted-device", "你已被系统禁言！" } };
		// Only the device id changes between cases, so the server decides each outcome by
		// ANDROID_ID. The muted case leaves jinyan at "1".
		for (String[] c : cases) {
			Ui.device(c[0]);
			play.commentInput.setText("好看");
			play.findViewById(R.id.sb_yp).performClick();
			Ui.until(() -> c[1].equals(ShadowToast.getTextOfLatestToast()));
		}
		assertEquals("1", Ui.prefs().getString("jinyan", null));
	}
}
