/*
 * Routes a tap on a C_news_Activity row by its sender. A row whose sender is the fixed
 * administrator name opens the feedback screen through a new FeedbackAgent. Any other row opens
 * Ping_huifu_Avtivity with that row's ids.
 */
package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.umeng.fb.FeedbackAgent;

import java.util.HashMap;

class NewsItemClickListener implements AdapterView.OnItemClickListener {

	final C_news_Activity activity;

	NewsItemClickListener(C_news_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		HashMap<String, String> map = (HashMap<String, String>) activity.newsList.get(arg2);
		String sender = map.get(C_news_Activity.usernameKey);
		if (sender.equals("系统管理员")) {
			activity.feedbackAgent = new FeedbackAgent(activity);
			activity.feedbackAgent.startFeedbackActivity();
		} else {
			Intent intent = new Intent();
			intent.setClass(activity.getApplicationContext(), Ping_huifu_Avtivity.class);
			// Here "news" is "1", unlike on the fax list, and uid and puid both carry the stored
			// userid preference.
			intent.putExtra("news", "1");
			intent.putExtra("uid", activity.prefs.getPreference("userid"));
			intent.putExtra("vid", map.get(C_news_Activity.vidKey));
			intent.putExtra("uname", map.get(C_news_Activity.vnameKey));
			intent.putExtra("puid", activity.prefs.getPreference("userid"));
			intent.putExtra("pid", map.get(C_news_Activity.idKey));
			activity.startActivity(intent);
		}
	}
}
