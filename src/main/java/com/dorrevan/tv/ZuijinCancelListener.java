/*
 * Recent-history dialog button that closes the dialog and makes no other change to the screen or
 * data.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;

class ZuijinCancelListener implements DialogInterface.OnClickListener {
    final C_zuijin_Activity activity;

    ZuijinCancelListener(C_zuijin_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
