/*
 * Handles the news screen's exit dialog. It dismisses the dialog, cancels the app notification,
 * then ends the process.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;

class NewsExitListener implements DialogInterface.OnClickListener {

	final C_news_Activity activity;

	NewsExitListener(C_news_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Releases notificationHelper first, because nothing after System.exit runs.
		activity.notificationHelper.cancelNotification(activity.getApplicationContext());
		System.exit(0);
	}
}
