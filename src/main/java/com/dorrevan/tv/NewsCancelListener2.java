/*
 * Dialog button listener for the news screen that only dismisses its dialog.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;

class NewsCancelListener2 implements DialogInterface.OnClickListener {

	final C_news_Activity activity;

	NewsCancelListener2(C_news_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
