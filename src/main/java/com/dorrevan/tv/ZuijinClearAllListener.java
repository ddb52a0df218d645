/*
 * Confirms clearing the whole viewing history: closes the dialog, removes all records through
 * historyDbHelper, reloads the list so it shows empty, and toasts success.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;
import android.widget.Toast;

class ZuijinClearAllListener implements DialogInterface.OnClickListener {
    final C_zuijin_Activity activity;

    ZuijinClearAllListener(C_zuijin_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.historyDbHelper.clearAll();
        activity.loadHistory("people");
        Toast.makeText(activity.getApplicationContext(), "全部清除成功", 1000).show();
    }
}
