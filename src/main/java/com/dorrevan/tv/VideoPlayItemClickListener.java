/*
 * Starts VideoPlay directly for the tapped clip, with bo_type "1" so VideoInfoThread fetches its
 * play info, and zjis as the int 1.
 */
package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

/**
 * Plays the tapped clip at once, as a single episode.
 */
class VideoPlayItemClickListener implements AdapterView.OnItemClickListener {
	final Search_jieguo_activity activity;

	VideoPlayItemClickListener(Search_jieguo_activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes filteredItems, not items, so this listener fits only the list whose
		// adapter shows filteredItems in that order.
		HashMap<String, String> map = (HashMap<String, String>) activity.filteredItems.get(position);
		Intent intent = new Intent();
		intent.setClass(activity.getApplicationContext(), VideoPlay.class);
		intent.putExtra("name", map.get(Search_jieguo_activity.KEY_TITLE));
		intent.putExtra("vid", map.get(Search_jieguo_activity.KEY_ID));
		intent.putExtra("imgurl", map.get("AU"));
		intent.putExtra("bo_type", "1");
		intent.putExtra("zjis", 1);
		activity.startActivity(intent);
	}
}
