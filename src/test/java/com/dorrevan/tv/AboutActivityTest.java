/*
 * Drives the settings screen through Robolectric to the about screen and the user centre. It
 * checks the version line, the feedback toast, the link to the terms screen and Back, and then the
 * terms dialog raised from the user centre. Each screen after settings is built from the intent
 * that the screen before it recorded through its shadow, so the screens form one chain. The terms
 * text read from the dialog is finally looked up on the terms screen built earlier, so both places
 * must show the same string.
 */
package com.dorrevan.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
	/**
	 * The cast throws ClassCastException if id names a view that is not a TextView. findViewById
	 * returns null for an unknown id, which then throws NullPointerException.
	 */
	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void aboutFromSettingsShowsVersionFeedbackTermsScreenAndBackAndTheUserCentreDialogShowsTheSameTerms() {
		C_setting_Activity settings = Robolectric.buildActivity(C_setting_Activity.class).setup().get();
		Ui.byText(settings.getWindow().getDecorView(), "关于").performClick();
		about_Activity about = Robolectric.buildActivity(about_Activity.class,
				shadowOf(settings).getNextStartedActivity()).setup().get();
		View screen = about.getWindow().getDecorView();
		assertEquals("关于 1.0", text(screen, R.id.show_version));
		Ui.byText(screen, "意见反馈").performClick();
		assertEquals("此版本不提供意见反馈服务", ShadowToast.getTextOfLatestToast());
		Ui.byText(screen, "服务条款").performClick();
		android.content.Intent toTerms = shadowOf(about).getNextStartedActivity();
		assertEquals(fuwu_Activity.class.getName(), toTerms.getComponent().getClassName());
		fuwu_Activity termsScreen = Robolectric.buildActivity(fuwu_Activity.class, toTerms).setup().get();
		// The Back click goes to the about screen's views, not the terms screen's, so it is the
		// about activity that must finish.
		Ui.byText(screen, "返回").performClick();
		assertTrue(about.isFinishing());

		settings.findViewById(R.id.top_layout).performClick();
		C_user_center user = Robolectric.buildActivity(C_user_center.class,
				shadowOf(settings).getNextStartedActivity()).setup().get();
		// Clicking the view with id logout_button raises the dialog checked below.
		// ShadowDialog.getLatestDialog returns the dialog shown most recently.
		user.findViewById(R.id.logout_button).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		View box = dialog.getWindow().getDecorView();
		assertEquals("服务条款", text(box, R.id.title));
		assertEquals("确定", text(box, R.id.buttonPositive));
		assertEquals("取消", text(box, R.id.buttonNegative));
		String terms = text(box, R.id.message);
		assertTrue(terms.contains("用户昵称、签名、头像"));
		box.findViewById(R.id.buttonNegative).performClick();
		assertFalse(dialog.isShowing());

		// byText searches the terms screen for the dialog's full terms text. assertNotNull passes
		// only if that exact string is shown there too.
		assertNotNull(Ui.byText(termsScreen.getWindow().getDecorView(), terms));
	}
}
