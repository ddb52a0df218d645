/*
 * Hides the ad image and the shou marker and records "shou" as "1" in user prefs. It then either
 * closes the side menu or replaces the main activity with C_news_Activity.
 */
package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;

class NewsClickListener implements View.OnClickListener {

	final tv_MainActivity activity;

	NewsClickListener(tv_MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.adImageView.setVisibility(View.GONE);
		activity.userPrefs.setPreference("shou", "1");
		activity.shouImage.setVisibility(View.GONE);
		// An empty or "0" FLAG_K keeps the user on the main screen.
		if ("0".equals(AppConfig.FLAG_K) || "".equals(AppConfig.FLAG_K)) {
			activity.menuScrollView.close();
		} else {
			Intent intent = new Intent();
			intent.setClass(activity.getApplicationContext(), C_news_Activity.class);
			activity.startActivity(intent);
			activity.finish();
		}
	}
}
