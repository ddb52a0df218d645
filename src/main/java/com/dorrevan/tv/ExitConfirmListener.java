/*
 * On confirmation, closes the dialog, removes the app notification with id 1 through
 * NotificationHelper, and then ends the whole process with System.exit.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final C_zuijin_Activity activity;

    ExitConfirmListener(C_zuijin_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.notificationHelper.cancelNotification(activity.getApplicationContext());
        System.exit(0);
    }
}
