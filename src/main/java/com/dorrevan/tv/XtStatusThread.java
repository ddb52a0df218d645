/*
 * Background thread that posts the encrypted query "xt_r" with a millisecond token to new_p.php.
 * It stores the reply in adminNewsJson, then posts loadAdminTask to the activity's handler.
 */
package com.dorrevan.tv;

class XtStatusThread extends Thread {
	
	final C_news_Activity activity;
	XtStatusThread(C_news_Activity activity) {
		this.activity = activity;
	}
	
	public void run() {
		String data = "t="
				+ activity.cipher.encrypt("xt_r", activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&token="
				+ activity.cipher.encrypt(String.valueOf(System.currentTimeMillis()), 
						activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY));

		activity.adminNewsJson = HttpUtil.postForm(AppConfig.BASE_URL + "new_p.php", data);
		activity.handler.post(activity.loadAdminTask);
	}
}
