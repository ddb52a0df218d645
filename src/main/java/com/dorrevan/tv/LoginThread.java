/*
 * Posts a login request to u.php on a background thread for the welcome screen. It sends the
 * encrypted "ulogin" type, device ID, time token and Android ID, stores the body in
 * activity.responseText, then posts activity.launchTask to activity.handler so the result is
 * handled on that handler's thread.
 */
package com.dorrevan.tv;

import android.content.Context;
import android.telephony.TelephonyManager;

class LoginThread extends Thread {

    @Override
    public void run() {
        TelephonyManager tm = (TelephonyManager) activity.getWindow().getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String androidId = DeviceIdUtil.getAndroidId(activity.getApplicationContext());
        String deviceId = tm.getDeviceId();
        String encryptedType = activity.cipher.encrypt("ulogin", activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY));
        String encryptedDeviceId = activity.cipher.encrypt(deviceId, activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY));
        // The token is the current millisecond count as decimal text, for example 1234 ms gives
        // "1234", encrypted like the other fields.
        String tokenStr = String.valueOf(System.currentTimeMillis());
        String encryptedToken = activity.cipher.encrypt(tokenStr, activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY));
        String encryptedAndroidId = activity.cipher.encrypt(androidId, activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY));
        // postForm swallows errors, so responseText is "" or partial when the request fails.
        activity.responseText = HttpUtil.postForm(AppConfig.BASE_URL + "u.php", "t=" + encryptedType + "&i=" + encryptedDeviceId + "&token=" + encryptedToken + "&aid=" + encryptedAndroidId);
        activity.handler.post(activity.launchTask);
    }

    LoginThread(Welcome_tvMainactivity tvMainactivity) {
        super();
        this.activity = tvMainactivity;
    }

    private final Welcome_tvMainactivity activity;
}
