package com.dorrevan.tv;

import android.content.DialogInterface;

class ShoucangExitListener implements DialogInterface.OnClickListener {
  final C_shoucang_Activity activity;

  ShoucangExitListener(C_shoucang_Activity activity) {
	this.activity = activity;
  }

  /**
   * cancelNotification must come first, because System.exit ends the process and nothing after it runs.
   */
  public void onClick(DialogInterface dialog, int which) {
	dialog.dismiss();
	this.activity.notificationHelper.cancelNotification(this.activity.getApplicationContext());
	System.exit(0);
  }
}
