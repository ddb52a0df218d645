/*
 * Dialog button handler on the user center screen that closes the dialog and leaves all other
 * state as it was.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;

class UserCenterDismissListener implements DialogInterface.OnClickListener {
    final C_user_center activity;

    UserCenterDismissListener(C_user_center activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
