/*
 * Dialog button listener that only dismisses the dialog. The held activity reference is not used
 * by the click.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final Ping_huifu_Avtivity activity;

    DismissDialogListener(Ping_huifu_Avtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
