package com.dorrevan.tv;

import android.view.View;

class NewsFeedbackClickListener implements View.OnClickListener {

	final C_news_Activity activity;

	NewsFeedbackClickListener(C_news_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only closes the side menu; no other screen is opened here.
		activity.menuScrollView.close();
	}
}
