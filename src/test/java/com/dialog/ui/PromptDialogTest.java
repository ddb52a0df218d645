package com.dialog.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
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
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.buttonNegative).getVisibility());
		dialog.findViewById(R.id.buttonPositive).performClick();
		assertEquals(DialogInterface.BUTTON_POSITIVE, clicked[0]);
	}
}
