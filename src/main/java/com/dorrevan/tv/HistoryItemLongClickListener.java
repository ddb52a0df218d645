/*
 * A long press on a history row stores that row's database id in selectedRecordId and opens the
 * delete dialog.
 */
package com.dorrevan.tv;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class HistoryItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final C_zuijin_Activity activity;

    HistoryItemLongClickListener(C_zuijin_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapter, View view, int position, long id) {
        HashMap<String, String> itemData = (HashMap<String, String>) C_zuijin_Activity.historyList.get(position);
        String recordId = itemData.get("id");
        // parseInt throws if the stored id is missing or not numeric.
        activity.selectedRecordId = Integer.parseInt(recordId);
        activity.showDeleteDialog();
        // Returning true consumes the press, so no normal item click follows it.
        return true;
    }
}
