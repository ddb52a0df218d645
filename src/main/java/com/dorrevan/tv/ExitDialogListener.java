package com.dorrevan.tv;

import android.content.DialogInterface;

/**
 * Confirm button of the exit dialog.
 */
class ExitDialogListener implements DialogInterface.OnClickListener {
    ExitDialogListener(C_fax_Activity c_fax_activity) {
        super();
        activity = c_fax_activity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
        android.content.Context context = activity.getApplicationContext();
        // System.exit ends the process without further activity callbacks, so notificationHelper is
        // released first.
        activity.notificationHelper.cancelNotification(context);
        System.exit(0);
    }

    private final C_fax_Activity activity;
}
