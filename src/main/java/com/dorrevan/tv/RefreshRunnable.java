/*
 * Calls showNewMessageTip on the main activity, on the thread that runs it.
 */
package com.dorrevan.tv;

class RefreshRunnable implements Runnable {

	final tv_MainActivity activity;

	RefreshRunnable(tv_MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.showNewMessageTip();
	}
}
