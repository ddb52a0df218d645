package com.dorrevan.tv;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Fetches the suggestions for the keyword typed so far into jsonText, then posts itemsTask.
 */
class SuggestionLoadThread extends Thread {
	final Search_activity activity;
	// Read on the main thread, since the input keeps changing while the request runs.
	private final String keyword;

	SuggestionLoadThread(Search_activity activity) {
		this.activity = activity;
		this.keyword = String.valueOf(activity.keyword);
	}

	@Override
	public void run() {
		String query = "";
		try {
			query = URLEncoder.encode(keyword, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		activity.jsonText = HttpUtil.fetchUrlWithParams(AppConfig.SUGGEST_URL, "q=" + query);
		activity.handler.post(activity.itemsTask);
	}
}
