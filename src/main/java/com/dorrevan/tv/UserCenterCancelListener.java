/*
 * Dialog button handler for the user center that just dismisses the dialog and changes nothing
 * else.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;

class UserCenterCancelListener implements DialogInterface.OnClickListener {
    final C_user_center activity;

    UserCenterCancelListener(C_user_center activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
