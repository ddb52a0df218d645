/*
 * Confirm handler that closes the dialog and then calls clearCacheInBackground on the settings
 * activity.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;

class SettingRefreshListener implements DialogInterface.OnClickListener {
  final C_setting_Activity activity;

  SettingRefreshListener(C_setting_Activity activity) {
	this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int which) {
	dialog.dismiss();
	activity.clearCacheInBackground();
  }
}
