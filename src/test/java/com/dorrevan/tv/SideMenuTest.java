/*
 * Checks the sliding side menu on the main and settings screens. setUp sets AppConfig.FLAG_K to
 * "0". Robolectric draws no frames on its own, so slide() advances the main looper 16 ms at a time
 * and draws the menu's parent into an offscreen canvas. Each draw lets the scroll animation move
 * one step. Scroll position is the state under test: a positive scrollX means the menu is closed,
 * and 0 means it is fully open.
 */
package com.dorrevan.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xmu.software.acbuwa.ui.MenuHorizontalScrollView;

@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {
	@Before
	public void setUp() {
		Ui.server();
		Ui.device("menu-" + System.nanoTime());
		AppConfig.FLAG_K = "0";
	}

	/** Taps the side menu row showing text. */
	static void tapRow(Activity activity, int list, String text) {
		((View) Ui.byText(activity.findViewById(list), text).getParent()).performClick();
	}

	/** Lets the slide run: draws the menu frame by frame (Robolectric draws no frames itself). */
	private static void slide(View menu) {
		// The bitmap matches the menu's measured size; 40 frames of 16 ms advance the clock by 640
		// ms in all.
		Canvas canvas = new Canvas(Bitmap.createBitmap(menu.getWidth(), menu.getHeight(), Bitmap.Config.ARGB_8888));
		for (int frame = 0; frame < 40; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			((View) menu.getParent()).draw(canvas);
		}
	}

	@Test
	public void menuButtonAndBackSlideTheMenu() {
		// A user without a profile: no unread replies, so the menu button slides the menu.
		tv_MainActivity main = MainScreenTest.main("online", "1", "userid", "").get();
		MenuHorizontalScrollView menu = (MenuHorizontalScrollView) main.findViewById(R.id.menu_scroll_view);
		// The closed offset is recorded so that closing again can be checked against this exact
		// value.
		int closed = menu.getScrollX();
		assertTrue(closed > 0);
		View button = main.findViewById(R.id.menu_frame_menu_button);
		button.performClick();
		slide(menu);
		assertTrue(MenuHorizontalScrollView.menuShown);
		assertEquals(0, menu.getScrollX());
		button.performClick();
		slide(menu);
		assertFalse(MenuHorizontalScrollView.menuShown);
		assertEquals(closed, menu.getScrollX());
		// Back with the menu closed opens it, the same as the menu button.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		slide(menu);
		assertTrue(MenuHorizontalScrollView.menuShown);
		assertEquals(0, menu.getScrollX());
	}

	@Test
	public void rowsOpenTheirScreensOrSlideTheMenuOfTheOpenOne() {
		tv_MainActivity main = MainScreenTest.main().get();
		String[][] rows = {{"通知", "C_news_Activity"}, {"观看记录", "C_zuijin_Activity"}, {"发现", "C_fax_Activity"},
				{"收藏", "C_shoucang_Activity"}, {"选项", "C_setting_Activity"}};
		// Holds the last Intent the loop sees, which after the final row is the one for
		// C_setting_Activity.
		Intent setting = null;
		for (String[] row : rows) {
			tapRow(main, R.id.menu_list, row[0]);
			setting = shadowOf(main).getNextStartedActivity();
			assertEquals("com.dorrevan.tv." + row[1], setting.getComponent().getClassName());
			// Every row finishes the main screen as it starts its own; isFinishing stays true, so
			// later rows are still tapped on the same activity.
			assertTrue(main.isFinishing());
		}

		C_setting_Activity options = Robolectric.buildActivity(C_setting_Activity.class, setting).setup().get();
		// Tapping the row of the screen already open slides the menu instead of starting that
		// screen again.
		tapRow(options, R.id.list, "选项");
		assertTrue(MenuHorizontalScrollView.menuShown);
		assertFalse(options.isFinishing());
		// 频道 leads back to the main screen and finishes the settings screen.
		tapRow(options, R.id.list, "频道");
		assertEquals(tv_MainActivity.class.getName(), MainScreenTest.next(options));
		assertTrue(options.isFinishing());
	}
}
