/*
 * Checks the video detail screen, opened either as a user does (main tile, list, first row) or
 * straight from an intent carrying the extras the list gives. The videos, comments and play data
 * come from the local test server, reached from background threads, so each step waits until the
 * loading view is gone. Comments posted by one test stay on the server for later tests in the same
 * JVM. For that reason assertions count seeded comments from the bottom of the list, and the
 * posting test uses a video that starts with none. Favourites are read back through the favourites
 * screen's static list, and the posting checks are driven by the app's preferences.
 */
package com.dorrevan.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {
	@Before
	public void setUp() {
		Ui.server();
		// A fresh device id for each test, so favourites and server state tied to a device start
		// empty.
		Ui.device("detail-" + System.nanoTime());
	}

	/** Main screen tile, first row of its list: the detail screen as the list opens it. */
	private static Video_detail open(int tile) {
		tv_MainActivity main = Robolectric.buildActivity(tv_MainActivity.class).setup().get();
		main.findViewById(tile).performClick();
		L_video list = Robolectric.buildActivity(L_video.class, shadowOf(main).getNextStartedActivity()).setup().get();
		ListView rows = (ListView) list.findViewById(R.id.listView);
		// The list fills from a background load, so row 0 exists only after items is non-empty.
		Ui.until(() -> list.items.size() > 0);
		rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
		Video_detail detail = Robolectric.buildActivity(Video_detail.class, shadowOf(list).getNextStartedActivity()).setup().get();
		// The screen counts as ready only when both the play image is shown and the loading view
		// is gone.
		Ui.until(() -> detail.findViewById(R.id.img_bo).getVisibility() == View.VISIBLE && loaded(detail));
		return detail;
	}

	/** The detail screen of a film, opened with the extras the list gives. */
	private static Video_detail film(String cover, String name) {
		// ftype "0" and an empty leixing match what the list passes for a film. The picture URL
		// points at the test server's port.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Video_detail.class).putExtra("vid", cover)
				.putExtra("name", name).putExtra("leixing", "").putExtra("ftype", "0")
				.putExtra("img", "http://localhost:8765/pic/" + cover + ".png");
		Video_detail detail = Robolectric.buildActivity(Video_detail.class, intent).setup().get();
		Ui.until(() -> loaded(detail));
		return detail;
	}

	private static boolean loaded(Video_detail detail) {
		// GONE, not INVISIBLE, is what the screen sets once its data has arrived.
		return detail.findViewById(R.id.loading).getVisibility() == View.GONE;
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static View row(Video_detail detail, int i) {
		ListView rows = (ListView) detail.findViewById(R.id.myListView);
		// Builds a new row from the adapter rather than reading a laid-out child, so rows below
		// the visible area can be checked too.
		return rows.getAdapter().getView(i, null, rows);
	}

	@Test
	public void filmShowsHeaderCommentsPlaysFavouritesSharesAndOpensThread() {
		Video_detail detail = open(R.id.dianying);
		View root = detail.getWindow().getDecorView();
		// Five header fields joined into one string, so a failure shows all of them together.
		assertEquals("星河漂流记 1210000 科幻 美国 2014", text(root, R.id.topbar_title) + " " + text(root, R.id.renqi) + " "
				+ text(root, R.id.leixing) + " " + text(root, R.id.diqu) + " " + text(root, R.id.faxing));
		assertEquals(View.GONE, root.findViewById(R.id.jiazai).getVisibility());

		// the two seeded comments are the oldest, at the bottom (other tests may add newer ones)
		int n = detail.comments.size();
		assertEquals("影评(" + n + ")", text(root, R.id.text_ping_s));
		View vip = row(detail, n - 1), hm = row(detail, n - 2);
		assertEquals("追剧达人 结尾有点仓促，不过整体不错。 0", text(hm, R.id.layout_ping_name) + " "
				+ text(hm, R.id.layout_ping_comment) + " " + text(hm, R.id.layout_ping_huifu_all));
		// Row n-2 has a red name, a hidden VIP badge, a hidden wallet line and the ping_cel icon.
		// Row n-1 shows the badge, the wallet text and the ping_icon icon.
		assertEquals(Color.RED, ((TextView) hm.findViewById(R.id.layout_ping_name)).getCurrentTextColor());
		assertEquals(View.GONE, hm.findViewById(R.id.comment_vip_state).getVisibility());
		assertEquals(View.GONE, hm.findViewById(R.id.layout_comment_xiao_state).getVisibility());
		assertEquals(R.drawable.ping_cel, icon(hm));
		assertEquals("影迷小王 钱包：35元", text(vip, R.id.layout_ping_name) + " " + text(vip, R.id.layout_comment_xiao_state));
		assertEquals(View.VISIBLE, vip.findViewById(R.id.comment_vip_state).getVisibility());
		assertEquals(R.drawable.ping_icon, icon(vip));

		ListView rows = (ListView) detail.findViewById(R.id.myListView);
		// the list inside the scroll view is as tall as its rows: the last one shows whole
		ShadowLooper.idleMainLooper();
		assertEquals(n - 1, rows.getLastVisiblePosition());
		assertEquals(rows.getHeight(), rows.getChildAt(n - 1).getBottom());
		// Tapping a comment opens its reply thread, passing the comment's id, author, text and the
		// video id.
		rows.performItemClick(vip, n - 1, n - 1);
		Intent thread = shadowOf(detail).getNextStartedActivity();
		assertEquals(Ping_huifu_Avtivity.class.getName(), thread.getComponent().getClassName());
		assertEquals("1 影迷小王 特效很震撼，值得一看！ dy04", thread.getStringExtra("pid") + " " + thread.getStringExtra("uname") + " "
				+ thread.getStringExtra("ynr") + " " + thread.getStringExtra("vid"));

		Ui.byText(root, "播放").performClick();
		Intent play = shadowOf(detail).getNextStartedActivity();
		// For a film, play starts the player at once: its vid (dv04) differs from the detail's id,
		// which travels as pvid, and zjis is 1.
		assertEquals("dv04 dy04 1 1", play.getStringExtra("vid") + " " + play.getStringExtra("pvid") + " "
				+ play.getIntExtra("zjis", 0) + " " + play.getStringExtra("bo_type"));

		Ui.byText(root, "收藏").performClick();
		assertEquals("添加收藏成功", ShadowToast.getTextOfLatestToast());
		// The second tap on the same video is refused as a duplicate, and the favourites screen
		// shows exactly one entry.
		Ui.byText(root, "收藏").performClick();
		assertEquals("已收藏过此视频", ShadowToast.getTextOfLatestToast());
		Robolectric.buildActivity(C_shoucang_Activity.class).setup();
		assertEquals(1, C_shoucang_Activity.favoriteItems.size());
		Map favourite = (Map) C_shoucang_Activity.favoriteItems.get(0);
		assertEquals("dy04 星河漂流记", favourite.get("vid") + " " + favourite.get("name"));

		Ui.byText(root, "分享").performClick();
		// The share app is not installed under Robolectric, so sharing ends in this toast.
		assertEquals("您还没有安装微信,暂不支持此功能!", ShadowToast.getTextOfLatestToast());

		Ui.byText(root, "刷新").performClick();
		// Refresh empties the adapter before reloading, and the reload brings back the same n
		// rows.
		assertEquals(0, rows.getAdapter().getCount());
		Ui.until(() -> loaded(detail));
		assertEquals(n, rows.getAdapter().getCount());
	}

	@Test
	public void favouriteOfANameWithQuotesReadsBackInFavourites() {
		// A name with double quotes must come back from favourites unchanged.
		Video_detail detail = film("dy02", "远山的\"回声\"");
		Ui.byText(detail.getWindow().getDecorView(), "收藏").performClick();
		Robolectric.buildActivity(C_shoucang_Activity.class).setup();
		assertEquals(1, C_shoucang_Activity.favoriteItems.size());
		assertEquals("远山的\"回声\"", ((Map) C_shoucang_Activity.favoriteItems.get(0)).get("name"));
	}

	private static int icon(View row) {
		// getCreatedFromResId tells which drawable resource the row's state icon was made from.
		return shadowOf(((ImageView) row.findViewById(R.id.layout_ping_state)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void seriesPlayOpensEpisodeMenuWhoseItemPlaysThatEpisode() {
		Video_detail detail = open(R.id.dianshi);
		Ui.byText(detail.getWindow().getDecorView(), "播放").performClick();
		// For a series, play shows an episode menu in a popup instead of starting the player.
		PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(menu.isShowing());
		ListView items = (ListView) menu.getContentView().findViewById(R.id.list);
		assertEquals(20, items.getAdapter().getCount());
		View third = items.getAdapter().getView(2, null, items);
		assertEquals("第3集", ((TextView) third.findViewById(R.id.text)).getText());
		items.performItemClick(third, 2, 2);
		Intent play = shadowOf(detail).getNextStartedActivity();
		// vid names the chosen third episode, while zjis is 20, the same as the menu's item count.
		assertEquals("ts0403 ds04 20 同一屋檐下", play.getStringExtra("vid") + " " + play.getStringExtra("pvid") + " "
				+ play.getIntExtra("zjis", 0) + " " + play.getStringExtra("name"));
		// Picking an episode also closes the menu.
		assertFalse(menu.isShowing());
	}

	private static void post(Video_detail detail, String text) {
		((TextView) detail.findViewById(R.id.et_review)).setText(text);
		detail.findViewById(R.id.btn_submit).performClick();
	}

	@Test
	public void noWatchRecordAmongCommentsPostingRefusedOfflineLoggedOutWithoutProfileMutedOrEmpty() {
		Video_detail detail = film("dy01", "钢铁边境");
		for (int i = 0; i < detail.comments.size(); i++) {
			// No row may show this raw marker string as a comment text.
			assertNotEquals("v1_vap_guankanjilu", text(row(detail, i), R.id.layout_ping_comment));
		}
		ConnectivityManager net = (ConnectivityManager) detail.getSystemService(Context.CONNECTIVITY_SERVICE);
		android.net.NetworkInfo online = net.getActiveNetworkInfo();
		// Each post below breaks one condition and restores the one before it. The order is no
		// network, online "0", online "1" (which also opens the user centre), jinyan "1", then
		// empty text.
		shadowOf(net).setActiveNetworkInfo(null);
		post(detail, "好看");
		assertEquals("请连接网络后再操作！", ShadowToast.getTextOfLatestToast());
		shadowOf(net).setActiveNetworkInfo(online);
		Ui.prefs().edit().putString("online", "0").commit();
		post(detail, "好看");
		assertEquals("请登录后再评论", ShadowToast.getTextOfLatestToast());
		Ui.prefs().edit().putString("online", "1").commit();
		post(detail, "好看");
		assertEquals("请先完善用户信息", ShadowToast.getTextOfLatestToast());
		assertEquals(C_user_center.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
		Ui.prefs().edit().putString("online", "2").putString("jinyan", "1").commit();
		post(detail, "好看");
		assertEquals("你已被系统禁言！", ShadowToast.getTextOfLatestToast());
		Ui.prefs().edit().putString("jinyan", "0").commit();
		post(detail, "");
		assertEquals("请输入内容再提交", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void userMutedByServerLosesTheInputBox() {
		// muted-device is an id the server treats as muted. Setting it after setUp replaces the
		// random id.
		Ui.device("muted-device");
		Ui.prefs().edit().putString("online", "2").commit();
		Video_detail detail = film("dy03", "午夜列车");
		post(detail, "灌水");
		// The refusal comes from the server on a background thread. The screen then sets jinyan to
		// "1", shows the toast and hides the input row.
		Ui.until(() -> "1".equals(Ui.prefs().getString("jinyan", "")));
		assertEquals("你已被系统禁言！", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, detail.findViewById(R.id.rl_myreview).getVisibility());
	}

	@Test
	public void postedCommentShowsOnTopAndTwentyOpenMore() {
		Ui.device("seed-device-1");
		Ui.prefs().edit().putString("online", "2").commit();
		Video_detail detail = film("dy27", "海岸线纪事");
		assertEquals("影评(0)", text(detail.getWindow().getDecorView(), R.id.text_ping_s));
		for (int n = 1; n <= 20; n++) {
			// The lambda needs an effectively final copy of n.
			int count = n;
			post(detail, "第" + n + "条");
			Ui.until(() -> detail.comments.size() == count);
			assertEquals("", text(detail.getWindow().getDecorView(), R.id.et_review));
			assertEquals("第" + n + "条", text(row(detail, 0), R.id.layout_ping_comment));
			// After each post the input is cleared and the newest comment is on top. The "more"
			// link shows only at the 20th comment.
			assertEquals(n < 20 ? View.GONE : View.VISIBLE, detail.findViewById(R.id.p_gengduo).getVisibility());
		}
		// Time is shown relative to now, so a comment just posted ends in the seconds suffix.
		assertTrue(text(row(detail, 0), R.id.layout_ping_time).endsWith("秒前"));
		assertEquals("影迷小王", text(row(detail, 0), R.id.layout_ping_name));
		detail.findViewById(R.id.p_gengduo).performClick();
		Intent more = shadowOf(detail).getNextStartedActivity();
		assertEquals(Ping_more_Acyivity.class.getName(), more.getComponent().getClassName());
		// The more-comments screen gets the video name, its id and the same count label as the
		// header.
		assertEquals("海岸线纪事 dy27 影评(20)", more.getStringExtra("vn") + " " + more.getStringExtra("pvid") + " " + more.getStringExtra("p_s"));
	}
}
