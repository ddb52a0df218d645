/*
 * Confirm handler that dismisses the dialog, runs deleteSelected, reloads the list with
 * loadFavorites("people") and toasts success. The reload must come after the delete so the list
 * reflects the deletion.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;
import android.widget.Toast;

class ShoucangClearListener implements  DialogInterface.OnClickListener {
  final C_shoucang_Activity activity;

  ShoucangClearListener(C_shoucang_Activity activity) {
	this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int which) {
	dialog.dismiss();
	this.activity.deleteSelected();
	this.activity.loadFavorites("people");
	Toast.makeText(this.activity.getApplicationContext(), "清除成功", Toast.LENGTH_SHORT).show();
  }
}
