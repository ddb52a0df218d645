package com.dialog.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * One instance per create call.
 */
public class ChoiceDialog extends Dialog {

	public ChoiceDialog(Context context, int theme)
	{
		super(context, theme);
	}
}
