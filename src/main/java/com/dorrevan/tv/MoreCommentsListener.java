/*
 * Opens Ping_more_Acyivity for the detail screen's video, passing vn, pvid and tv_pinglun's
 * current text as p_s.
 */
package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;

class MoreCommentsListener implements View.OnClickListener {
    MoreCommentsListener(Video_detail video_detail) {
        super();
        detail = video_detail;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(detail.getApplicationContext(), Ping_more_Acyivity.class);
        intent.putExtra("vn", Video_detail.videoName);
        intent.putExtra("pvid", detail.pvid);
        // The text is read at click time, so it reflects the latest value set on tv_pinglun.
        String s = detail.tv_pinglun.getText().toString();
        intent.putExtra("p_s", s);
        detail.startActivity(intent);
    }

    private final Video_detail detail;
}
