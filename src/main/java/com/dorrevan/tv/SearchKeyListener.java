package com.dorrevan.tv;

import android.content.DialogInterface;
import android.view.KeyEvent;

class SearchKeyListener implements DialogInterface.OnKeyListener {
    final Search_jieguo_activity activity;

    SearchKeyListener(Search_jieguo_activity activity) {
        this.activity = activity;
    }

    /**
     * Consumes Home and Search so the loading dialog ignores them; Back is passed on and cancels it.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_SEARCH) {
            return true;
        }
        return false;
    }
}
