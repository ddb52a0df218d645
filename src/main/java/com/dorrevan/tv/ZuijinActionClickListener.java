package com.dorrevan.tv;

import android.view.View;

class ZuijinActionClickListener implements View.OnClickListener {
    final C_zuijin_Activity activity;

    ZuijinActionClickListener(C_zuijin_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showClearAllDialog();
    }
}
