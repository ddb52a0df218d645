/*
 * Click handler that shows the user center's terms dialog through the activity's showTermsDialog
 * method.
 */
package com.dorrevan.tv;

import android.view.View;

class UserCenterActionListener implements View.OnClickListener {
    final C_user_center activity;

    UserCenterActionListener(C_user_center activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.showTermsDialog();
    }
}
