/*
 * Checks the settings screen for a logged-in user, 10001. setUp stores the six switch preferences
 * alternately "on" and "off", so the loop flips each switch both ways across the set. For each
 * switch the test checks the background image against the preference before and after a click,
 * then checks the toast for that direction. It then checks effects beyond the screen: the static
 * DATA_SAVER_FLAG, the player's Back with the exit reminder off, cache clearing, feedback, the
 * header and the Back key. tearDown puts DATA_SAVER_FLAG back because the test leaves it "on" for
 * later tests in the same JVM.
 */
package com.dorrevan.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cache.store.PrimaryCache;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * A switch counts as on when its background was created from any of these four resources.
	 */
	private static final List<Integer> ON_IMAGES = Arrays.asList(R.drawable.switchon1, R.drawable.switch1_off,
			R.drawable.icon_toggle_btn_on, R.drawable.download_select);

	@Before
	public void setUp() {
		Ui.server();
		Ui.device("settings-" + System.nanoTime());
		Ui.prefs().edit().putString("online", "2").putString("userid", "10001").putString("username", "影迷小王")
				.putString("img", "pic/u10001.png").putString("lianxubofang", "on").putString("xianshitanping", "off")
				.putString("tuichutixing", "on").putString("suofang", "off").putString("liuliangbaohu", "on")
				.putString("_2g3gjiesheng", "off").commit();
	}

	@After
	public void tearDown() {
		ImageConfig.DATA_SAVER_FLAG = "off";
	}

	private static String dialogText(int id) {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
	}

	@Test
	public void menuRowOpensSettingsWhoseSwitchesCacheFeedbackHeaderAndBackWork() {
		tv_MainActivity main = Robolectric.buildActivity(tv_MainActivity.class).setup().get();
		ListView menu = (ListView) main.findViewById(R.id.menu_list);
		menu.getAdapter().getView(6, null, menu).performClick();
		C_setting_Activity settings = Robolectric.buildActivity(C_setting_Activity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		assertEquals("影迷小王", ((TextView) settings.findViewById(R.id.title)).getText().toString());

		// ids[i] and keys[i] name the same switch, so the two arrays must keep the same order.
		int[] ids = { R.id.image_continuousplay, R.id.image_popup, R.id.image_exit, R.id.image_zoom,
				R.id.image_datasaver, R.id.image_chachelimit };
		String[] keys = { "lianxubofang", "xianshitanping", "tuichutixing", "suofang", "liuliangbaohu", "_2g3gjiesheng" };
		// Toasts come in pairs per switch: index 2i is shown when turning on and 2i+1 when turning
		// off; for example lianxubofang starts "on", so i = 0 expects index 1, "已关闭连续播放".
		String[] toasts = { "已开启连续播放", "已关闭连续播放", "已开启弹屏", "已关闭弹屏", "已开启退出提醒", "已关闭退出提醒", "已开启", "关闭成功",
				"已开启", "已关闭流量提醒", "已开启流量节省方案，将不加载所有图片资源", "已关闭省流量方案，将加载图片资源" };
		for (int i = 0; i < ids.length; i++) {
			View image = settings.findViewById(ids[i]);
			// The state before the click is read from the preferences, so the image check also
			// confirms that the screen was built from them.
			boolean was = "on".equals(Ui.prefs().getString(keys[i], null));
			assertEquals(keys[i], was, ON_IMAGES.contains(shadowOf(image.getBackground()).getCreatedFromResId()));
			image.performClick();
			assertEquals(was ? "off" : "on", Ui.prefs().getString(keys[i], null));
			assertEquals(keys[i], !was, ON_IMAGES.contains(shadowOf(image.getBackground()).getCreatedFromResId()));
			// The last pair, for example: _2g3gjiesheng starts "off", so i = 5 gives index 10, the
			// message for turning the data-saving scheme on.
			assertEquals(toasts[2 * i + (was ? 1 : 0)], ShadowToast.getTextOfLatestToast());
		}
		// _2g3gjiesheng was switched on last, and the static data saver flag now reads "on".
		assertEquals("on", ImageConfig.DATA_SAVER_FLAG);

		// exit reminder now off: the player's first Back leaves at once
		Intent play = new Intent(settings, VideoPlay.class).putExtra("vid", "dv01").putExtra("name", "钢铁边境")
				.putExtra("zjis", 1).putExtra("bo_type", "1");
		VideoPlay player = Robolectric.buildActivity(VideoPlay.class, play).setup().get();
		// onKeyUp is called, not onKeyDown, because the player is expected to leave on the key's
		// release.
		player.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(player.isFinishing());

		// A bitmap is put in the cache first, so the clear has something to remove, and its
		// absence is checked below.
		PrimaryCache.put("http://localhost:8765/pic/cached.png", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		Ui.byText(settings.getWindow().getDecorView(), "清除缓存").performClick();
		assertEquals("确定要清除缓存吗？", dialogText(R.id.message));
		ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
		// The success toast comes asynchronously after the positive button, so the test waits for
		// it.
		Ui.until(() -> "清除完毕".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(PrimaryCache.get("http://localhost:8765/pic/cached.png"));
		// Clearing also resets the huancun1 preference to "0".
		assertEquals("0", Ui.prefs().getString("huancun1", null));

		Ui.byText(settings.getWindow().getDecorView(), "意见反馈").performClick();
		assertEquals("此版本不提供意见反馈服务", ShadowToast.getTextOfLatestToast());

		settings.findViewById(R.id.top_layout).performClick();
		assertEquals(C_user_center.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

		// One event object is sent twice: the first Back opens the side menu, and the second, with
		// the menu showing, asks before exiting.
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		settings.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(xmu.software.acbuwa.ui.MenuHorizontalScrollView.menuShown);
		settings.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		Dialog exit = ShadowDialog.getLatestDialog();
		assertEquals("确定要退出吗？", dialogText(R.id.message));
		exit.findViewById(R.id.buttonNegative).performClick();
		assertFalse(exit.isShowing());
		// button_shanchu leads to the same exit question as Back.
		settings.findViewById(R.id.button_shanchu).performClick();
		assertEquals("确定要退出吗？", dialogText(R.id.message));
	}
}
