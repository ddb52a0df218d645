/*
 * Dialog button listener that only closes its dialog; the menu's first-use prompt uses it for the
 * cancel button.
 */
package xmu.software.acbuwa.adapter;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final MenuAdapter adapter;
	
	DismissDialogListener(MenuAdapter adapter){
		this.adapter=adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
