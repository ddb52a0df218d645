/*
 * Closes the news screen's side menu without checking whether it is open.
 */
package com.dorrevan.tv;

import android.view.View;

class NewsMenuClickListener implements View.OnClickListener {

	final C_news_Activity activity;

	NewsMenuClickListener(C_news_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.menuScrollView.close();
	}
}
