/*
 * Drives the message screens end to end against the local server. setUp logs a new device in
 * through Ui.post, copies the returned profile into the preferences and posts two comments. Users
 * 10002 and 10001 then reply to those comments, so every test starts with an inbox of two replies.
 * Each test builds the main screen through main(), then reaches a reply list either from the side
 * menu or from the unread notification. Both paths run checkReplies, checkOpensThread and
 * deleteAll in that order, because deleteAll empties the inbox that the other two read.
 */
package com.dorrevan.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xmu.software.acbuwa.ui.MenuHorizontalScrollView;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
	private String device;
	private String me;
	private JSONObject comment;
	private JSONObject watching;

	@Before
	public void setUp() throws Exception {
		Ui.server();
		// The nanoTime suffix gives each run a device id no earlier test used, so the ulogin and
		// uupd calls below create a fresh account whose inbox holds only this test's replies.
		device = "news-" + System.nanoTime();
		Ui.device(device);
		// AppConfig fields are static and outlive a test in the same JVM, so this is cleared to
		// keep an earlier test's value out of this one.
		AppConfig.LAST_NOTICE_ID = "";
		Ui.post("u.php", "t=" + Ui.e("ulogin") + "&aid=" + Ui.e(device));
		// The uupd answer is parsed once, and both userid and img are taken from it, so the
		// preferences below describe exactly the account the server just made.
		JSONObject user = new JSONObject(Ui.post("u.php", "t=" + Ui.e("uupd") + "&aid=" + Ui.e(device) + "&un=" + device + "&xb=" + Ui.e("1")));
		me = user.getString("userid");
		Ui.prefs().edit().putString("online", "2").putString("userid", me).putString("username", device)
				.putString("img", user.getString("img")).putString("vip", "0").putString("shou", "1").commit();
		// The watching post's text is a key rather than prose: checkReplies expects it to render
		// as the "我正在观看《…》时" line with the ptv_like icon, while the plain comment renders with
		// qingckick.
		comment = comment("dy04", "特效一般");
		watching = comment("dy01", "v1_vap_guankanjilu");
		// Reply order matters: 10001 replies last, so its row is expected first (影迷小王 at position
		// 0) in the newest-first list.
		Ui.post("p_hf.php", "t=" + Ui.e("ap") + "&uid=" + Ui.e("10002") + "&pid=" + Ui.e(comment.getString("pid")) + "&nr=我觉得很好");
		Ui.post("p_hf.php", "t=" + Ui.e("ap") + "&uid=" + Ui.e("10001") + "&pid=" + Ui.e(watching.getString("pid")) + "&nr=我也在看");
	}

	/**
	 * Posts through t=ap, then reads the fax_r list and takes element 0 of "ping" as the post just
	 * made; the pid and vname read from it are what the replies and row texts are checked against.
	 */
	private JSONObject comment(String vid, String text) throws Exception {
		Ui.post("p.php", "t=" + Ui.e("ap") + "&vid=" + vid + "&vn=&nr=" + text + "&aid=" + Ui.e(device));
		return new JSONObject(Ui.post("p.php", "t=" + Ui.e("fax_r"))).getJSONArray("ping").getJSONObject(0);
	}

	/**
	 * Returns the server's raw unread answer as a string; checkReplies expects "0" once a list has
	 * been opened.
	 */
	private String unread() {
		return Ui.post("new_p.php", "t=" + Ui.e("r") + "&uid=" + Ui.e(me));
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * getCreatedFromResId gives the resource id the drawable was built from, so rows can be
	 * compared directly with R.drawable constants.
	 */
	private static int icon(View row) {
		return shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId();
	}

	/** The main screen polls the unread count, as it does before the user opens the messages. */
	private tv_MainActivity main() {
		// Cleared first so the wait below cannot succeed on a "2" left by an earlier test.
		AppConfig.FLAG_K = "";
		tv_MainActivity main = Robolectric.buildActivity(tv_MainActivity.class).setup().get();
		Ui.until(() -> "2".equals(AppConfig.FLAG_K));
		return main;
	}

	/** Checks the two replies as the list shows them, newest first, and that opening cleared the count. */
	private void checkReplies(ListView list) throws Exception {
		Ui.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
		// Both the app's static flag and the server's count read zero here, so loading the list
		// alone marks the replies read, with no row tapped.
		assertEquals("0", AppConfig.FLAG_K);
		assertEquals("0", unread());
		// MATCH_PARENT is -1 and WRAP_CONTENT is -2, so a positive value means the list was given
		// an explicit pixel height.
		assertTrue(list.getLayoutParams().height > 0);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("影迷小王", text(row, R.id.tv_name));
		assertEquals("我也在看", text(row, R.id.subject));
		assertEquals("我正在观看《" + watching.getString("vname") + "》时", text(row, R.id.tv_content));
		// The replies were posted seconds earlier in setUp, so the relative time is expected in
		// seconds.
		assertTrue(text(row, R.id.time).endsWith("秒前"));
		assertEquals(R.drawable.ptv_like, icon(row));
		ImageView avatar = (ImageView) row.findViewById(R.id.image);
		// The avatar arrives after the row is built, so this waits rather than asserting at once.
		Ui.until(() -> avatar.getDrawable() != null);
		row = list.getAdapter().getView(1, null, list);
		assertEquals("追剧达人", text(row, R.id.tv_name));
		assertEquals("我在《" + comment.getString("vname") + "》参与的影评：特效一般", text(row, R.id.tv_content));
		assertEquals(R.drawable.qingckick, icon(row));
	}

	/** Taps the row and checks the thread it opens, in the "回复我" form. */
	private void checkOpensThread(Activity screen, ListView list, int position, JSONObject post) throws Exception {
		// The row view is passed together with its position as both position and id, as a real tap
		// on that row would report them.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(post.getString("pid"), intent.getStringExtra("pid"));
		assertEquals(post.getString("pvid"), intent.getStringExtra("vid"));
		// puid carries the current user's id, and the thread screen then shows the "回复我" title
		// checked below.
		assertEquals(me, intent.getStringExtra("puid"));
		Ping_huifu_Avtivity thread = Robolectric.buildActivity(Ping_huifu_Avtivity.class, intent).setup().get();
		assertEquals("回复我", text(thread.getWindow().getDecorView(), R.id.title_text));
	}

	/** Confirms 删除全部 and checks the empty hint and the stand-in's empty inbox. */
	private void deleteAll(Activity screen, View deleteButton, int emptyId) {
		deleteButton.performClick();
		// getLatestDialog returns the most recently created dialog, which is the confirmation the
		// button just opened.
		Dialog ask = ShadowDialog.getLatestDialog();
		assertEquals("确定要删除全部消息吗？", text(ask.getWindow().getDecorView(), R.id.message));
		ask.findViewById(R.id.buttonPositive).performClick();
		assertEquals("全部删除成功", ShadowToast.getTextOfLatestToast());
		Ui.until(() -> screen.findViewById(emptyId).getVisibility() == View.VISIBLE);
		// After the delete, the server's t=rn answer for this user is expected to be "0p".
		assertEquals("0p", Ui.post("new_p.php", "t=" + Ui.e("rn") + "&uid=" + Ui.e(me)));
	}

	@Test
	public void messagesFromMenuListRepliesAndNoticesOpenThreadsAndDeleteAll() throws Exception {
		tv_MainActivity main = main();
		ListView menu = (ListView) main.findViewById(R.id.menu_list);
		// Clicks the row view itself, so the row's own click handling opens the screen rather than
		// a list item click.
		menu.getAdapter().getView(1, null, menu).performClick();
		C_news_Activity news = Robolectric.buildActivity(C_news_Activity.class, shadowOf(main).getNextStartedActivity())
				.setup().get();
		ListView list = (ListView) news.findViewById(R.id.newsListView);
		checkReplies(list);
		assertEquals(device, text(news.getWindow().getDecorView(), R.id.user_name_txt));

		ViewGroup tabs = (ViewGroup) news.findViewById(R.id.tab_container);
		TextView mine = (TextView) tabs.getChildAt(0), notices = (TextView) tabs.getChildAt(1);
		((ViewPager) news.findViewById(R.id.pager_main)).setCurrentItem(1);
		assertEquals(Color.RED, notices.getCurrentTextColor());
		assertEquals(Color.BLACK, mine.getCurrentTextColor());
		// Tapping the notices tab refills the same ListView with the two notices, so the wait is
		// for a count of two again.
		notices.performClick();
		Ui.until(() -> list.getAdapter().getCount() == 2);
		View notice = list.getAdapter().getView(0, null, list);
		assertEquals("欢迎使用！请文明发言，违规评论将被禁言。", text(notice, R.id.tv_content));
		assertNotNull(Ui.byText(notice, "系统管理员"));
		// While notices are shown, the message input area stays hidden.
		assertEquals(View.GONE, news.findViewById(R.id.layout_message).getVisibility());
		list.performItemClick(notice, 0, 0);
		assertEquals("此版本不提供意见反馈服务", ShadowToast.getTextOfLatestToast());

		mine.performClick();
		assertEquals(Color.RED, mine.getCurrentTextColor());
		Ui.until(() -> list.getAdapter().getCount() == 2);
		// Position 1 is the older reply, the one on the plain comment, so its thread must carry
		// that comment's pid and pvid.
		checkOpensThread(news, list, 1, comment);
		deleteAll(news, Ui.byText(news.getWindow().getDecorView(), "全部删除"), R.id.no_data);

		// After the delete the screen still responds: the header opens the user centre, the menu
		// button shows the menu and Back asks before exiting.
		news.findViewById(R.id.user_info_layout).performClick();
		assertEquals(C_user_center.class.getName(), shadowOf(news).getNextStartedActivity().getComponent().getClassName());
		news.findViewById(R.id.btn_menu).performClick();
		assertTrue(MenuHorizontalScrollView.menuShown);
		news.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog exit = ShadowDialog.getLatestDialog();
		assertEquals("确定要退出吗？", text(exit.getWindow().getDecorView(), R.id.message));
		// The negative button only dismisses the exit dialog and leaves the screen open.
		exit.findViewById(R.id.buttonNegative).performClick();
		assertFalse(exit.isShowing());
	}

	@Test
	public void unreadNotificationOpensReplyTipsThatListOpenThreadsAndDeleteAll() throws Exception {
		tv_MainActivity main = main();
		NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		Ui.until(() -> shadowOf(manager).getNotification(1) != null);
		// The notification's PendingIntent keeps the Intent it wraps, and that Intent builds the
		// tips screen as a tap would.
		Intent tap = shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent();
		C_news_tips_Activity tips = Robolectric.buildActivity(C_news_tips_Activity.class, tap).setup().get();
		// Opening the tips screen cancels notification 1.
		assertNull(shadowOf(manager).getNotification(1));
		ListView list = (ListView) tips.findViewById(R.id.listview_tips);
		checkReplies(list);
		// Unlike the menu path, position 0 is tapped here, the newest reply, on the watching post.
		checkOpensThread(tips, list, 0, watching);
		deleteAll(tips, tips.findViewById(R.id.button_shanchu), R.id.empty_hint);
	}
}
