package com.dorrevan.tv;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class ShoucangItemLongClickListener implements AdapterView.OnItemLongClickListener {
  final C_shoucang_Activity activity;

  ShoucangItemLongClickListener(C_shoucang_Activity activity) {
	this.activity = activity;
  }

  /**
   * The item's "id" must parse as an int, or NumberFormatException is thrown. Returning true
   * consumes the long press, so the row is not opened as well.
   */
  public boolean onItemLongClick(AdapterView parent, View view,
		int position, long rowId) {
	HashMap map = (HashMap) C_shoucang_Activity.favoriteItems.get(position);
	this.activity.selectedId = Integer.parseInt((String) map.get("id"));
	this.activity.confirmDeleteItem();
	return true;
  }
}
