/*
 * Tests favourites. A detail screen's favourite button adds a series, and the favourites screen
 * reached from main menu row 5 lists, opens, deletes and clears the saved series. setUp gives each
 * run a new device id built from System.nanoTime(). favourite builds Video_detail with the extras
 * a list row passes, and it returns the toast raised by the button.
 */
package com.dorrevan.tv;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
	@Before
	public void setUp() {
		Ui.server();
		Ui.device("fav-" + System.nanoTime());
	}

	/** Opens a series' detail screen with the extras its list row gives and taps the favourite button. */
	private static String favourite(String cover, String title) {
		// The cover URL is built from AppConfig.BASE_URL and the id: for example, ds01 gives
		// BASE_URL + "pic/ds01.png". The same URL is passed as both imgurl and img.
		String pic = AppConfig.BASE_URL + "pic/" + cover + ".png";
		Intent row = new Intent(RuntimeEnvironment.getApplication(), Video_detail.class).putExtra("name", title)
				.putExtra("vid", cover).putExtra("ftype", "1").putExtra("renqi", "1500000").putExtra("leixing", "[\"都市\"]")
				.putExtra("diqu", "内地").putExtra("jieshao", "简介").putExtra("pingfen", "8.2").putExtra("faxing", "2014")
				.putExtra("imgurl", pic).putExtra("img", pic);
		Video_detail detail = Robolectric.buildActivity(Video_detail.class, row).setup().get();
		detail.findViewById(R.id.btn_shoucang).performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void addedOnDetailListedNewestFirstOpenedDeletedAndCleared() {
		assertEquals("添加收藏成功", favourite("ds01", "长安夜行录"));
		favourite("ds02", "城市之光");
		C_shoucang_Activity screen = Ui.fromMainMenu(5, C_shoucang_Activity.class);
		ListView list = (ListView) screen.findViewById(R.id.favorites);
		// The favourite added later is listed first.
		assertEquals(asList("城市之光", "长安夜行录"), Ui.rowNames(list));

		// Clicking child 1 opens the older favourite. Its detail screen must show that title and
		// have pvid ds01.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Video_detail detail = Robolectric.buildActivity(Video_detail.class, shadowOf(screen).getNextStartedActivity()).setup().get();
		assertEquals("长安夜行录", ((TextView) detail.findViewById(R.id.topbar_title)).getText().toString());
		assertEquals("ds01", detail.pvid);

		// Long-pressing row 0 asks before deleting. Confirming removes 城市之光 and leaves one row.
		Ui.longPress(list, 0);
		Ui.answer("确定要删除这条记录吗？", R.id.buttonPositive);
		assertEquals(asList("长安夜行录"), Ui.rowNames(list));

		// layout_clear asks before clearing everything. Confirming empties the list and shows the
		// success toast.
		screen.findViewById(R.id.layout_clear).performClick();
		Ui.answer("确定要全部清空吗？", R.id.buttonPositive);
		assertEquals(asList(), Ui.rowNames(list));
		assertEquals("全部清除成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sameVideoKeptOnceAndLongPressOpensNothing() {
		favourite("ds02", "城市之光");
		// Adding the same vid again is refused with a toast, and the list keeps a single row.
		assertEquals("已收藏过此视频", favourite("ds02", "城市之光"));
		C_shoucang_Activity screen = Ui.fromMainMenu(5, C_shoucang_Activity.class);
		ListView list = (ListView) screen.findViewById(R.id.favorites);
		// A long press only raises the delete dialog and starts no activity. Cancelling the dialog
		// keeps the row.
		Ui.longPress(list, 0);
		assertNull(shadowOf(screen).getNextStartedActivity());
		Ui.answer("确定要删除这条记录吗？", R.id.buttonNegative);
		assertEquals(asList("城市之光"), Ui.rowNames(list));
	}
}
