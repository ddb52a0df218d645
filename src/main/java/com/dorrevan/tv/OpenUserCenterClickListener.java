/*
 * Opens the user center screen with a slide-in-from-right transition, and closes the side menu
 * first if the shared menuShown flag says it is open.
 */
package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;

import xmu.software.acbuwa.ui.MenuHorizontalScrollView;

class OpenUserCenterClickListener implements View.OnClickListener {
    final C_zuijin_Activity activity;

    OpenUserCenterClickListener(C_zuijin_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, C_user_center.class);
        activity.startActivity(intent);
        if (MenuHorizontalScrollView.menuShown) {
            activity.menuScrollView.toggleMenu();
        }
        // overridePendingTransition must run right after startActivity to apply to this launch.
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
