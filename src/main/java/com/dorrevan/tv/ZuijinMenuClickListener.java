/*
 * Slides the history screen's side menu in or out on each tap of the menu button.
 */
package com.dorrevan.tv;

import android.view.View;

class ZuijinMenuClickListener implements View.OnClickListener {
    final C_zuijin_Activity activity;

    ZuijinMenuClickListener(C_zuijin_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.menuScrollView.toggleMenu();
    }
}
