/*
 * Calls C_news_Activity.loadAdminNews on the thread that runs it.
 */
package com.dorrevan.tv;

class NewsLoadRunnable implements Runnable {

	final C_news_Activity activity;

	NewsLoadRunnable(C_news_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.loadAdminNews();
	}
}
