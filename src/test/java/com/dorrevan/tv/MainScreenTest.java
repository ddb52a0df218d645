/*
 * Tests the main screen: the banner, the user line and avatar loading, reply notifications, and
 * the first-run hint with Back. main writes the prefs that a login as seeded user 10001 leaves,
 * with the hint already seen, then applies extra key-value pairs over them and builds the screen.
 * setUp gives each test a new device and resets the static AppConfig.FLAG_K and LAST_NOTICE_ID,
 * because later tests read those fields. The helpers read the next started activity, the thread
 * pools that are alive, and the resource a drawable was created from.
 */
package com.dorrevan.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import xmu.software.acbuwa.ui.MenuHorizontalScrollView;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	/**
	 * Names and ids of the five banner slides, in order. A shown position p maps to SLIDES[p % 5],
	 * so the positions wrap around.
	 */
	private static final String[] SLIDES = {"缘来相约 zv0201", "长安夜行录 ts0101", "快乐小熊 mv0301", "暗线 ts0301", "篮球巅峰对决 tv01"};

	@Before
	public void setUp() {
		Ui.server();
		Ui.device("main-" + System.nanoTime());
		AppConfig.FLAG_K = "0";
		AppConfig.LAST_NOTICE_ID = "";
	}

	/** Writes what a start that logged in as seeded user 10001 leaves, the hint seen (plus the given prefs); opens the main screen. */
	static ActivityController<tv_MainActivity> main(String... prefs) {
		android.content.SharedPreferences.Editor e = Ui.prefs().edit().putString("online", "2").putString("userid", "10001")
				.putString("username", "影迷小王").putString("vip", "1").putString("img", "pic/u10001.png")
				.putString("_2g3gjiesheng", "off").putString("shou", "1");
		for (int i = 0; i < prefs.length; i += 2) {
			e.putString(prefs[i], prefs[i + 1]);
		}
		e.commit();
		return Robolectric.buildActivity(tv_MainActivity.class).setup();
	}

	static String next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/** The thread pools that have live threads. */
	private static Set<String> pools() {
		Set<String> pools = new HashSet<String>();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().startsWith("pool-")) {
				pools.add(thread.getName().replaceAll("-thread-\\d+$", ""));
			}
		}
		return pools;
	}

	private static int drawn(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	@Test
	public void bannerShowsFeedFromThirdItemAdvancesWithItsDotAndOpensPlayer() {
		tv_MainActivity main = main().get();
		// The stand-in's slide pictures are 96 px wide; the placeholder shown until one loads is 160.
		Ui.until(() -> main.adGallery != null && main.adGallery.getSelectedView() != null
				&& ((BitmapDrawable) ((ImageView) main.adGallery.getSelectedView().findViewById(R.id.src)).getDrawable())
						.getBitmap().getWidth() == 96);
		LinearLayout dots = (LinearLayout) main.findViewById(R.id.layout);
		assertEquals(5, dots.getChildCount());

		// autoPlayTask is run directly instead of waiting for its timer, and the selected position
		// must then increase. Only the dot at shown % 5 may be drawn as selected.
		int at = main.adGallery.getSelectedItemPosition();
		main.autoPlayTask.run(); // a 5-s tick of the scheduler started in onStart
		Ui.until(() -> main.adGallery.getSelectedItemPosition() > at);
		int shown = main.adGallery.getSelectedItemPosition();
		for (int i = 0; i < 5; i++) {
			assertEquals(i == shown % 5 ? R.drawable.selected_flag : R.drawable.deselected_flag, drawn(dots.getChildAt(i).getBackground()));
		}

		// Clicking the selected slide starts VideoPlay with that slide's name and vid.
		main.adGallery.performItemClick(main.adGallery.getSelectedView(), shown, shown);
		Intent play = shadowOf(main).getNextStartedActivity();
		assertEquals(VideoPlay.class.getName(), play.getComponent().getClassName());
		assertEquals(SLIDES[shown % 5], play.getStringExtra("name") + " " + play.getStringExtra("vid"));
	}

	@Test
	public void userLineFollowsOnlineStateAndOpensUserCenter() {
		tv_MainActivity main = main().get();
		TextView name = (TextView) main.findViewById(R.id.username);
		assertEquals("影迷小王", name.getText().toString());
		assertEquals(Color.RED, name.getCurrentTextColor());
		ImageUserUrl avatar = (ImageUserUrl) main.findViewById(R.id.avatar);
		Ui.until(() -> ((ImageView) avatar.getChildAt(0)).getDrawable() != null);
		// Avatars load on one shared pool: more main screens leave no new pool's threads behind.
		Set<String> pools = pools();
		for (int i = 0; i < 2; i++) {
			ActivityController<tv_MainActivity> more = main();
			ImageUserUrl another = (ImageUserUrl) more.get().findViewById(R.id.avatar);
			Ui.until(() -> ((ImageView) another.getChildAt(0)).getDrawable() != null);
			more.pause().stop().destroy();
		}
		// pools() is read again and must be a subset of the first set, so a pool that appeared
		// with the extra screens fails the check. Waiting lets threads that end late drop out.
		Ui.until(() -> pools.containsAll(pools()));
		main.findViewById(R.id.user).performClick();
		assertEquals(C_user_center.class.getName(), next(main));

		// Each pair is an online value and the header text expected when username is empty. An
		// empty value shows a network error, "0" an init failure, and "1" and "2" the profile
		// prompt.
		String[][] lines = {{"", "网络异常！"}, {"0", "用户初始化失败！"}, {"1", "完善用户信息"}, {"2", "完善用户信息"}};
		for (String[] line : lines) {
			main = main("online", line[0], "username", "").get();
			assertEquals(line[1], ((TextView) main.findViewById(R.id.username)).getText().toString());
		}
	}

	/** Seeded user 10002 replies count times to the comment pid. */
	private static void replies(String pid, int count) {
		for (int i = 0; i < count; i++) {
			Ui.post("p_hf.php", "t=" + Ui.e("ap") + "&pid=" + Ui.e(pid) + "&uid=" + Ui.e("10002") + "&nr=顶");
		}
	}

	/** Waits for the message notification to read "您有 count 条新的消息". */
	private static void raised(ShadowNotificationManager notices, int count) {
		Ui.until(() -> notices.getNotification(1) != null
				&& ("您有 " + count + " 条新的消息").equals(shadowOf(notices.getNotification(1)).getContentTitle().toString()));
	}

	@Test
	public void unreadRepliesRaiseNotificationAndMenuButtonOpensMessages() throws Exception {
		String device = "replies-" + System.nanoTime();
		// A fresh device logs in and posts its own comment, so its reply count starts at zero. The
		// uid comes from the post's response.
		Ui.post("u.php", "t=" + Ui.e("ulogin") + "&aid=" + Ui.e(device));
		JSONObject mine = new JSONObject(Ui.post("p.php", "t=" + Ui.e("ap") + "&aid=" + Ui.e(device)
				+ "&vid=dy01&nr=好看")).getJSONArray("ping").getJSONObject(0);
		String uid = mine.getString("puid");
		replies(mine.getString("pid"), 2);
		ActivityController<tv_MainActivity> controller = main("userid", uid);
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		ShadowNotificationManager notices = shadowOf(manager);
		raised(notices, 2);
		assertEquals(C_news_tips_Activity.class.getName(),
				shadowOf(notices.getNotification(1).contentIntent).getSavedIntent().getComponent().getClassName());
		replies(mine.getString("pid"), 1);
		// pause followed by resume makes the screen check again, and the title moves from 2 to 3.
		controller.pause().resume();
		raised(notices, 3);

		// the user taps it away and reads the replies; as many new ones later raise it again
		manager.cancel(1);
		// The inbox is read through new_p.php with rn. Waiting for FLAG_K to return to "0" shows
		// that the screen has seen no unread replies, so the three new replies are counted from
		// zero.
		Ui.post("new_p.php", "t=" + Ui.e("rn") + "&uid=" + Ui.e(uid));
		controller.pause().resume();
		Ui.until(() -> "0".equals(AppConfig.FLAG_K));
		replies(mine.getString("pid"), 3);
		controller.pause().resume();
		raised(notices, 3);

		tv_MainActivity main = controller.get();
		// The menu button opens the messages screen and finishes the main screen.
		main.findViewById(R.id.menu_frame_menu_button).performClick();
		assertEquals(C_news_Activity.class.getName(), next(main));
		assertTrue(main.isFinishing());
	}

	@Test
	public void firstRunHintAnimatesUntilTappedThenNeverShowsAgain() {
		tv_MainActivity main = main("shou", "").get();
		ImageView hint = (ImageView) main.findViewById(R.id.shou);
		assertEquals(View.VISIBLE, hint.getVisibility());
		// The hint alternates between two frames, and waiting for frame 2 and then frame 1 shows
		// it is animating. A tap hides it and opens the menu, and a new main screen built from the
		// same prefs keeps it hidden.
		Ui.until(() -> drawn(hint.getDrawable()) == R.drawable.touch_anim_2);
		Ui.until(() -> drawn(hint.getDrawable()) == R.drawable.touch_anim_1);
		hint.performClick();
		assertEquals(View.GONE, hint.getVisibility());
		assertTrue(MenuHorizontalScrollView.menuShown);

		main = Robolectric.buildActivity(tv_MainActivity.class).setup().get();
		assertEquals(View.GONE, main.findViewById(R.id.shou).getVisibility());
	}

	@Test
	public void backDismissesHintAndSlidesMenuOutThenAsksToExit() {
		tv_MainActivity main = main("shou", "").get();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first Back only hides the hint, stores shou as "1" and opens the menu. The second
		// Back asks to exit, and cancelling closes that dialog.
		main.dispatchKeyEvent(back);
		assertEquals(View.GONE, main.findViewById(R.id.shou).getVisibility());
		assertEquals("1", Ui.prefs().getString("shou", null));
		assertTrue(MenuHorizontalScrollView.menuShown);

		main.dispatchKeyEvent(back);
		Dialog ask = ShadowDialog.getLatestDialog();
		assertEquals("确定要退出吗？", ((TextView) ask.findViewById(R.id.message)).getText().toString());
		ask.findViewById(R.id.buttonNegative).performClick();
		assertFalse(ask.isShowing());
	}
}
