/*
 * Background thread that sends one reply-screen action to p_hf.php, then posts refreshTask to the
 * activity's handler. The action code comes from the constructor. pid, replyText and content are
 * read from the activity, and postUid, currentUserId and videoId from static fields, all when run
 * executes, so they must be set before the thread starts.
 */
package com.dorrevan.tv;

import android.content.Context;
import android.telephony.TelephonyManager;

class ReplySubmitThread extends Thread {
    final Ping_huifu_Avtivity activity;
    private final String actionType;

    ReplySubmitThread(Ping_huifu_Avtivity activity, String actionType) {
        this.activity = activity;
        this.actionType = actionType;
    }

    @Override
    public void run() {
        String imei = ((TelephonyManager) this.activity.getWindow().getContext().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        String androidId = DeviceIdUtil.getAndroidId(this.activity.getApplicationContext());
        // token is the current time in milliseconds. vid and y_pl go in as is and nr URL-encoded,
        // while the other fields are encrypted with the same key.
        this.activity.response = HttpUtil.postForm(AppConfig.BASE_URL + "p_hf.php", "t=" + this.activity.cipher.encrypt(this.actionType, this.activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&pid=" + this.activity.cipher.encrypt(this.activity.pid, this.activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&i=" + this.activity.cipher.encrypt(imei, this.activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&uid=" + this.activity.cipher.encrypt(Ping_huifu_Avtivity.currentUserId, this.activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&puid=" + this.activity.cipher.encrypt(Ping_huifu_Avtivity.postUid, this.activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&vid=" + Ping_huifu_Avtivity.videoId + "&y_pl=" + this.activity.content + "&nr=" + CommentPostThread.encodeParam(this.activity.replyText) + "&token=" + this.activity.cipher.encrypt(String.valueOf(System.currentTimeMillis()), this.activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&aid=" + this.activity.cipher.encrypt(androidId, this.activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)));
        // Posted after response is assigned, so the handler side reads this request's result.
        this.activity.handler.post(this.activity.refreshTask);
    }
}
