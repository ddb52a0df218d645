package com.dorrevan.tv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletDownloadTest {
	private static final String WALLET = "com.dorrevan.tv.qb/com.dorrevan.tv.qb.C_qianbao_Activity";
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		Ui.server();
		Ui.device("wallet-" + System.nanoTime());
	}

	private void installWallet() {
		PackageInfo wallet = new PackageInfo();
		wallet.packageName = "com.dorrevan.tv.qb";
		shadowOf(app.getPackageManager()).installPackage(wallet);
	}

	@Test
	public void walletRowFollowsOnlineState() {
		tv_MainActivity main = MainScreenTest.main().get();
		String[][] states = {{"", "用户信息初始化失败，请检查网络状态"}, {"0", "用户信息初始化失败，请检查网络状态"}, {"1", "请先完善用户信息"}};
		for (String[] state : states) {
			Ui.prefs().edit().putString("online", state[0]).commit();
			SideMenuTest.tapRow(main, R.id.menu_list, "我的钱包");
			assertEquals(state[1], ShadowToast.getTextOfLatestToast());
		}
		assertEquals(C_user_center.class.getName(), MainScreenTest.next(main));

		Ui.prefs().edit().putString("online", "2").commit();
		installWallet();
		SideMenuTest.tapRow(main, R.id.menu_list, "我的钱包");
		assertEquals(WALLET, shadowOf(main).getNextStartedActivity().getComponent().flattenToString());
	}

	@Test
	public void promptDownloadsWalletFromStandInThenOpensInstaller() throws Exception {
		tv_MainActivity main = MainScreenTest.main().get();
		Robolectric.buildService(DS.class, shadowOf(app).getNextStartedService()).create();
		SideMenuTest.tapRow(main, R.id.menu_list, "我的钱包");
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertEquals("首次使用此功能，需加载资源..", ((TextView) prompt.findViewById(R.id.message)).getText().toString());
		prompt.findViewById(R.id.buttonPositive).performClick();

		ShadowNotificationManager notices = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
		Notification progress = notices.getNotification(1000);
		assertEquals("正在加载 我的钱包", progress.tickerText.toString());
		assertEquals("0%", shadowOf(progress).getContentText().toString());

		Ui.until(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/qianbao.apk")),
				Files.readAllBytes(new File(install.getData().getPath()).toPath()));
		assertNull(notices.getNotification(1000));
	}

	/** PACKAGE_ADDED as the system sends it; addressed to BootReceiver because Robolectric drops the manifest filter's data scheme. */
	private void packageAdded(String name) {
		app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + name)).setClass(app, BootReceiver.class));
		Ui.until(() -> true);
	}

	@Test
	public void addingWalletPackageOpensWallet() {
		packageAdded("com.other.app");
		assertNull(shadowOf(app).getNextStartedActivity());
		packageAdded("com.dorrevan.tv.qb");
		assertEquals(WALLET, shadowOf(app).getNextStartedActivity().getComponent().flattenToString());
	}
}
