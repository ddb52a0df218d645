/*
 * Dialog button listener that dismisses the dialog and shows the welcome activity's disclaimer 500
 * ms later, via a Handler bound to the clicking thread's looper.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;
import android.os.Handler;

class WelcomeDialogListener implements DialogInterface.OnClickListener {
    WelcomeDialogListener(Welcome_tvMainactivity welcome_tvmainactivity) {
        super();
        activity = welcome_tvmainactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
        new Handler().postDelayed(new WelcomeDelayRunnable(this), 500L);
    }

    final Welcome_tvMainactivity activity;
}
