/*
 * Checks what launching the welcome screen does on first and later starts. launch() builds the
 * welcome screen and advances the main looper by 500 ms, and the first dialog is shown after that.
 * Accepting the disclaimer logs in, stores online "1" and tuichutixing "on", then routes to the
 * guide. A second launch routes straight to the main screen. With the server unreachable, login
 * fails with a network toast and the screen still finishes. With data saving on and no Wi-Fi, a
 * traffic warning comes before the disclaimer.
 */
package com.dorrevan.tv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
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
public class StartTest {
	@Before
	public void setUp() {
		Ui.server();
		Ui.device("start-" + System.nanoTime());
	}

	private static Welcome_tvMainactivity launch() {
		Welcome_tvMainactivity welcome = Robolectric.buildActivity(Welcome_tvMainactivity.class).setup().get();
		// 500 ms of looper time lets the welcome screen's first dialog appear before the caller
		// reads it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		return welcome;
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	private static String next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void firstStartAcceptsDisclaimerLogsInAndOpensGuideThenSecondStartOpensMain() {
		Welcome_tvMainactivity welcome = launch();
		Dialog disclaimer = ShadowDialog.getLatestDialog();
		assertEquals("免责声明", text(disclaimer, R.id.title));
		disclaimer.findViewById(R.id.buttonPositive).performClick();
		// Login runs after the disclaimer is accepted, so the test waits for the screen to finish
		// before reading the preferences.
		Ui.until(welcome::isFinishing);
		assertEquals("1", Ui.prefs().getString("online", null));
		assertEquals("on", Ui.prefs().getString("tuichutixing", null));
		assertEquals(Viewpager.class.getName(), next(welcome));

		// The second launch presses nothing and simply waits, so after one acceptance no
		// disclaimer holds up routing.
		Welcome_tvMainactivity again = launch();
		Ui.until(again::isFinishing);
		assertEquals(tv_MainActivity.class.getName(), next(again));
	}

	@Test
	public void serverDownGivesNetworkToastAndStillRoutes() {
		// BASE_URL is static; it is saved and restored in finally so later tests reach the server
		// again.
		String base = AppConfig.BASE_URL;
		// Nothing listens on port 1, so the login request fails at once.
		AppConfig.BASE_URL = "http://localhost:1/";
		try {
			Welcome_tvMainactivity welcome = launch();
			ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
			Ui.until(welcome::isFinishing);
		} finally {
			AppConfig.BASE_URL = base;
		}
		// A failed login leaves online as an empty string, not null, so the key is written even
		// though no login succeeded.
		assertEquals("", Ui.prefs().getString("online", null));
		assertEquals("网络异常！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void dataSaverWithoutWifiWarnsBeforeDisclaimer() {
		// With liuliangbaohu "on" and no Wi-Fi connection, the warning dialog comes before the
		// disclaimer.
		Ui.prefs().edit().putString("liuliangbaohu", "on").commit();
		launch();
		Dialog warning = ShadowDialog.getLatestDialog();
		assertEquals("您当前使用的是2G/3G连接模式，请注意流量保护！", text(warning, R.id.message));
		warning.findViewById(R.id.buttonPositive).performClick();
		// After the warning is accepted, another 500 ms passes before the disclaimer becomes the
		// latest dialog.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals("免责声明", text(ShadowDialog.getLatestDialog(), R.id.title));
	}
}
