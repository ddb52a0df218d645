package com.dorrevan.tv;

/**
 * Runnable wrapper that calls parseItems on the results activity.
 */
class SearchUpdateRunnable implements Runnable {
	final Search_jieguo_activity activity;

	SearchUpdateRunnable(Search_jieguo_activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.parseItems();
	}
}
