/*
 * Handler for tv_MainActivity that answers message 291 by updating shouImage. Every other message
 * code is ignored.
 */
package com.dorrevan.tv;

import android.os.Handler;
import android.os.Message;

class MainMessageHandler extends Handler {
    MainMessageHandler(tv_MainActivity tvMainActivity) {
        super();
        this.activity = tvMainActivity;
    }

	@Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 291:
                // Each pass overwrites the image, so only indicatorDrawables[pageIndex] stays
                // shown. A pageIndex past the array's end throws.
                for (int i = 0; i <= activity.pageIndex; i++) {
                    activity.shouImage.setImageResource(activity.indicatorDrawables[i]);
                }
                break;
        }
    }

    private final tv_MainActivity activity;
}
