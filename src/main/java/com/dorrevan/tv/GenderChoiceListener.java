/*
 * Applies a choice from the gender dialog: item 0 shows 男 and stores code "1", and any other item
 * shows 女 and stores "0" in activity.gender.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;

class GenderChoiceListener implements DialogInterface.OnClickListener {
    final C_user_center activity;

    GenderChoiceListener(C_user_center activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.genderView.setText("男");
            activity.gender = "1";
        } else {
            activity.genderView.setText("女");
            activity.gender = "0";
        }
    }
}
