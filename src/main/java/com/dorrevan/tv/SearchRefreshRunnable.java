package com.dorrevan.tv;

/**
 * Runnable wrapper that calls parseFilteredItems on the results activity.
 */
class SearchRefreshRunnable implements Runnable {
	final Search_jieguo_activity activity;

	SearchRefreshRunnable(Search_jieguo_activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.parseFilteredItems();
	}
}
