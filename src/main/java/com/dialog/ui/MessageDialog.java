package com.dialog.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * One instance per create call.
 */
public class MessageDialog extends Dialog {

	public MessageDialog(Context context, int theme)
	{
		super(context, theme);
	}
}
