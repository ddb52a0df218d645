/*
 * Dialog button listener that dismisses the dialog and then ends the whole process with
 * System.exit(0), so no further activity callbacks run.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;

class WelcomeExitListener implements DialogInterface.OnClickListener {
    WelcomeExitListener(Welcome_tvMainactivity welcome_tvmainactivity) {
        super();
        activity = welcome_tvmainactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
        System.exit(0);
    }

    private final Welcome_tvMainactivity activity;
}
