/*
 * Tests watch history: videos closed in the player appear newest first on the history screen,
 * reached from main menu row 2, and can be resumed at their saved position, deleted or cleared.
 * setUp uses a new device id and sets the tuichutixing preference to "on". watch starts VideoPlay
 * with the extras a detail screen gives, seeks to a position and sends Back twice. It then asserts
 * that the player is finishing and runs it through pause, stop and destroy. playing calls the
 * prepared listener once a video path is set, so playback proceeds as if the stream had loaded.
 */
package com.dorrevan.tv;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
	@Before
	public void setUp() {
		Ui.server();
		Ui.device("his-" + System.nanoTime());
		Ui.prefs().edit().putString("tuichutixing", "on").commit();
	}

	/** Plays a video as the detail screen starts it, lets it reach ms, then leaves with Back twice. */
	private static void watch(String vid, String name, int episodes, int ms) {
		Intent in = new Intent(RuntimeEnvironment.getApplication(), VideoPlay.class).putExtra("name", name)
				.putExtra("imgurl", AppConfig.BASE_URL + "pic/" + vid + ".png").putExtra("zjis", episodes)
				.putExtra("jisname", "  第1集").putExtra("vid", vid).putExtra("bo_type", "1").putExtra("pvid", vid);
		ActivityController<VideoPlay> player = playing(in);
		VideoPlay play = player.get();
		play.videoView.seekTo(ms);
		// Each Back is sent as a down event and an up event, and it is sent twice. The player is
		// expected to be finishing only after both.
		for (int i = 0; i < 2; i++) {
			play.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			play.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		}
		assertEquals(true, play.isFinishing());
		player.pause().stop().destroy();
	}

	/** The player once the stand-in's stream is loaded and ready. */
	private static ActivityController<VideoPlay> playing(Intent in) {
		ActivityController<VideoPlay> player = Robolectric.buildActivity(VideoPlay.class, in).setup();
		VideoPlay play = player.get();
		// The video path is set asynchronously, so the listener is fetched only once the path is
		// present. onPrepared is called with null, which passes no MediaPlayer.
		Ui.until(() -> shadowOf(play.videoView).getVideoPath() != null);
		shadowOf(play.videoView).getOnPreparedListener().onPrepared(null);
		return player;
	}

	@Test
	public void closedVideosListedNewestFirstResumedDeletedAndCleared() {
		watch("ts0101", "长安夜行录", 24, 60000);
		watch("dv01", "钢铁边境", 1, 1000);
		C_zuijin_Activity screen = Ui.fromMainMenu(2, C_zuijin_Activity.class);
		ListView list = (ListView) screen.findViewById(R.id.history_list);
		// dv01 was closed last, so it comes first.
		assertEquals(asList("钢铁边境", "长安夜行录"), Ui.rowNames(list));

		// The older row resumes 长安夜行录 with 24 episodes. The new player shows the name followed by
		// the episode and starts from the saved 60000 ms.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent resume = shadowOf(screen).getNextStartedActivity();
		assertEquals(24, resume.getIntExtra("zjis", 0));
		VideoPlay play = playing(resume).get();
		assertEquals("长安夜行录  第1集", ((TextView) play.findViewById(R.id.videoDes)).getText().toString());
		assertEquals(60000, play.videoView.getCurrentPosition());

		Ui.longPress(list, 0);
		Ui.answer("确定要删除这条记录吗？", R.id.buttonPositive);
		assertEquals(asList("长安夜行录"), Ui.rowNames(list));

		screen.findViewById(R.id.bottom_bar).performClick();
		Ui.answer("确定要全部清空吗？", R.id.buttonPositive);
		assertEquals(asList(), Ui.rowNames(list));
	}

	@Test
	public void watchedAgainKeepsOneRowOnTopAndLongPressOpensNothing() {
		watch("ts0101", "长安夜行录", 24, 60000);
		watch("dv01", "钢铁边境", 1, 1000);
		// Watching ts0101 again moves its single row back to the top instead of adding a second
		// row.
		watch("ts0101", "长安夜行录", 24, 90000);
		C_zuijin_Activity screen = Ui.fromMainMenu(2, C_zuijin_Activity.class);
		ListView list = (ListView) screen.findViewById(R.id.history_list);
		assertEquals(asList("长安夜行录", "钢铁边境"), Ui.rowNames(list));
		Ui.longPress(list, 0);
		assertNull(shadowOf(screen).getNextStartedActivity());
		Ui.answer("确定要删除这条记录吗？", R.id.buttonNegative);
		// Cancelling the dialog leaves both rows in place.
		assertEquals(2, Ui.rowNames(list).size());
	}
}
