/*
 * Confirm button of a dialog. It dismisses the dialog, then asks the activity to send the "jb"
 * action through requestReply.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;

class ReportDialogOkListener implements DialogInterface.OnClickListener {
    final Ping_huifu_Avtivity activity;

    ReportDialogOkListener(Ping_huifu_Avtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.requestReply("jb");
    }
}
