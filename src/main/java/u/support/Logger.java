/*
 * Writes an error-level entry to the Android log under the given tag.
 */
package u.support;

import android.util.Log;

public class Logger {
	public static void error(String tag, String msg) {
		Log.e(tag, msg);
	}
}
