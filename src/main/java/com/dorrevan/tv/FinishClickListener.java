/*
 * Closes the tips activity when the view this listener is attached to is clicked.
 */
package com.dorrevan.tv;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

	final C_news_tips_Activity activity;
	
	FinishClickListener(C_news_tips_Activity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.finish();
	}

}
