package com.dialog.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * One instance per create call.
 */
public class PromptDialog extends Dialog {

	public PromptDialog(Context context, int theme)
	{
		super(context, theme);
	}
}
