/*
 * Calls C_news_Activity.loadNews on the thread that runs it.
 */
package com.dorrevan.tv;

class NewsRefreshRunnable implements Runnable {

	final C_news_Activity activity;

	NewsRefreshRunnable(C_news_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.loadNews();
	}
}
