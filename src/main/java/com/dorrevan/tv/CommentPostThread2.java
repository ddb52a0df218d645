package com.dorrevan.tv;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Same request shape as NewsPostThread, but for the tips screen, with sessionStore doing the
 * encryption.
 */
class CommentPostThread2 extends Thread {
	
	private final String query;
	final C_news_tips_Activity activity;
	
	CommentPostThread2(C_news_tips_Activity activity, String query) {
		this.activity = activity;
		this.query = query;
	}
	
	public void run() {
		TelephonyManager tm = (TelephonyManager) activity.getWindow().getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
		String IMEI = tm.getDeviceId();
		String baseUrl = String.valueOf(AppConfig.baseUrl);
		
		String androidId = DeviceIdUtil.getAndroidId(activity.getApplicationContext());
		// Fields are encrypted one by one with the key rebuilt from AppConfig.encryptKey each
		// time. The token is the current time in milliseconds.
		String data = "t="
				+ activity.sessionStore.encrypt(query, activity.sessionStore.buildKey(AppConfig.encryptKey)) + "&uid="
				+ activity.sessionStore.encrypt(C_news_tips_Activity.userId, activity.sessionStore.buildKey(AppConfig.encryptKey))
				+ "&i=" + activity.sessionStore.encrypt(IMEI, activity.sessionStore.buildKey(AppConfig.encryptKey)) + "&token="
				+ activity.sessionStore.encrypt(String.valueOf(System.currentTimeMillis()), 
						activity.sessionStore.buildKey(AppConfig.encryptKey)) + "&aid=" 
				+ activity.sessionStore.encrypt(androidId, activity.sessionStore.buildKey(AppConfig.encryptKey));

		// Written before updateTask is posted, so the task reads this response.
		activity.responseText = HttpUtil.postForm(baseUrl + "new_p.php", data);
		activity.handler.post(activity.updateTask);
	}
}
