/*
 * Background thread that sends one comment request to p.php and hands the result back. It reads
 * the IMEI and ANDROID_ID and encrypts them, along with the action code and a millisecond token,
 * using the same key. It then builds the form body for "ap" or "rp", stores the raw response on
 * the activity and posts refreshTask to the activity's handler.
 */
package com.dorrevan.tv;

import android.content.Context;
import android.telephony.TelephonyManager;

class PingRequestThread extends Thread {
    final Ping_more_Acyivity activity;
    private final String actionType;

    PingRequestThread(Ping_more_Acyivity activity, String actionType) {
        this.activity = activity;
        this.actionType = actionType;
    }

    @Override
    public void run() {
        String imei = ((TelephonyManager) this.activity.getWindow().getContext().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        String imeiEncrypted = this.activity.cipher.encrypt(imei, this.activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY));
        String androidId = DeviceIdUtil.getAndroidId(this.activity.getApplicationContext());
        // "ap" also sends the URL-encoded videoName and cachedText. Both actions send vid
        // unencrypted and page as it stands when the thread runs.
        if ("ap".equals(this.actionType)) {
            this.activity.response = HttpUtil.postForm(AppConfig.BASE_URL + "p.php", "t=" + this.activity.cipher.encrypt("ap", this.activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&vid=" + this.activity.pvid + "&vn=" + CommentPostThread.encodeParam(this.activity.videoName) + "&i=" + imeiEncrypted + "&nr=" + CommentPostThread.encodeParam(this.activity.cachedText) + "&page=" + String.valueOf(this.activity.page) + "&token=" + this.activity.cipher.encrypt(String.valueOf(System.currentTimeMillis()), this.activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&aid=" + this.activity.cipher.encrypt(androidId, this.activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)));
        } else if ("rp".equals(this.actionType)) {
            this.activity.response = HttpUtil.postForm(AppConfig.BASE_URL + "p.php", "t=" + this.activity.cipher.encrypt("rp", this.activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&vid=" + this.activity.pvid + "&i=" + imeiEncrypted + "&page=" + String.valueOf(this.activity.page) + "&token=" + this.activity.cipher.encrypt(String.valueOf(System.currentTimeMillis()), this.activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&aid=" + this.activity.cipher.encrypt(androidId, this.activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)));
        }
        // refreshTask is posted even for an action type other than "ap" or "rp"; in that case
        // response keeps its previous value.
        this.activity.handler.post(this.activity.refreshTask);
    }
}
