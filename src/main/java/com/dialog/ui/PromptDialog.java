package com.dialog.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * One instance per create call; the most recent one is kept in current.
 */
public class PromptDialog extends Dialog {

	public PromptDialog(Context context, int theme)
	{
		super(context, theme);
	}
	
	/**
	 * Overwritten by every create call, so it always holds the latest dialog built.
	 */
	static PromptDialog current = null;
}
