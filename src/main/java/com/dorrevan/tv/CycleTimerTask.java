/*
 * Runs on a timer thread, moving the activity's shared pageIndex through 0 and 1, then sends
 * message 291 so the handler acts on its own thread.
 */
package com.dorrevan.tv;

import android.os.Handler;
import android.os.Message;

import java.util.TimerTask;

class CycleTimerTask extends TimerTask {

	final tv_MainActivity activity;
	private final Handler handler;

	CycleTimerTask(tv_MainActivity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	@Override
	public void run() {
		activity.pageIndex++;
		// Reaching 2 wraps to 0, so from 1 the index goes back to 0.
		if (activity.pageIndex >= 2) {
			activity.pageIndex = 0;
		}
		Message msg = new Message();
		msg.what = 291;
		handler.sendMessage(msg);
	}
}
