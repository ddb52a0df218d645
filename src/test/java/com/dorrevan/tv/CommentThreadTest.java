/*
 * Exercises the comment thread screen: showing a comment with its author's details, replying to
 * the comment and to a reply, reporting, a muted user, and the checks both comment screens make
 * before sending. newest opens the discover feed, taps the first comment and waits for the
 * thread's progress bar to go, so each test reads a thread that has finished loading. check steers
 * the screens through the shared prefs they read (online, jinyan) and through the network state.
 * Posting and reporting go to the server started in setUp, and the results are read back from
 * toasts, lists and the server's inbox answer.
 */
package com.dorrevan.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommentThreadTest {
	@Before
	public void setUp() {
		Ui.server();
		Ui.signIn("seed-device-2", "10002", "追剧达人");
	}

	/** Opens the discover feed and taps its newest comment. */
	private static Ping_huifu_Avtivity newest() {
		// The feed lists the newest comment first, so row 0 is the one that Ui.comment has just
		// posted.
		C_fax_Activity fax = Robolectric.buildActivity(C_fax_Activity.class).setup().get();
		Ui.until(() -> fax.items.size() > 0);
		ListView list = (ListView) fax.findViewById(R.id.video_list);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Ping_huifu_Avtivity thread = Robolectric.buildActivity(Ping_huifu_Avtivity.class,
				shadowOf(fax).getNextStartedActivity()).setup().get();
		// Waiting until the progress bar is GONE means the replies have loaded before the caller
		// asserts on counts or rows.
		Ui.until(() -> thread.findViewById(R.id.progressbar).getVisibility() == View.GONE);
		return thread;
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * append keeps any text already in the box, such as the reply-to prefix set by tapping a row.
	 * Waiting on the size of dataList lets the post's round trip finish before the method returns.
	 */
	private static void reply(Ping_huifu_Avtivity thread, String text, int rows) {
		((EditText) thread.findViewById(R.id.comment_input)).append(text);
		thread.findViewById(R.id.submit_button).performClick();
		Ui.until(() -> thread.dataList.size() == rows);
	}

	/**
	 * Old toasts are cleared first, so the wait below sees only the answer to this report.
	 * jubao(null) opens the confirm dialog, and its 确定 button sends the report.
	 */
	private static String reportAnswer(Ping_huifu_Avtivity thread) {
		ShadowToast.reset();
		thread.jubao(null);
		Ui.byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
		Ui.until(() -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void threadShowsCommentAndTakesRepliesToItAndToAReply() {
		Ui.comment("seed-device-1", "dy05", "小城的夏天真好");
		Ping_huifu_Avtivity thread = newest();
		assertEquals("详情", text(thread, R.id.title_text));
		assertEquals("影迷小王", text(thread, R.id.name_text));
		// The author is the user who posted through seed-device-1, so the name, its colour, the
		// wallet and the gender icon all come from that user's seeded profile.
		assertEquals(Color.RED, ((TextView) thread.findViewById(R.id.name_text)).getCurrentTextColor());
		assertEquals("小城的夏天真好", text(thread, R.id.content_text));
		assertTrue(text(thread, R.id.time_text).endsWith("前"));
		Ui.until(() -> ((ImageView) thread.findViewById(R.id.item_image)).getDrawable() != null);
		assertEquals(View.VISIBLE, thread.findViewById(R.id.yqvip).getVisibility());
		assertEquals("钱包：35元", text(thread, R.id.wallet));
		assertEquals(R.drawable.xb_n2,
				shadowOf(((ImageView) thread.findViewById(R.id.gender_icon)).getDrawable()).getCreatedFromResId());
		// A new comment starts with no replies: the count reads 0 and the empty view is shown.
		// After the first reply the count reads 1.
		assertEquals("0", text(thread, R.id.count_text));
		assertEquals(View.VISIBLE, thread.findViewById(R.id.list_empty_view).getVisibility());

		reply(thread, "坚持&冲刺", 1);
		assertEquals("1", text(thread, R.id.count_text));

		// Signing in as the comment's author lets the thread be opened by its owner, who then
		// replies to the reply.
		Ui.signIn("seed-device-1", "10001", "影迷小王");
		Ping_huifu_Avtivity own = newest();
		ListView list = (ListView) own.findViewById(R.id.list_view);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("追剧达人", ((TextView) row.findViewById(R.id.layout_ping_name)).getText().toString());
		assertEquals("坚持&冲刺", ((TextView) row.findViewById(R.id.layout_ping_comment)).getText().toString());
		// Tapping a reply fills the input with the reply-to prefix, and reply appends its text
		// after it. The second row therefore holds the prefix followed by 谢谢.
		list.performItemClick(row, 0, 0);
		assertEquals("回复 追剧达人：", text(own, R.id.comment_input));
		reply(own, "谢谢", 2);
		assertEquals("回复 追剧达人：谢谢", ((TextView) list.getAdapter().getView(1, null, list)
				.findViewById(R.id.layout_ping_comment)).getText().toString());
		// The inbox for seed-device-2, fetched with rn, must pair the owner's reply with the reply
		// it answers. This shows that the answer was linked to that reply.
		String inbox = Ui.ask("new_p.php", "rn", "seed-device-2", "");
		assertTrue(inbox, inbox.contains("\"hf_neirong\":\"回复 追剧达人：谢谢\"") && inbox.contains("\"p_neirong\":\"坚持&冲刺\""));
	}

	@Test
	public void reportSucceedsOnceThenIsKnownAndNeverOnOnesOwnComment() {
		Ui.comment("seed-device-1", "dy06", "风起时想起你");
		Ping_huifu_Avtivity thread = newest();
		// Reporting the same comment a second time gets a different answer. The third report
		// targets seed-device-2's own comment, which is now the newest in the feed.
		assertEquals("举报成功", reportAnswer(thread));
		assertEquals("已举报过，我们会及时处理", reportAnswer(thread));
		Ui.comment("seed-device-2", "dy06", "我自己的影评");
		assertEquals("不能举报自己的影评", reportAnswer(newest()));
	}

	@Test
	public void mutedUserIsToldAndLosesTheInputBar() {
		// The server refuses a send from this account. The screen then hides the input bar and
		// stores jinyan as "1".
		Ui.signIn("muted-device", "10003", "灌水用户");
		Ping_huifu_Avtivity thread = newest();
		((EditText) thread.findViewById(R.id.comment_input)).setText("快来看");
		thread.findViewById(R.id.submit_button).performClick();
		Ui.until(() -> "你已被系统禁言！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.GONE, thread.findViewById(R.id.input_comment_layout).getVisibility());
		assertEquals("1", Ui.prefs().getString("jinyan", null));
	}

	/** Both comment screens check, in order: network, login, profile, mute, empty text; none of these sends. */
	@Test
	public void postingChecksOnAllCommentsAndThread() {
		// These extras match what the opening screens pass, so each screen can be built directly
		// without going through the feed.
		Intent more = new Intent().putExtra("vn", "午夜列车").putExtra("pvid", "dy03").putExtra("p_s", "影评(0)");
		Intent thread = new Intent().putExtra("news", "0").putExtra("pid", "1").putExtra("puid", "10001")
				.putExtra("ynr", "特效很震撼，值得一看！").putExtra("p_vip", "1").putExtra("p_qbyc", "0").putExtra("p_qb", "35");
		check(Robolectric.buildActivity(Ping_more_Acyivity.class, more).setup().get(), R.id.video_ping_more_input,
				R.id.Button03);
		check(Robolectric.buildActivity(Ping_huifu_Avtivity.class, thread).setup().get(), R.id.comment_input,
				R.id.submit_button);
	}

	/**
	 * Each step makes exactly one check fail, and the test clears that failure before the next
	 * step, in the order the screens apply them. First the network is removed and then restored.
	 * Then online "0" means not logged in, and online "1" means no profile, which also opens the
	 * user centre. Online "2" with jinyan "1" means muted, and that step also checks that the
	 * typed text is kept. Only then is the box emptied for the last check.
	 */
	private static void check(Activity screen, int input, int send) {
		EditText box = (EditText) screen.findViewById(input);
		box.setText("好看");
		ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo net = cm.getActiveNetworkInfo();
		// The saved NetworkInfo is put back afterwards, so the later steps run with the network
		// the screen started with.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertEquals("请连接网络后再操作！", toastOnSend(screen, send));
		shadowOf(cm).setActiveNetworkInfo(net);
		Ui.prefs().edit().putString("online", "0").commit();
		assertEquals("请登录后再评论", toastOnSend(screen, send));
		Ui.prefs().edit().putString("online", "1").commit();
		assertEquals("请先完善用户信息", toastOnSend(screen, send));
		assertEquals(C_user_center.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		Ui.prefs().edit().putString("online", "2").putString("jinyan", "1").commit();
		assertEquals("你已被系统禁言！", toastOnSend(screen, send));
		assertEquals("好看", box.getText().toString());
		Ui.prefs().edit().putString("jinyan", "0").commit();
		box.setText("");
		assertEquals("请输入内容再提交", toastOnSend(screen, send));
	}

	/**
	 * Toasts are reset so that a null result means the click raised no toast, rather than
	 * returning an older one.
	 */
	private static String toastOnSend(Activity screen, int send) {
		ShadowToast.reset();
		screen.findViewById(send).performClick();
		return ShadowToast.getTextOfLatestToast();
	}
}
