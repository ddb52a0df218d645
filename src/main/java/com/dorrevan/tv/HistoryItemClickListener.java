/*
 * Opens VideoPlay for a tapped row of the recent-history list. The row's stored fields are copied
 * from C_zuijin_Activity.historyList into the intent extras.
 */
package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final C_zuijin_Activity activity;

    HistoryItemClickListener(C_zuijin_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        // The tapped position is used directly as an index into historyList, so the rows on screen
        // and the list entries must stay in the same order.
        HashMap<String, String> itemData = (HashMap<String, String>) C_zuijin_Activity.historyList.get(position);
        Intent intent = new Intent();
        intent.setClass(activity.getApplicationContext(), VideoPlay.class);
        intent.putExtra("name", itemData.get("name"));
        intent.putExtra("imgurl", itemData.get("imgurl"));
        // zjis is sent as an int, so a missing or non-numeric value makes parseInt throw.
        intent.putExtra("zjis", Integer.parseInt(itemData.get("zjis")));
        intent.putExtra("jisname", itemData.get("jisname"));
        intent.putExtra("vid", itemData.get("vid"));
        intent.putExtra("bo_type", itemData.get("bo_type"));
        activity.startActivity(intent);
    }
}
