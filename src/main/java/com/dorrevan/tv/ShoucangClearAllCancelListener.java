/*
 * Cancel button of the clear-all confirmation: it only dismisses the dialog, so the favourites
 * stay as they are.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;

class ShoucangClearAllCancelListener implements DialogInterface.OnClickListener {
    final C_shoucang_Activity activity;

    ShoucangClearAllCancelListener(C_shoucang_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
