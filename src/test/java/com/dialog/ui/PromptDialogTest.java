/*
 * Robolectric tests for the dialog builders. The first checks that a prompt shows its title,
 * message and button texts and passes BUTTON_POSITIVE to its listener. The second checks that each
 * dialog's buttons report that dialog even after its builder has created another. It also checks
 * that a message builder's dismiss closes only its own dialog.
 */
package com.dialog.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.dorrevan.tv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromptDialogTest {
	@Test
	public void showsTextsAndForwardsClicks() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// A single-element array lets the anonymous listener write a result that the test can
		// read.
		final int[] clicked = {0};
		PromptDialog dialog = new PromptDialogBuilder(activity).setTitle("友情提示").setMessage("确定要退出吗？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						clicked[0] = which;
					}
				}).setNegativeButton("取消", null).create();
		dialog.show();
		assertEquals("友情提示", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
		assertEquals("确定要退出吗？", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
		assertEquals("确定", ((TextView) dialog.findViewById(R.id.buttonPositive)).getText().toString());
		// The negative button was given a text, so it must be visible even with a null listener.
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.buttonNegative).getVisibility());
		dialog.findViewById(R.id.buttonPositive).performClick();
		assertEquals(DialogInterface.BUTTON_POSITIVE, clicked[0]);
	}

	@Test
	public void buttonsAndDismissActOnTheirOwnDialog() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final DialogInterface[] got = {null};
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				got[0] = d;
			}
		};
		PromptDialogBuilder prompt = new PromptDialogBuilder(activity).setPositiveButton("确定", listener).setNegativeButton("取消", listener);
		ChoiceDialogBuilder choice = new ChoiceDialogBuilder(activity).setPositiveButton("拍照", listener).setNegativeButton("相册", listener);
		InfoDialogBuilder info = new InfoDialogBuilder(activity).setPositiveButton("同意", listener).setNegativeButton("退出", listener);
		Dialog[] first = {prompt.create(), choice.create(), info.create()};
		// Each builder creates a second dialog, so the loop below fails if buttons of the first
		// dialog report the latest one instead.
		prompt.create();
		choice.create();
		info.create();
		for (Dialog dialog : first) {
			for (int button : new int[] {R.id.buttonPositive, R.id.buttonNegative}) {
				got[0] = null;
				dialog.findViewById(button).performClick();
				assertSame(dialog, got[0]);
			}
		}

		MessageDialogBuilder waiting = new MessageDialogBuilder(activity).setMessage("加载中");
		MessageDialog shown = waiting.create();
		shown.show();
		MessageDialog other = new MessageDialogBuilder(activity).setMessage("上传中").create();
		other.show();
		// Dismissing through the builder must close the dialog it created and leave the one from
		// the other builder showing.
		waiting.dismiss();
		assertFalse(shown.isShowing());
		assertTrue(other.isShowing());
	}
}
