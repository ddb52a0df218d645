/*
 * Background thread that posts a request to the server's p.php for one page, starting at
 * activity.startPage, of items of the given type, and hands the raw reply back to C_fax_Activity.
 * The device IMEI, the Android ID and a millisecond timestamp go along, each run through
 * activity.cipher with a key from AppConfig.ENCRYPT_KEY.
 */
package com.dorrevan.tv;

import android.content.Context;
import android.telephony.TelephonyManager;

class FaxCommentThread extends Thread {

	final C_fax_Activity activity;
	private final String type;

	FaxCommentThread(C_fax_Activity activity, String type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void run() {
		TelephonyManager tm = (TelephonyManager) activity.getWindow().getContext().getSystemService(Context.TELEPHONY_SERVICE);
		String imei = tm.getDeviceId();
		byte[] encKey = activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY);
		String encImei = activity.cipher.encrypt(imei, encKey);

		String aid = DeviceIdUtil.getAndroidId(activity.getApplicationContext());

		byte[] encKey2 = activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY);

		String url = AppConfig.BASE_URL + "p.php";

		// Every request parameter is encrypted with a freshly derived key
		String params = "t=" + activity.cipher.encrypt(type, encKey2) + "&i=" + encImei + "&vid=100&page=" + activity.startPage + "&token="
				+ activity.cipher.encrypt(System.currentTimeMillis() + "", activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY))
				+ "&aid=" + activity.cipher.encrypt(aid, activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY));

		activity.responseBody = HttpUtil.postForm(url, params);
		// Posted only after responseBody is assigned, so refreshTask reads this reply and not an
		// older one.
		activity.handler.post(activity.refreshTask);
	}
}
