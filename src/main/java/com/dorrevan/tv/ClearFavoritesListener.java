/*
 * Dialog button handler that closes the dialog, wipes every saved favorite through the activity's
 * database helper, reloads the favorites list so it shows empty, and tells the user it succeeded.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;
import android.widget.Toast;

class ClearFavoritesListener implements DialogInterface.OnClickListener {
    final C_shoucang_Activity activity;

    ClearFavoritesListener(C_shoucang_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.dbHelper.clearAll();
        activity.loadFavorites("people");
        Toast.makeText(activity.getApplicationContext(), "全部清除成功", 1000).show();
    }
}
