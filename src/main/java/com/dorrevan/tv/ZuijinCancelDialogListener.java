/*
 * Dialog button handler for the recent-history screen that only dismisses the dialog and leaves
 * the history untouched.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;

class ZuijinCancelDialogListener implements DialogInterface.OnClickListener {
    final C_zuijin_Activity activity;

    ZuijinCancelDialogListener(C_zuijin_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
