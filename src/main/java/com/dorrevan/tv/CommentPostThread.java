/*
 * Sends a form POST to p.php on a background thread and hands the reply to the detail screen. The
 * type given to the constructor picks the request: "ap" sends the video id, video name and
 * detail.pendingReply, and "rp" sends the video id and detail.intThisPage. Both requests also send
 * the encrypted type as t, the device ID as i, a time token and the Android ID as aid. The body
 * goes into detail.responseJson, then detail.refreshRunnable is posted to detail.handler so the
 * screen reads it on that handler's thread.
 */
package com.dorrevan.tv;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class CommentPostThread extends Thread {
    CommentPostThread(Video_detail video_detail, String s) {
        super();
        detail = video_detail;
        type = s;
    }

    @Override
    public void run() {
        // The device ID comes from TelephonyManager and is encrypted with the key built from
        // AppConfig.ENCRYPT_KEY, the same key used for every encrypted field here.
        String deviceId = ((TelephonyManager) detail.getWindow().getContext().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        String s = detail.cipher.encrypt(deviceId, detail.cipher.encodeKey(AppConfig.ENCRYPT_KEY));
        String androidId = DeviceIdUtil.getAndroidId(detail.getApplicationContext());
        if ("ap".equals(type)) {
            // "vn" and "nr" go through encodeParam. The token is the current time in milliseconds
            // as decimal text.
            detail.responseJson = HttpUtil.postForm(new StringBuilder(String.valueOf(AppConfig.BASE_URL)).append("p.php").toString(),
                    "t=" + detail.cipher.encrypt("ap", detail.cipher.encodeKey(AppConfig.ENCRYPT_KEY))
                    + "&vid=" + detail.pvid + "&vn=" + encodeParam(Video_detail.videoName) + "&i=" + s + "&nr="
                    + encodeParam(detail.pendingReply) + "&token="
                    + detail.cipher.encrypt(String.valueOf(System.currentTimeMillis()),
                            detail.cipher.encodeKey(AppConfig.ENCRYPT_KEY))
                    + "&aid=" + detail.cipher.encrypt(androidId, detail.cipher.encodeKey(AppConfig.ENCRYPT_KEY)));
        } else if ("rp".equals(type)) {
            // The page number is sent as plain decimal text, for example intThisPage 2 gives
            // "page=2".
            detail.responseJson = HttpUtil.postForm(new StringBuilder(String.valueOf(AppConfig.BASE_URL)).append("p.php").toString(),
                    "t=" + detail.cipher.encrypt("rp", detail.cipher.encodeKey(AppConfig.ENCRYPT_KEY))
                    + "&vid=" + detail.pvid + "&i=" + s + "&page=" + String.valueOf(detail.intThisPage)
                    + "&token="
                    + detail.cipher.encrypt(String.valueOf(System.currentTimeMillis()),
                            detail.cipher.encodeKey(AppConfig.ENCRYPT_KEY))
                    + "&aid=" + detail.cipher.encrypt(androidId, detail.cipher.encodeKey(AppConfig.ENCRYPT_KEY)));
        }
        // This runs for any type. A type other than "ap" or "rp" sends nothing and leaves
        // responseJson holding its earlier value.
        detail.handler.post(detail.refreshRunnable);
    }

    // URL-encodes a form value so that '&', '+' and '%' typed by the user reach the server unchanged.
    // The all-comments and comment-thread requests send their typed text through it too.
    static String encodeParam(String value) {
        // A null value stays null, and string concatenation then writes the text "null" into the
        // form.
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // The standard library always supports UTF-8, so this branch returns the raw text
            // unencoded.
            return value;
        }
    }

    /**
     * Request selector, compared only against "ap" and "rp" in run.
     */
    private final String type;
    final Video_detail detail;
}
