/*
 * Asks tv_MainActivity's tipsHandler to move the ad gallery on by one. Each run reads the selected
 * position, adds one, and sends the result under "pos" in a message with what set to 1.
 */
package com.dorrevan.tv;

import android.os.Bundle;
import android.os.Message;
import android.widget.Gallery;

public class PositionPollerRunnable implements Runnable {

	final tv_MainActivity activity;
	/**
	 * Volatile, so a false written by another thread stops later runs from sending.
	 */
	public volatile boolean running;

	public PositionPollerRunnable(tv_MainActivity activity) {
		this.activity = activity;
		running = true;
	}

	@Override
	public void run() {
		if (running) {
			try {
				// Ask the handler to move the gallery to the next item
				Gallery g = activity.adGallery;
				int position = g.getSelectedItemPosition();
				position = position + 1;
				Message msg = new Message();
				Bundle bundle = new Bundle();
				bundle.putInt("pos", position);
				msg.setData(bundle);
				msg.what = 1;
				activity.tipsHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
