/*
 * Tests the discover feed reached from the main menu: paging through the newest comments,
 * refreshing, opening a thread, the header, Back handling and the prompt to complete a profile.
 * open builds the main screen and clicks menu row 3. It then builds the feed activity from the
 * recorded intent and waits for its progress view to hide, so each test starts from a loaded feed.
 * MenuHorizontalScrollView.menuShown is a static flag that the tests read to follow the menu's
 * state.
 */
package com.dorrevan.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xmu.software.acbuwa.ui.MenuHorizontalScrollView;

@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
	@Before
	public void setUp() {
		Ui.server();
		Ui.signIn("seed-device-1", "10001", "影迷小王");
	}

	private static C_fax_Activity open() {
		tv_MainActivity main = Robolectric.buildActivity(tv_MainActivity.class).setup().get();
		ListView menu = (ListView) main.findViewById(R.id.menu_list);
		// getView on the adapter builds the row, and performClick fires that row's own click
		// listener. Position 3 is the fourth row.
		menu.getAdapter().getView(3, null, menu).performClick();
		C_fax_Activity fax = Robolectric.buildActivity(C_fax_Activity.class, shadowOf(main).getNextStartedActivity())
				.setup().get();
		Ui.until(() -> fax.findViewById(R.id.video_progress).getVisibility() == View.GONE);
		return fax;
	}

	private static String row(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	@Test
	public void menuRowShowsNewestCommentsPagesToTheEndRefreshesAndOpensThread() {
		// Twenty-five new comments overflow the first page of 20, so scrolling must fetch more
		// pages. The feed also holds other comments, which is why the total is at least 30.
		for (int i = 1; i <= 25; i++) {
			Ui.comment("seed-device-1", "ds01", "第" + i + "条");
		}
		C_fax_Activity fax = open();
		ListView list = (ListView) fax.findViewById(R.id.video_list);
		assertEquals(20, list.getAdapter().getCount());
		assertEquals("在《长安夜行录》说：第25条", row(list, 0, R.id.layout_ping_comment));
		assertEquals("影迷小王", row(list, 0, R.id.layout_ping_name));
		Ui.scrollToEnd(list, () -> "已全部加载完毕".equals(ShadowToast.getTextOfLatestToast()));
		int all = fax.items.size();
		// Here the count includes the loading footer after the last item, so it is one more than
		// items.
		assertEquals(all + 1, list.getCount());
		assertTrue(all >= 30);
		assertEquals("在《星河漂流记》说：特效很震撼，值得一看！", row(list, all - 1, R.id.layout_ping_comment));
		assertFalse(list.getAdapter().isEnabled(all)); // a tap on the loading footer reaches no row listener

		// Refresh drops the extra pages and reloads the first 20 newest first, so row 0 is again
		// 第25条.
		Ui.byText(fax.getWindow().getDecorView(), "刷新").performClick();
		Ui.until(() -> fax.items.size() == 20);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Intent thread = shadowOf(fax).getNextStartedActivity();
		assertEquals(Ping_huifu_Avtivity.class.getName(), thread.getComponent().getClassName());
		assertEquals("ds01", thread.getStringExtra("vid"));
		assertEquals("第25条", thread.getStringExtra("ynr"));
	}

	@Test
	public void headerMenuAndBack() {
		C_fax_Activity fax = open();
		assertEquals("影迷小王", ((TextView) fax.findViewById(R.id.user_name)).getText().toString());
		fax.findViewById(R.id.menu).performClick();
		// The menu button shows the menu and opening the user centre hides it. The first Back
		// shows the menu again, and only the second Back asks to quit.
		assertTrue(MenuHorizontalScrollView.menuShown);
		fax.findViewById(R.id.username_layout).performClick();
		assertEquals(C_user_center.class.getName(), shadowOf(fax).getNextStartedActivity().getComponent().getClassName());
		assertFalse(MenuHorizontalScrollView.menuShown);
		fax.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(MenuHorizontalScrollView.menuShown);
		fax.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertNotNull(Ui.byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定要退出吗？"));
		Ui.byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消").performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void userWithoutProfileIsPromptedAfterThreeSecondsToCompleteIt() {
		// Online "1" is the state with no profile, so the header shows the prompt text and the
		// prompt layout appears after a delay.
		Ui.prefs().edit().putString("online", "1").commit();
		C_fax_Activity fax = open();
		assertEquals("完善用户信息", ((TextView) fax.findViewById(R.id.user_name)).getText().toString());
		View prompt = fax.findViewById(R.id.empty_layout);
		assertEquals(View.GONE, prompt.getVisibility());
		// Advancing the main looper by 3 s runs the delayed task that shows the prompt. Before
		// that, the prompt is GONE.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(View.VISIBLE, prompt.getVisibility());
		Ui.byText(prompt, "完善个人资料").performClick();
		assertEquals("填写个昵称，就可以出现在最新动态里了哦", ShadowToast.getTextOfLatestToast());
		assertEquals(C_user_center.class.getName(), shadowOf(fax).getNextStartedActivity().getComponent().getClassName());
	}
}
