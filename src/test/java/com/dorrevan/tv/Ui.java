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

	/** This test's device is a device the stand-in has seeded, signed in as its user (the preferences a login stores). */
	public static void signIn(String device, String userid, String name) {
		device(device);
		prefs().edit().putString("online", "2").putString("userid", userid).putString("username", name)
				.putString("jinyan", "0").commit();
	}

	/** Sends request t to the stand-in's path from device aid, as the app does; more: further fields, raw. */
	public static String ask(String path, String t, String aid, String more) {
		ChannelCache c = new ChannelCache();
		byte[] k = c.encodeKey(AppConfig.ENCRYPT_KEY);
		return HttpUtil.postForm(AppConfig.BASE_URL + path, "t=" + c.encrypt(t, k) + "&aid=" + c.encrypt(aid, k) + "&" + more);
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
