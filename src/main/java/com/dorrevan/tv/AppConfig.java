/*
 * Static, mutable app-wide settings: server and feed URLs, a key string, and notice and message
 * state. The feed URLs are built from BASE_URL once, when the class loads, so a later change to
 * BASE_URL does not reach them.
 */
package com.dorrevan.tv;

public class AppConfig {
	public static String BASE_URL = "http://localhost:8765/";
	public static String ENCRYPT_KEY = "dorrevan.tv.2014";
	/** Unread message count from new_p.php; "0" or "" means none. */
	public static String FLAG_K = "0";
	public static String NOTICE_ID = "1";
	public static String LAST_NOTICE_ID = "";
	public static String HOT_WORDS_URL = BASE_URL + "feed/hot";
	public static String SUGGEST_URL = BASE_URL + "feed/suggest";
	public static String SEARCH_URL = BASE_URL + "feed/search";
	public static String CLIP_SEARCH_URL = BASE_URL + "feed/clips";
	public static String PLAY_INFO_URL = BASE_URL + "feed/playinfo";
}
