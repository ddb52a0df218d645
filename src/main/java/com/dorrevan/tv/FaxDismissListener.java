/*
 * Dialog button listener for the fax screen that only dismisses its dialog.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;

class FaxDismissListener implements DialogInterface.OnClickListener {

	final C_fax_Activity activity;

	FaxDismissListener(C_fax_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
