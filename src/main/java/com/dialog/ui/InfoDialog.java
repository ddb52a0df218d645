package com.dialog.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * One instance per create call.
 */
public class InfoDialog extends Dialog {

	public InfoDialog(Context context, int theme)
	{
		super(context, theme);
	}
}
