/*
 * Runnable that calls the tips activity's loadNews() when a handler runs it.
 */
package com.dorrevan.tv;

class TipsRefreshRunnable implements Runnable {

	final C_news_tips_Activity activity;
	TipsRefreshRunnable(C_news_tips_Activity activity) {
		this.activity = activity;
	}
	
	public void run() {
		activity.loadNews();
	}

}
