/*
 * Checks the all-comments screen opened from a video's detail page, against the server started by
 * Ui.server. Twenty-one comments posted on jl03 load newest first as a page of 20, and scrolling
 * to the end adds the last one. The test then refreshes, posts two comments and opens the thread
 * of the newest. setUp starts the server and signs in before each test.
 */
package com.dorrevan.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AllCommentsTest {
	@Before
	public void setUp() {
		Ui.server();
		Ui.signIn("seed-device-2", "10002", "追剧达人");
	}

	/**
	 * Builds a fresh row view from the adapter with no recycled view, so the text reflects the
	 * current items and not what the ListView has laid out.
	 */
	private static String row(ListView list, int position) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.layout_ping_comment))
				.getText().toString();
	}

	@Test
	public void moreOnDetailPagesCommentsRefreshesPostsAndOpensThread() {
		// Twenty-one comments is one more than the first page of 20, so a second page holding one
		// item must be fetched.
		for (int i = 1; i <= 21; i++) {
			Ui.comment("seed-device-1", "jl03", "古城" + i);
		}
		Intent show = new Intent().putExtra("name", "古城记忆").putExtra("vid", "jl03").putExtra("leixing", "[\"历史\"]");
		Video_detail detail = Robolectric.buildActivity(Video_detail.class, show).setup().get();
		View more = detail.findViewById(R.id.p_gengduo);
		Ui.until(() -> more.getVisibility() == View.VISIBLE);
		more.performClick();
		Ping_more_Acyivity all = Robolectric.buildActivity(Ping_more_Acyivity.class,
				shadowOf(detail).getNextStartedActivity()).setup().get();
		ListView list = (ListView) all.findViewById(R.id.ping_more_list);
		Ui.until(() -> all.items.size() == 20);
		assertEquals("影评(21)", ((TextView) all.findViewById(R.id.textViewpt)).getText().toString());
		assertEquals("古城记忆 影评", ((TextView) all.findViewById(R.id.textViewaa)).getText().toString());
		assertEquals("古城21", row(list, 0));
		// scrollToEnd keeps scrolling until the end toast appears. The oldest comment, 古城1, then
		// sits at index 20.
		Ui.scrollToEnd(list, () -> "已全部加载完毕".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(21, all.items.size());
		assertEquals("古城1", row(list, 20));
		// The count is 22 because it is the 21 items plus the loading footer at position 21.
		assertEquals(22, list.getCount());
		assertFalse(list.getAdapter().isEnabled(21)); // a tap on the loading footer reaches no row listener

		// Refresh reloads from the first page, so the list shrinks back to 20 items before the new
		// comment is sent.
		Ui.byText(all.getWindow().getDecorView(), "刷新").performClick();
		Ui.until(() -> all.items.size() == 20);
		((EditText) all.findViewById(R.id.video_ping_more_input)).setText("画面&音效都满分");
		all.findViewById(R.id.Button03).performClick();
		Ui.until(() -> "画面&音效都满分".equals(row(list, 0)));
		assertEquals("追剧达人", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.layout_ping_name))
				.getText().toString());
		// Tapping row 0 starts the thread screen, and its extras carry the video id and the
		// comment text.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Intent thread = shadowOf(all).getNextStartedActivity();
		assertEquals(Ping_huifu_Avtivity.class.getName(), thread.getComponent().getClassName());
		assertEquals("jl03", thread.getStringExtra("vid"));
		assertEquals("画面&音效都满分", thread.getStringExtra("ynr"));

		((EditText) all.findViewById(R.id.video_ping_more_input)).setText("great ending"); // plain ASCII, sent with '+'
		all.findViewById(R.id.Button03).performClick();
		Ui.until(() -> "great ending".equals(row(list, 0)));
	}
}
