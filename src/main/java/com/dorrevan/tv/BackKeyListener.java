/*
 * Swallows the Home and Search keys while a dialog is showing. Every other key, Back included,
 * returns false, so the dialog's default handling still runs.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final L_video video;

    BackKeyListener(L_video video) {
        this.video = video;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_SEARCH) {
            return true;
        }
        return false;
    }
}
