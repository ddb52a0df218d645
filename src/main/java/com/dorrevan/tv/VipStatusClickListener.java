/*
 * Shows a toast based on the stored vip preference: the value "1" gets the VIP message, and any
 * other value points the user to the wallet area to buy VIP.
 */
package com.dorrevan.tv;

import android.view.View;
import android.widget.Toast;

class VipStatusClickListener implements View.OnClickListener {
    final C_user_center activity;

    VipStatusClickListener(C_user_center activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.prefs.getPreference("vip").equals("1")) {
            Toast.makeText(activity.getApplicationContext(), "您是尊贵的VIP身份", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity.getApplicationContext(), "开通VIP在[ 我的钱包 ]消费专区", Toast.LENGTH_SHORT).show();
        }
    }
}
