/*
 * Confirms deleting the selected history entry through deleteSelectedRecord, then reloads the
 * history list so the row disappears and toasts success.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;
import android.widget.Toast;

class ZuijinClearConfirmListener implements DialogInterface.OnClickListener {
    final C_zuijin_Activity activity;

    ZuijinClearConfirmListener(C_zuijin_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.deleteSelectedRecord();
        activity.loadHistory("people");
        Toast.makeText(activity.getApplicationContext(), "清除成功", 1000).show();
    }
}
