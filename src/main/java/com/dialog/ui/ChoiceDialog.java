package com.dialog.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * One instance per create call; the most recent one is kept in current.
 */
public class ChoiceDialog extends Dialog {

	public ChoiceDialog(Context context, int theme)
	{
		super(context, theme);
	}
	
	/**
	 * Overwritten by every create call, so it always holds the latest dialog built.
	 */
	static ChoiceDialog current = null;
}
