/*
 * Opens Ping_huifu_Avtivity for the tapped tip row. The row's id, vid and vname values and the
 * stored user id are copied into intent extras, with news set to "1".
 */
package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class TipsItemClickListener implements AdapterView.OnItemClickListener {

	final C_news_tips_Activity activity;
	
	TipsItemClickListener(C_news_tips_Activity activity) {
		this.activity = activity;
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// position indexes newsItems directly, so that list must be in the same order as the
		// adapter rows. Each item is a map keyed by the activity's key constants.
		@SuppressWarnings("unchecked")
		HashMap map = (HashMap) activity.newsItems.get(position);
		
		Intent intent = new Intent();
		intent.setClass(activity.getApplicationContext(), Ping_huifu_Avtivity.class);
		intent.putExtra("news", "1");
		// The stored userid is sent twice, as both uid and puid.
		intent.putExtra("uid",activity.userPrefs.getPreference("userid"));
		intent.putExtra("vid",(String)map.get(C_news_tips_Activity.vidKey));
		intent.putExtra("uname",(String)map.get(C_news_tips_Activity.vnameKey));
		intent.putExtra("puid", activity.userPrefs.getPreference("userid"));
		intent.putExtra("pid",(String)map.get(C_news_tips_Activity.idKey));
		
		activity.startActivity(intent);
	}

}
