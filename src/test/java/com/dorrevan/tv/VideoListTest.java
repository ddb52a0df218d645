/*
 * Checks the video list screen that each main-screen tile opens: its title, tabs, first page of
 * rows and where a row leads. It also checks how a failed load cleans up, and that the picture
 * placeholder is used under the data-saver flag. Further checks cover tab switching kept in step
 * with the pager, and a next page appended when the list is scrolled to its end. Rows arrive from
 * the local test server on background threads, so each change is awaited on items, footer count or
 * dialog state.
 */
package com.dorrevan.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
	@Before
	public void setUp() {
		Ui.server();
		// A fresh device id for each test.
		Ui.device("list-" + System.nanoTime());
	}

	private static tv_MainActivity main() {
		return Robolectric.buildActivity(tv_MainActivity.class).setup().get();
	}

	/** Taps the main screen's tile and opens the list it starts, loaded. */
	private static L_video open(tv_MainActivity main, int tile) {
		main.findViewById(tile).performClick();
		// The tile's click records the list's intent, which is then used to build the list screen.
		L_video list = Robolectric.buildActivity(L_video.class, shadowOf(main).getNextStartedActivity()).setup().get();
		Ui.until(() -> list.items.size() > 0);
		return list;
	}

	private static String row(ListView rows, int i) {
		// Builds a new row from the adapter, so any position can be read whether or not it is laid
		// out.
		return ((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.item_name)).getText().toString();
	}

	private static int colour(ViewGroup tabs, int i) {
		// The selected tab's text is red and the others are black.
		return ((TextView) tabs.getChildAt(i)).getCurrentTextColor();
	}

	@Test
	public void eachTileListsItsTypeAndRowsOpenPlayerOrDetail() {
		// tile, title, tabs, first tab, rows on the first page, first row, its screen, vid, bo_type or ftype
		String[] types = {
				"dianying 电影 28 最热 24 星河漂流记 Video_detail dy04 0", "dianshi 电视剧 25 最热 5 同一屋檐下 Video_detail ds04 1",
				"xinwen 新闻 9 最新 24 今日要闻早知道 VideoPlay xw01 1", "zongyi 综艺 15 最新 4 笑傲舞台 Video_detail zy03 0",
				"dongman 动漫 16 最热 5 快乐小熊 Video_detail dm03 0", "yule 娱乐 9 最新 4 娱乐快报 VideoPlay yl01 1",
				"tiyu 体育 10 最新 4 篮球巅峰对决 Video_detail ty01 0", "jilu 纪录片 13 最新 4 深海探索 Video_detail jl04 0",
				"music 音乐 9 最新 4 夏日微风 VideoPlay mu01 1", "caijing 财经 9 最新 4 财经早班车 VideoPlay cj01 1",
				"youxi 游戏 11 最新 4 新手攻略大全 VideoPlay yx01 1", "zhibo 电视直播 3 最热 5 新闻频道 VideoPlay 2001 0"};
		tv_MainActivity main = main();
		for (String type : types) {
			String[] t = type.split(" ");
			// The tile name doubles as a view id name, so each table entry must match a layout id.
			L_video list = open(main, main.getResources().getIdentifier(t[0], "id", main.getPackageName()));
			ListView rows = (ListView) list.findViewById(R.id.listView);
			ViewGroup tabs = (ViewGroup) list.findViewById(R.id.tabContainer);
			String seen = t[0] + " " + ((TextView) list.findViewById(R.id.tvTitle_my)).getText() + " " + tabs.getChildCount() + " "
					+ ((TextView) tabs.getChildAt(0)).getText() + " " + rows.getCount() + " " + row(rows, 0);
			// Only the first six fields are compared here, by cutting the table entry to the
			// length of what was seen. For example, for dianying the compared text is "dianying 电影
			// 28 最热 24 星河漂流记".
			assertEquals(type.substring(0, seen.length()), seen);
			// Only the live list (zhibo) hides its tab strip.
			assertEquals(t[0].equals("zhibo") ? View.GONE : View.VISIBLE, list.findViewById(R.id.tabScrollView).getVisibility());
			rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
			Intent next = shadowOf(list).getNextStartedActivity();
			// getShortClassName starts with "." for classes in the app's package, which
			// substring(1) removes. Player rows carry bo_type and detail rows carry ftype.
			assertEquals(t[6] + " " + t[7] + " " + t[8], next.getComponent().getShortClassName().substring(1) + " "
					+ next.getStringExtra("vid") + " " + next.getStringExtra(t[6].equals("VideoPlay") ? "bo_type" : "ftype"));
			assertEquals(t[5], next.getStringExtra("name"));
		}
	}

	@Test
	public void aFailedLoadEndsTheDialogAndFooterAndTheNextTabLoadsUnderOneFooter() {
		L_video list = open(main(), R.id.dianying);
		ListView rows = (ListView) list.findViewById(R.id.listView);
		ViewGroup tabs = (ViewGroup) list.findViewById(R.id.tabContainer);
		String port = System.getProperty("http.proxyPort");
		// The previous value is put back in finally, even if the wait times out, because every
		// later load in this JVM reads the same system property.
		System.setProperty("http.proxyPort", "1"); // the feed can't be reached
		try {
			tabs.getChildAt(1).performClick();
			Ui.until(() -> "网络繁忙,请稍后再试！".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			System.setProperty("http.proxyPort", port);
		}
		// After the failure the loading dialog is closed and the footer is removed. A later tab
		// must add exactly one footer while it loads and none once it is done.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(0, rows.getFooterViewsCount());
		tabs.getChildAt(2).performClick();
		assertEquals(1, rows.getFooterViewsCount());
		Ui.until(() -> list.items.size() > 0);
		assertEquals(0, rows.getFooterViewsCount());
		// With the footer gone, the list's count equals the loaded items.
		assertEquals(list.items.size(), rows.getCount());
	}

	@Test
	public void rowPictureGivesWayToThePlaceholderTabsSortAndFilterSwipeMovesHighlightScrollAppendsNextPage() {
		L_video list = open(main(), R.id.dianying);
		ListView rows = (ListView) list.findViewById(R.id.listView);
		ViewGroup tabs = (ViewGroup) list.findViewById(R.id.tabContainer);
		ViewPager pager = (ViewPager) list.findViewById(R.id.viewPager);
		assertEquals("星河漂流记 飞跃巅峰 钢铁边境", row(rows, 0) + " " + row(rows, 1) + " " + row(rows, 2));
		View reused = rows.getAdapter().getView(0, null, rows);
		ImageView picture = (ImageView) reused.findViewById(R.id.item_img);
		// Waits until the reused row's picture has loaded, so that a placeholder seen next can
		// only come from the rebind.
		Ui.until(() -> shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.background_non_load);
		ImageConfig.DATA_SAVER_FLAG = "on";
		rows.getAdapter().getView(1, reused, rows);
		// DATA_SAVER_FLAG is static and global, so it is switched back right after the one rebind
		// that needs it.
		ImageConfig.DATA_SAVER_FLAG = "off";
		assertEquals(R.drawable.background_non_load, shadowOf(picture.getDrawable()).getCreatedFromResId());

		rows.setSelection(23);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		Ui.until(() -> list.items.size() > 24);
		// Selecting row 23, the last of the first 24, loads the next page: 24 + 5 = 29 rows.
		assertEquals(29, rows.getCount());
		assertEquals("街角咖啡馆", row(rows, 28));
		rows.setSelection(28);
		for (int i = 0; i < 4; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
			// Each end-of-list scroll is allowed to settle. After four of them, currentChannelId
			// still names page 2.
			Ui.until(() -> rows.getFooterViewsCount() == 0);
		}
		assertTrue(list.currentChannelId.contains("&page=2&"));

		tabs.getChildAt(1).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// While the new tab loads, the dialog shows and rows are disabled.
		assertFalse(rows.getAdapter().isEnabled(0));
		Ui.until(() -> list.items.size() == 24);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("归途 科学家的一生", row(rows, 0) + " " + row(rows, 1));
		// The pager follows the tapped tab, and only that tab turns red.
		assertEquals(1, pager.getCurrentItem());
		assertEquals(Color.RED, colour(tabs, 1));
		assertEquals(Color.BLACK, colour(tabs, 0));

		assertEquals("院线", ((TextView) tabs.getChildAt(26)).getText());
		tabs.getChildAt(26).performClick();
		Ui.until(() -> list.items.size() == 1);
		assertEquals("光影之城", row(rows, 0));
		// Tab 26 filters down to one row, and the pager moves to the same index.
		assertEquals(26, pager.getCurrentItem());

		pager.setCurrentItem(3);
		assertEquals(Color.RED, colour(tabs, 3));
		assertEquals(Color.BLACK, colour(tabs, 26));
		// Swiping the pager moves the highlight, but right after the swipe the list still holds
		// the one row from tab 26.
		assertEquals(1, rows.getCount());

		Ui.byText(list.getWindow().getDecorView(), "搜索").performClick();
		assertEquals(Search_activity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
		Ui.byText(list.getWindow().getDecorView(), "返回").performClick();
		// The back button finishes the list screen.
		assertTrue(list.isFinishing());
	}
}
