package com.dorrevan.tv;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Fetches the programme search (or another search feed) for the keyword into jsonText off the main thread, then
 * posts loadTask (or the given task).
 */
class SearchThread extends Thread {
	final Search_jieguo_activity activity;
	private final String url;
	private final Runnable task;

	SearchThread(Search_jieguo_activity activity) {
		this(activity, AppConfig.SEARCH_URL, activity.loadTask);
	}

	SearchThread(Search_jieguo_activity activity, String url, Runnable task) {
		this.activity = activity;
		this.url = url;
		this.task = task;
	}

	@Override
	public void run() {
		String query = "";
		try {
			query = URLEncoder.encode(activity.keyword, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		activity.jsonText = HttpUtil.fetchUrlWithParams(url, "q=" + query);
		activity.handler.post(task);
	}
}
