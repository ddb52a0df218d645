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
		// Releases dataManager first, because nothing after System.exit runs.
		activity.dataManager.cancelNotification(activity.getApplicationContext());
		System.exit(0);
	}
}
