/*
 * Only opens the clear-all dialog of the recent-history screen; the tap itself removes nothing.
 */
package com.dorrevan.tv;

import android.view.View;

class ZuijinClearAllClickListener implements View.OnClickListener {
    final C_zuijin_Activity activity;

    ZuijinClearAllClickListener(C_zuijin_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showClearAllDialog();
    }
}
