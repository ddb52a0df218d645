/*
 * Runs through app start as a user would and prints each screen it reaches with an "[app]" prefix,
 * asserting nothing. It passes the disclaimer, waits for the welcome screen to finish, pages
 * through the five-page guide and builds the main screen. Each screen is built from the Intent the
 * previous one recorded, which next() takes and prints. The fixed device id "start-app" makes
 * every run use the same device.
 */
package com.dorrevan.tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app as a user does, under Robolectric against the stand-in server, and prints each screen it reaches. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	private static void show(String line) {
		System.out.println("[app] " + line);
	}

	private static Intent next(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		show("opens " + intent.getComponent().getShortClassName());
		return intent;
	}

	@Test
	public void start() {
		// A RuntimeException from Ui.server is taken to mean a server is already on port 8765, and
		// the run goes on using it.
		try {
			Ui.server();
		} catch (RuntimeException alreadyRunning) {
			show("using the stand-in server already running on port 8765");
		}
		Ui.device("start-app");
		Welcome_tvMainactivity welcome = Robolectric.buildActivity(Welcome_tvMainactivity.class).setup().get();
		// 500 ms of looper time passes first, since the disclaimer dialog is not there as soon as
		// the activity is set up.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		Dialog disclaimer = ShadowDialog.getLatestDialog();
		show("start screen shows: " + ((TextView) disclaimer.findViewById(R.id.title)).getText() + ", taps 接受");
		disclaimer.findViewById(R.id.buttonPositive).performClick();
		Ui.until(welcome::isFinishing);
		show("logged in to the stand-in, online=" + Ui.prefs().getString("online", ""));
		Viewpager guide = Robolectric.buildActivity(Viewpager.class, next(welcome)).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.viewPager);
		// The guide opens on page 0, so pages 1 to 4 are turned to and printed as pages 2 to 5 of
		// 5.
		for (int page = 1; page < 5; page++) {
			pager.setCurrentItem(page);
			show("guide page " + (page + 1) + " of 5");
		}
		// 1500 ms of looper time passes after the last page, before the main screen's Intent is
		// read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		tv_MainActivity main = Robolectric.buildActivity(tv_MainActivity.class, next(guide)).setup().get();
		// A condition that is already true is passed to let work posted during setup run before
		// the user line is read.
		Ui.until(() -> true);
		show("main screen, user line: " + ((TextView) main.findViewById(R.id.username)).getText());
	}
}
