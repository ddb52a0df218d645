/*
 * Dialog button listener for the welcome screen that dismisses the dialog before calling
 * activity.startLoading(), so the dialog is gone before loading begins.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;

class WelcomeConfirmListener implements DialogInterface.OnClickListener {
    WelcomeConfirmListener(Welcome_tvMainactivity welcome_tvmainactivity) {
        super();
        activity = welcome_tvmainactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
        activity.startLoading();
    }

    private final Welcome_tvMainactivity activity;
}
