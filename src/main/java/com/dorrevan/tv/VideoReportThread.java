package com.dorrevan.tv;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Posts a comment typed in the player to p.php as type "yp", then posts reportTask with the
 * answer in publishResult ("ok", "ujy-1", or "" when nothing was read).
 */
class VideoReportThread extends Thread {
    final VideoPlay video;
    private final String text;

    VideoReportThread(VideoPlay video, String text) {
        this.video = video;
        this.text = text;
    }

    @Override
    public void run() {
        String deviceId = ((TelephonyManager) this.video.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        String androidId = DeviceIdUtil.getAndroidId(this.video.getApplicationContext());
        ChannelCache cipher = this.video.cipher;
        // A clip opened from a list has no parent video, so its comment goes under its own vid.
        String vid = this.video.parentVid != null ? this.video.parentVid : this.video.currentVid;
        String nr;
        try {
            nr = URLEncoder.encode(this.text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            nr = this.text;
        }
        this.video.publishResult = HttpUtil.postForm(AppConfig.BASE_URL + "p.php",
                "t=" + cipher.encrypt("yp", cipher.encodeKey(AppConfig.ENCRYPT_KEY))
                + "&vid=" + vid + "&vn=" + CommentPostThread.encodeParam(this.video.videoName)
                + "&i=" + cipher.encrypt(deviceId, cipher.encodeKey(AppConfig.ENCRYPT_KEY))
                + "&nr=" + nr
                + "&token=" + cipher.encrypt(String.valueOf(System.currentTimeMillis()), cipher.encodeKey(AppConfig.ENCRYPT_KEY))
                + "&aid=" + cipher.encrypt(androidId, cipher.encodeKey(AppConfig.ENCRYPT_KEY)));
        this.video.reportHandler.post(this.video.reportTask);
    }
}
