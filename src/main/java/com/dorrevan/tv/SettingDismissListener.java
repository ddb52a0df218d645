/*
 * Button listener whose only effect is closing the dialog it belongs to; no setting or preference
 * is touched.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;

class SettingDismissListener implements DialogInterface.OnClickListener {
  final C_setting_Activity activity;

  SettingDismissListener(C_setting_Activity activity) {
	this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int which) {
	dialog.dismiss();
  }
}
