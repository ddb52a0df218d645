package com.dorrevan.tv;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Fetches the clip search for the keyword into jsonText off the main thread, then posts filterTask.
 */
class VideoSearchThread extends Thread {
	final Search_jieguo_activity activity;

	VideoSearchThread(Search_jieguo_activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String query = "";
		try {
			query = URLEncoder.encode(activity.keyword, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		activity.jsonText = HttpUtil.fetchUrlWithParams(AppConfig.CLIP_SEARCH_URL, "q=" + query);
		activity.handler.post(activity.filterTask);
	}
}
