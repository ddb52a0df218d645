/*
 * Makes C_fax_Activity's emptyLayout visible. Because it touches a view, it has to run on the UI
 * thread.
 */
package com.dorrevan.tv;

import android.view.View;

class FaxProfilePromptRunnable implements Runnable {

	final C_fax_Activity activity;

	FaxProfilePromptRunnable(C_fax_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.emptyLayout.setVisibility(View.VISIBLE);
	}
}
