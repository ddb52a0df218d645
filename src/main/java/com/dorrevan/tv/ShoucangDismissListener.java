/*
 * Button listener that closes its dialog and does nothing more; the activity it holds is not
 * touched.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;

class ShoucangDismissListener implements DialogInterface.OnClickListener {
  final C_shoucang_Activity activity;

  ShoucangDismissListener(C_shoucang_Activity activity) {
	this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int which) {
	dialog.dismiss();
  }
}
