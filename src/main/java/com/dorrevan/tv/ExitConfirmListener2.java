/*
 * Handles the confirming button of an exit dialog. It closes the dialog, cancels the app
 * notification through the activity's helper, and then ends the whole process.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;

class ExitConfirmListener2 implements DialogInterface.OnClickListener {

	final tv_MainActivity activity;

	ExitConfirmListener2(tv_MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Cancels the notification first, because nothing after System.exit runs.
		activity.notificationHelper.cancelNotification(activity.getApplicationContext());
		System.exit(0);
	}
}
