package com.dorrevan.tv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows the clock and the battery level in the player's top bar on each battery change.
 */
class BatteryReceiver extends BroadcastReceiver {
    final VideoPlay video;

    BatteryReceiver(VideoPlay video) {
        this.video = video;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        this.video.timeText.setText(new SimpleDateFormat("HH:mm").format(new Date()) + "  电量" + level * 100 / scale + "%");
    }
}
