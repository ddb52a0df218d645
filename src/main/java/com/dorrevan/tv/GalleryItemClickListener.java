/*
 * Starts VideoPlay for a tapped gallery item. The item's stored JSON text is wrapped as the
 * "video" field of an object and parsed through the activity. The title and vid of the first array
 * element then go into the intent as extras.
 */
package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {

	final tv_MainActivity activity;

	GalleryItemClickListener(tv_MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// The position is taken modulo the list size, so a position past the end wraps: with 3
		// urls, position 7 reads entry 1.
		String u = (String) activity.videoUrls.get(arg2 % activity.videoUrls.size());
		// The stored text has to be a JSON array such as [{...}], or getJSONArray("video") fails.
		String re = "{\"video\":" + u + "}";
		JSONObject object = null;
		JSONArray array = null;
		String vname = null;
		String vid;
		// Any failure starts no player.
		try {
			object = activity.parseJson(re);
			array = object.getJSONArray("video");
			int len = array.length();
			object = array.getJSONObject(0);
			vname = object.getString("title");
			vid = object.getString("vid");
		} catch (JSONException e1) {
			e1.printStackTrace();
			return;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// The player starts only for an entry that was read whole
		Intent intent = new Intent();
		intent.setClass(activity.getApplicationContext(), VideoPlay.class);
		intent.putExtra("bo_type", "1");
		intent.putExtra("zjis", 1);
		intent.putExtra("name", vname);
		intent.putExtra("vid", vid);
		activity.startActivity(intent);
	}
}
