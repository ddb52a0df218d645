package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

/**
 * Opens the detail screen of the tapped programme with the extras Video_detail reads.
 */
class VideoDetailItemClickListener implements AdapterView.OnItemClickListener {
	final Search_jieguo_activity activity;

	VideoDetailItemClickListener(Search_jieguo_activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		HashMap<String, String> map = (HashMap<String, String>) activity.items.get(position);
		Intent intent = new Intent();
		intent.setClass(activity.getApplicationContext(), Video_detail.class);
		intent.putExtra("name", map.get(Search_jieguo_activity.KEY_TITLE));
		intent.putExtra("vid", map.get(Search_jieguo_activity.KEY_ID));
		// A result may be a film or a series: "1" lets the cover's ep_update decide whether the
		// episode menu opens.
		intent.putExtra("ftype", "1");
		intent.putExtra("renqi", map.get("VA"));
		intent.putExtra("leixing", map.get("BE"));
		intent.putExtra("diqu", map.get("AC"));
		intent.putExtra("jieshao", map.get(Search_jieguo_activity.KEY_TYPE));
		intent.putExtra("pingfen", map.get(Search_jieguo_activity.KEY_AUTHOR));
		intent.putExtra("faxing", map.get("AY"));
		intent.putExtra("imgurl", map.get("AU"));
		intent.putExtra("img", map.get("AU"));
		activity.startActivity(intent);
	}
}
