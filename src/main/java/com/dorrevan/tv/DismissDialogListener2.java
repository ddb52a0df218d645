/*
 * Dialog button listener that only dismisses its dialog and does nothing else with the main
 * activity it holds.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener {

	final tv_MainActivity activity;

	DismissDialogListener2(tv_MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
