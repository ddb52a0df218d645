/*
 * Covers the search flow from the main screen's search button to results, detail and player.
 * Robolectric only records started activities, so next() takes each recorded Intent, checks its
 * target class, and the test builds that activity itself. openSearch and results chain these
 * steps, and clips waits for the result screen's filtered list. Lists refill asynchronously, so
 * refill saves the current adapter before acting and waits for a different one, and words() reads
 * a list's rows through fresh getView calls.
 */
package com.dorrevan.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	/**
	 * The expected hot words, compared with List.equals, so both the order and the count of ten
	 * must match.
	 */
	static final List<String> HOT = Arrays.asList("欢乐周末营", "同一屋檐下", "缘来相约", "长安夜行录", "快乐小熊", "暗线",
			"篮球巅峰对决", "城市之光", "热血少年", "绿茵风云");

	@Before
	public void setUp() {
		Ui.server();
		Ui.device("search-" + System.nanoTime());
	}

	/** Opens search from the main screen's search button and waits for the hot words. */
	private static Search_activity openSearch() {
		tv_MainActivity main = Robolectric.buildActivity(tv_MainActivity.class).setup().get();
		Ui.byText(main.getWindow().getDecorView(), "搜索").performClick();
		// next fails the test at once if the search button started any screen other than
		// Search_activity.
		Search_activity search = Robolectric.buildActivity(Search_activity.class, next(main, Search_activity.class)).setup().get();
		ListView list = (ListView) search.findViewById(R.id.lv_guide);
		Ui.until(() -> list.getAdapter() != null);
		return search;
	}

	private static Intent next(Activity activity, Class<?> screen) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Runs action and waits until list has a new adapter. */
	private static void refill(ListView list, Runnable action) {
		// Saved before the action runs, so the identity check below cannot succeed on the adapter
		// that was already there.
		ListAdapter old = list.getAdapter();
		action.run();
		Ui.until(() -> list.getAdapter() != old);
	}

	private static View row(ListView list, int i) {
		return list.getAdapter().getView(i, null, list);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static List<String> words(ListView list) {
		List<String> words = new ArrayList<>();
		// Each row is built by getView with a null convertView, so words reflect the adapter's
		// data and not any recycled view.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			words.add(text(row(list, i), R.id.tv_ci));
		}
		return words;
	}

	private static void tap(ListView list, int i) {
		list.performItemClick(row(list, i), i, i);
	}

	/** Types word on the search screen and taps the search button. */
	private static Search_jieguo_activity results(Search_activity search, String word) {
		// Setting the field's text directly is enough, with no key events, for the search button
		// to pick up the word.
		search.searchInput.setText(word);
		search.findViewById(R.id.search_button).performClick();
		return Robolectric.buildActivity(Search_jieguo_activity.class, next(search, Search_jieguo_activity.class)).setup().get();
	}

	private static ListView clips(Search_jieguo_activity results) {
		ListView clips = (ListView) results.findViewById(R.id.lv_filtered);
		Ui.until(() -> clips.getAdapter() != null);
		return clips;
	}

	@Test
	public void openingSearchListsMostWatchedTitles() {
		assertEquals(HOT, words((ListView) openSearch().findViewById(R.id.lv_guide)));
	}

	@Test
	public void typingListsSuggestionsAndClearBringsHotWordsBack() {
		Search_activity search = openSearch();
		ListView list = (ListView) search.findViewById(R.id.lv_guide);
		// Only the text changes here and nothing is tapped, so typing alone must replace the hot
		// words with suggestions.
		refill(list, () -> search.searchInput.setText("长安"));
		assertEquals(Arrays.asList("长安夜行录", "风起长安", "长安元宵灯会直播"), words(list));
		assertEquals(View.VISIBLE, search.clearView.getVisibility());

		// Clearing empties the input, hides the clear button and swaps the suggestions back for
		// the full hot list.
		refill(list, () -> search.clearView.performClick());
		assertEquals("", search.searchInput.getText().toString());
		assertEquals(View.GONE, search.clearView.getVisibility());
		assertEquals(HOT, words(list));
	}

	@Test
	public void searchButtonHotWordAndSuggestionOpenResultsForTheirWord() {
		Search_activity search = openSearch();
		ListView list = (ListView) search.findViewById(R.id.lv_guide);
		tap(list, 1);
		// A hot word opens the results screen with the row's word in the "ci" extra.
		assertEquals("同一屋檐下", next(search, Search_jieguo_activity.class).getStringExtra("ci"));

		refill(list, () -> search.searchInput.setText("长安"));
		search.findViewById(R.id.search_button).performClick();
		assertEquals("长安", next(search, Search_jieguo_activity.class).getStringExtra("ci"));
		// After typing, the list holds suggestions, so position 1 is 风起长安 here instead of the hot
		// word 同一屋檐下.
		tap(list, 1);
		assertEquals("风起长安", next(search, Search_jieguo_activity.class).getStringExtra("ci"));
	}

	@Test
	public void resultsShowProgrammesThenClipsAndNoMatchShowsNone() {
		Search_activity search = openSearch();
		Search_jieguo_activity results = results(search, "长安");
		// The loading dialog is the latest one right after the results screen is built, before its
		// lists arrive.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertNotNull(Ui.byText(loading.getWindow().getDecorView(), "正在加载，请稍候..."));
		ListView clips = clips(results);
		// Once the clip list has an adapter, the loading dialog has already been dismissed.
		assertFalse(loading.isShowing());

		ListView programmes = (ListView) results.findViewById(R.id.lv_guide);
		assertEquals(2, programmes.getAdapter().getCount());
		View first = row(programmes, 0);
		assertEquals("长安夜行录", text(first, R.id.tv_titie));
		assertEquals("8.6", text(first, R.id.tv_author));
		assertEquals("介绍：古都长安一夜之间的连环谜案。", text(first, R.id.tv1));
		assertEquals("类别：古装", text(first, R.id.tv2));
		assertEquals("演员：吴峰 许晴", text(first, R.id.tv3));
		assertEquals("播放量：230万", text(first, R.id.tv4));
		assertEquals("风起长安", text(row(programmes, 1), R.id.tv_titie));
		ImageView thumbnail = (ImageView) first.findViewById(R.id.imgView_image);
		Ui.until(() -> thumbnail.getDrawable() != null);

		// 24 episodes and the film; the live broadcast of length 0 is left out
		assertEquals(25, clips.getAdapter().getCount());
		View episode = row(clips, 0);
		assertEquals("长安夜行录 1", text(episode, R.id.tv_titie));
		// Durations are shown as mm:ss under an hour (45:00) and as hh:mm:ss from an hour up
		// (01:55:00 for the film).
		assertEquals("45:00", text(episode, R.id.tv_author));
		assertEquals("播放量：230万", text(episode, R.id.tv1));
		View film = row(clips, 24);
		assertEquals("风起长安", text(film, R.id.tv_titie));
		assertEquals("01:55:00", text(film, R.id.tv_author));

		// 吴峰 is an actor of the first programme, yet the search matches neither list, so both come
		// back empty.
		Search_jieguo_activity none = results(search, "吴峰");
		assertEquals(0, clips(none).getAdapter().getCount());
		assertEquals(0, ((ListView) none.findViewById(R.id.lv_guide)).getAdapter().getCount());
	}

	@Test
	public void programmeOpensDetailClipOpensPlayerAndBackReturnsToSearch() {
		Search_activity search = openSearch();
		Search_jieguo_activity results = results(search, "长安");
		ListView clips = clips(results);
		// A programme row opens Video_detail, while a clip row opens VideoPlay with that clip's
		// vid and bo_type "1".
		tap((ListView) results.findViewById(R.id.lv_guide), 1);
		Video_detail detail = Robolectric.buildActivity(Video_detail.class, next(results, Video_detail.class)).setup().get();
		assertNotNull(Ui.byText(detail.getWindow().getDecorView(), "风起长安"));
		assertNotNull(Ui.byText(detail.getWindow().getDecorView(), "武侠"));

		tap(clips, 2);
		Intent play = next(results, VideoPlay.class);
		assertEquals("ts0103", play.getStringExtra("vid"));
		assertEquals("1", play.getStringExtra("bo_type"));

		// Back closes only the results screen, and the search screen beneath stays open.
		results.onBackPressed();
		assertTrue(results.isFinishing());
		assertFalse(search.isFinishing());
	}

	@Test
	public void backClosesLoadingDialogAndFailedSearchClosesItToo() throws Exception {
		// SEARCH_URL is static, so it is saved here and put back in finally even when an assertion
		// fails.
		String url = AppConfig.SEARCH_URL;
		// Port 0 lets the OS choose a free port, so the fetch connects and then waits with the
		// dialog still showing.
		try (ServerSocket silent = new ServerSocket(0)) { // takes the request and never answers
			AppConfig.SEARCH_URL = "http://localhost:" + silent.getLocalPort() + "/feed/search";
			Search_jieguo_activity results = results(openSearch(), "长安");
			Dialog loading = ShadowDialog.getLatestDialog();
			assertTrue(loading.isShowing());
			// Both the down and the up event are sent, as a real Back press delivers them to the
			// dialog.
			loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			assertFalse(loading.isShowing());
			// Cancelling the dialog closes only the dialog, and the results screen stays open.
			assertFalse(results.isFinishing());

			// Nothing listens on port 1, so this fetch fails to connect instead of hanging.
			AppConfig.SEARCH_URL = "http://localhost:1/feed/search";
			Search_jieguo_activity failed = results(openSearch(), "长安");
			Dialog waiting = ShadowDialog.getLatestDialog();
			// jsonText is set even when the fetch fails, which gives the test a point at which the
			// failure has arrived.
			Ui.until(() -> failed.jsonText != null);
			Ui.until(() -> true); // runs the parse the fetch posted
			assertFalse(waiting.isShowing());
			// A failed search still installs an adapter, an empty one, so the assertion does not
			// meet a null adapter.
			assertEquals(0, ((ListView) failed.findViewById(R.id.lv_guide)).getAdapter().getCount());
		} finally {
			AppConfig.SEARCH_URL = url;
		}
	}
}
