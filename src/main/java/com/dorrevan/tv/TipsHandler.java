package com.dorrevan.tv;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Moves the banner gallery to the position PositionPollerRunnable sends; its adapter then moves the dot. */
public class TipsHandler extends Handler {
	private final tv_MainActivity activity;

	public TipsHandler(tv_MainActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1 && activity.adGallery != null) {
			activity.adGallery.setSelection(msg.getData().getInt("pos"), true);
		}
	}
}
