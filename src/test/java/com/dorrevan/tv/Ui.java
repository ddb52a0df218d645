package com.dorrevan.tv;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

/** Test helpers: the stand-in server, waiting for background work, finding views as a user sees them. */
public final class Ui {
	private static standin.StandInServer server;

	private Ui() {
	}

	/** Starts the stand-in server once per test JVM. */
	public static synchronized void server() {
		if (server == null) {
			server = standin.StandInServer.start(8765);
		}
	}

	/** Gives this test's device its own ANDROID_ID, so that the stand-in sees a new device. */
	public static void device(String id) {
		Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, id);
	}

	/** The app's preferences file. */
	public static SharedPreferences prefs() {
		return org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("guangsucig", 0);
	}

	/** Runs the main looper and lets background threads work until done holds, or fails after 10 s. */
	public static void until(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The first view under root whose text is text, or null. */
	public static View byText(View root, String text) {
		if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
			return root;
		}
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = byText(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Taps row `row` of the main screen's side menu and builds the screen it starts. */
	public static <T extends android.app.Activity> T fromMainMenu(int row, Class<T> screen) {
		org.robolectric.android.controller.ActivityController<tv_MainActivity> main = org.robolectric.Robolectric
				.buildActivity(tv_MainActivity.class).setup();
		((android.widget.ListView) main.get().findViewById(R.id.menu_list)).getChildAt(row).performClick();
		android.content.Intent next = shadowOf(main.get()).getNextStartedActivity();
		main.pause().stop().destroy();
		return org.robolectric.Robolectric.buildActivity(screen, next).setup().get();
	}

	/** Holds a finger on a list row past the long-press time, then lifts it. */
	public static void longPress(android.widget.ListView list, int position) {
		shadowOf(Looper.getMainLooper()).idle();
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		float y = row.getTop() + row.getHeight() / 2f;
		long t = android.os.SystemClock.uptimeMillis();
		list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2L * android.view.ViewConfiguration.getLongPressTimeout()));
		list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 10, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The names shown in a list's video rows, top to bottom. */
	public static java.util.List<String> rowNames(android.widget.ListView list) {
		shadowOf(Looper.getMainLooper()).idle();
		java.util.List<String> names = new java.util.ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			names.add(((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText().toString());
		}
		return names;
	}

	/** Checks the latest prompt's message and taps one of its buttons. */
	public static void answer(String message, int button) {
		android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		org.junit.Assert.assertEquals(message, ((TextView) dialog.findViewById(R.id.message)).getText().toString());
		dialog.findViewById(button).performClick();
	}

	/** This test's device is a device the stand-in has seeded, signed in as its user (the preferences a login stores). */
	public static void signIn(String device, String userid, String name) {
		device(device);
		prefs().edit().putString("online", "2").putString("userid", userid).putString("username", name)
				.putString("jinyan", "0").commit();
	}

	/** Sends request t to the stand-in's path from device aid, as the app does; more: further fields, raw. */
	public static String ask(String path, String t, String aid, String more) {
		return post(path, "t=" + e(t) + "&aid=" + e(aid) + "&" + more);
	}

	/** A request field as the app encrypts it. */
	public static String e(String plain) {
		ChannelCache c = new ChannelCache();
		return c.encrypt(plain, c.encodeKey(AppConfig.ENCRYPT_KEY));
	}

	/** Posts a raw form body to the stand-in's path. */
	public static String post(String path, String body) {
		return HttpUtil.postForm(AppConfig.BASE_URL + path, body);
	}

	/** Posts a comment on video vid from device aid. */
	public static void comment(String aid, String vid, String text) {
		ask("p.php", "ap", aid, "vid=" + vid + "&nr=" + text);
	}

	/** Keeps scrolling list to its end, as a user waiting for more rows does, until done holds. */
	public static void scrollToEnd(android.widget.ListView list, BooleanSupplier done) {
		until(() -> {
			list.setSelection(list.getCount() - 1);
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
			return done.getAsBoolean();
		});
	}
}
