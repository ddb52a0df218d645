package com.dorrevan.tv;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Same request shape as NewsPostThread, but for the tips screen.
 */
class TipsPostThread extends Thread {
	
	private final String query;
	final C_news_tips_Activity activity;
	
	TipsPostThread(C_news_tips_Activity activity, String query) {
		this.activity = activity;
		this.query = query;
	}
	
	public void run() {
		TelephonyManager tm = (TelephonyManager) activity.getWindow().getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
		String IMEI = tm.getDeviceId();
		
		String androidId = DeviceIdUtil.getAndroidId(activity.getApplicationContext());
		// Fields are encrypted one by one with the key rebuilt from AppConfig.ENCRYPT_KEY each
		// time. The token is the current time in milliseconds.
		String data = "t="
				+ activity.cipher.encrypt(query, activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&uid="
				+ activity.cipher.encrypt(C_news_tips_Activity.userId, activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY))
				+ "&i=" + activity.cipher.encrypt(IMEI, activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&token="
				+ activity.cipher.encrypt(String.valueOf(System.currentTimeMillis()), 
						activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&aid=" 
				+ activity.cipher.encrypt(androidId, activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY));

		// Written before updateTask is posted, so the task reads this response.
		activity.responseText = HttpUtil.postForm(AppConfig.BASE_URL + "new_p.php", data);
		activity.handler.post(activity.updateTask);
	}
}
