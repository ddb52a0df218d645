/*
 * Reads and writes string values in the guangsucig preferences. Reads trim the value and give ""
 * for a missing key. Writes commit synchronously.
 */
package com.dorrevan.tv;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
	private final SharedPreferences prefs = TvApplication.context.getSharedPreferences("guangsucig", Context.MODE_PRIVATE);

	public String getPreference(String key) {
		return prefs.getString(key, "").trim();
	}

	public void setPreference(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}
}
