package com.dorrevan.tv;

/**
 * Fetches the hot words into jsonText off the main thread, then posts wordsTask.
 */
class HotSearchLoadThread extends Thread {
	final Search_activity activity;

	HotSearchLoadThread(Search_activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.jsonText = HttpUtil.fetchUrl(AppConfig.HOT_WORDS_URL);
		activity.handler.post(activity.wordsTask);
	}
}
