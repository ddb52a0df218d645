package com.dorrevan.tv;

/**
 * Fetches the clip search for the keyword into jsonText off the main thread, then posts filterTask.
 */
class VideoSearchThread extends SearchThread {

	VideoSearchThread(Search_jieguo_activity activity) {
		super(activity, AppConfig.CLIP_SEARCH_URL, activity.filterTask);
	}
}
