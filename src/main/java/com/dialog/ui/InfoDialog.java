package com.dialog.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * One instance per create call; the most recent one is kept in current.
 */
public class InfoDialog extends Dialog {

	public InfoDialog(Context context, int theme)
	{
		super(context, theme);
	}
	
	/**
	 * Overwritten by every create call, so it always holds the latest dialog built.
	 */
	static InfoDialog current = null;
}
