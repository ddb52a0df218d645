/*
 * Runs the user-centre screen under Robolectric against the local test server and reads back what
 * a submit stores in the app's preferences. Each test first gets a fresh ANDROID_ID, then reaches
 * the screen the way a user does, through the main screen's header. The tests cover the form's
 * first state for new and returning users, and the order in which submit refuses bad input. They
 * also check two avatar paths: a gallery pick whose bytes must reach the server, and a camera shot
 * that goes on to cropping. Submits are awaited by their toast, because the work finishes on
 * background threads.
 */
package com.dorrevan.tv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
	@Before
	public void setUp() {
		Ui.server();
		// The nanoTime suffix gives each test a device the server has not seen before, so profiles
		// and names from earlier tests in the same JVM do not carry over.
		Ui.device("user-centre-" + System.nanoTime());
	}

	private static String text(Activity activity, int id) {
		// Casts without checking, so an id that is not a TextView fails with ClassCastException
		// rather than an assertion message.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The main screen, and the user centre opened from its header. */
	private static C_user_center openFromMain() {
		// A new main screen is built on each call, so its recorded started activity is the
		// user-centre intent from this one click.
		tv_MainActivity main = Robolectric.buildActivity(tv_MainActivity.class).setup().get();
		main.findViewById(R.id.user).performClick();
		return Robolectric.buildActivity(C_user_center.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	private static void submit(C_user_center user, String nickname, String toast) {
		((TextView) user.findViewById(R.id.nickname_view)).setText(nickname);
		// Resetting first stops the same toast text from an earlier submit from satisfying the
		// wait at once. If the expected text never appears, Ui.until fails after 10 s.
		ShadowToast.reset();
		user.findViewById(R.id.done_button).performClick();
		Ui.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void newUserCompletesProfileWithGalleryAvatarFromMainHeader() throws Exception {
		Welcome_tvMainactivity welcome = Robolectric.buildActivity(Welcome_tvMainactivity.class).setup().get();
		// 500 ms of main-looper time lets the welcome screen show its dialog. Tapping the positive
		// button starts the first run, which is done once the welcome screen finishes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
		Ui.until(welcome::isFinishing);
		C_user_center user = openFromMain();
		// A device with no profile gets the prompt text in place of a name, and gender starts at
		// the first choice.
		assertEquals("请完善您的信息", text(user, R.id.user_name_view));
		assertEquals("男", text(user, R.id.gender_view));
		user.findViewById(R.id.vip_status_icon).performClick();
		assertEquals("开通VIP在[ 我的钱包 ]消费专区", ShadowToast.getTextOfLatestToast());

		user.findViewById(R.id.gender_button).performClick();
		// Item 1 of the gender list gives the second label, which is stored as "0" under xingbie
		// after submit.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("女", text(user, R.id.gender_view));

		user.findViewById(R.id.user_avatar_button).performClick();
		// Item 1 of the avatar dialog is the gallery. It is started for a result with
		// ACTION_GET_CONTENT and names an output file in its "output" extra.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent pick = shadowOf(user).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		File picture = new File(((Uri) pick.getParcelableExtra("output")).getPath());
		// The 16x16 JPEG is written to that output path before the result comes back, and the
		// result intent is empty, so the screen must read the picture from the file.
		picture.getParentFile().mkdirs();
		ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", picture);
		shadowOf(user).receiveResult(pick, Activity.RESULT_OK, new Intent());

		((TextView) user.findViewById(R.id.signature_view)).setText("爱看纪录片&音乐");
		submit(user, "新来的观众", "提交成功");
		assertTrue(user.isFinishing());
		assertEquals("新来的观众", Ui.prefs().getString("username", null));
		assertEquals("0", Ui.prefs().getString("xingbie", null));
		assertEquals("爱看纪录片&音乐", Ui.prefs().getString("qianming", null));
		assertEquals("2", Ui.prefs().getString("online", null));
		// userNameView is static on tv_MainActivity, so the main screen built in openFromMain
		// shows the new name without being rebuilt.
		assertEquals("新来的观众", tv_MainActivity.userNameView.getText().toString());

		// The upload ends after the success toast, so the test waits until img holds a server
		// path. For example, with a path such as upload/x.jpg it then fetches BASE_URL + that path
		// and compares it byte for byte with the written file.
		Ui.until(() -> Ui.prefs().getString("img", "").startsWith("upload/"));
		String avatar = AppConfig.BASE_URL + Ui.prefs().getString("img", null);
		try (InputStream served = new URL(avatar).openStream()) {
			assertArrayEquals(Files.readAllBytes(picture.toPath()), served.readAllBytes());
		}
		// The main screen's avatar cache is keyed by the full URL, so this wait shows the main
		// screen fetched the new picture.
		Ui.until(() -> tv_MainActivity.avatarView.cache.containsKey(avatar));
	}

	@Test
	public void submitChecksNetworkOnlineNicknameThenTakenNameAndSavesWithoutNewPicture() {
		// A signed-in user whose vip is "1", which the next lines check as a red name and the VIP
		// toast.
		Ui.prefs().edit().putString("online", "2").putString("userid", "10001").putString("username", "影迷小王")
				.putString("vip", "1").putString("xingbie", "1").putString("qianming", "爱看电影")
				.putString("img", "pic/u10001.png").commit();
		C_user_center user = openFromMain();
		TextView name = (TextView) user.findViewById(R.id.user_name_view);
		assertEquals("影迷小王", name.getText().toString());
		assertEquals(Color.RED, name.getCurrentTextColor());
		assertEquals("爱看电影", text(user, R.id.signature_view));
		user.findViewById(R.id.vip_status_icon).performClick();
		assertEquals("您是尊贵的VIP身份", ShadowToast.getTextOfLatestToast());

		ConnectivityManager cm = (ConnectivityManager) user.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		// Each submit below breaks exactly one condition and restores the one before it. The order
		// is no network, online "0", a blank name, an '@' in the name, then a name the server
		// reports as taken.
		shadowOf(cm).setActiveNetworkInfo(null);
		submit(user, "影迷小王", "请连接网络后再操作！");
		shadowOf(cm).setActiveNetworkInfo(network);
		Ui.prefs().edit().putString("online", "0").commit();
		submit(user, "影迷小王", "用户信息初始化失败！");
		Ui.prefs().edit().putString("online", "2").commit();
		submit(user, "  ", "用户昵称不能为空！");
		submit(user, "影迷@小王", "昵称包括非法字符");
		submit(user, "追剧达人", "这个昵称已被人使用");
		// None of the refused submits changed the stored name.
		assertEquals("影迷小王", Ui.prefs().getString("username", null));

		submit(user, "影迷小王", "提交成功");
		// Idling gives any upload time to run. img keeps the seeded path because no picture was
		// chosen in this test.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals("pic/u10001.png", Ui.prefs().getString("img", null));
	}

	/** Android's media provider, as far as starting a camera needs it: its scan of the file the photo goes to. */
	public static class MediaScan extends ContentProvider {
		@Override
		public Bundle call(String method, String path, Bundle in) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
			return out;
		}

		@Override
		public boolean onCreate() {
			// Returning true lets Robolectric treat the provider as created. The operations below
			// report no rows, type or changes.
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void cancelledPhotoOpensNoCropAndTakenPhotoIsCropped() {
		// Registers MediaScan under the media store's authority, so the screen's media-store calls
		// reach it rather than failing.
		Robolectric.setupContentProvider(MediaScan.class, MediaStore.AUTHORITY);
		C_user_center user = openFromMain();
		user.findViewById(R.id.user_avatar_button).performClick();
		// Item 0 of the avatar dialog starts the camera without asking for a result. A cancelled
		// result with null data must start nothing further.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent camera = shadowOf(user).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		shadowOf(user).receiveResult(camera, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(user).getNextStartedActivity());

		user.findViewById(R.id.user_avatar_button).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// A RESULT_OK with null data is enough for the screen to go on to the crop action.
		shadowOf(user).receiveResult(shadowOf(user).getNextStartedActivity(), Activity.RESULT_OK, null);
		assertEquals("com.android.camera.action.CROP", shadowOf(user).getNextStartedActivity().getAction());
	}
}
