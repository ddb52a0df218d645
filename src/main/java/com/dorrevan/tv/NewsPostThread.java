/*
 * Background thread that sends an encrypted form post for a news query to new_p.php. It hands the
 * reply back through the activity: it stores the raw text in activity.newsJson, then posts
 * loadNewsTask to the activity's handler.
 */
package com.dorrevan.tv;

import android.content.Context;
import android.telephony.TelephonyManager;

class NewsPostThread extends Thread {
	
	private final String query;
	final C_news_Activity activity;
	NewsPostThread(C_news_Activity activity, String query) {
		this.activity = activity;
		this.query = query;
	}
	
	public void run() {
		TelephonyManager tm = (TelephonyManager) activity.getWindow().getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
		String IMEI = tm.getDeviceId();
		
		String androidId = DeviceIdUtil.getAndroidId(activity.getApplicationContext());
		// Each field is encrypted separately with a key rebuilt from AppConfig.ENCRYPT_KEY. The
		// token is the current time in milliseconds.
		String data = "t="
				+ activity.cipher.encrypt(query, activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&uid="
				+ activity.cipher.encrypt(C_news_Activity.userId, activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY))
				+ "&i=" + activity.cipher.encrypt(IMEI, activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&token="
				+ activity.cipher.encrypt(String.valueOf(System.currentTimeMillis()), 
						activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&aid=" 
				+ activity.cipher.encrypt(androidId, activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY));

		// The post blocks, which is why it runs on this thread. newsJson is written before
		// loadNewsTask is posted, so the task reads this reply.
		activity.newsJson = HttpUtil.postForm(AppConfig.BASE_URL + "new_p.php", data);
		activity.handler.post(activity.loadNewsTask);
	}
}
