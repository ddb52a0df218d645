package com.dorrevan.tv;

import android.content.DialogInterface;

class ShoucangCancelListener2 implements DialogInterface.OnClickListener {
    final C_shoucang_Activity activity;

    ShoucangCancelListener2(C_shoucang_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
