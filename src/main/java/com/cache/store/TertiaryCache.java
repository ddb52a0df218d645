/*
 * Maps image URLs to files named by the URL's hashCode, in an images folder under the app cache
 * dir. init sets the folder only once. A clear requested before init is remembered and run at the
 * end of init. stored writes the huancun3 preference only while CACHE_FLAG_3 is not yet "1", then
 * sets that flag.
 */
package com.cache.store;

import android.content.Context;

import com.dorrevan.tv.ImageConfig;

import java.io.File;

/** ImageLoader's downloaded image files, in the app cache dir; kept across starts (pref huancun3). */
public class TertiaryCache {

	private static Context context;
	private static File dir;
	private static boolean clearPending;

	public static synchronized void init(Context ctx) {
		if (dir != null)
			return;
		context = ctx.getApplicationContext();
		dir = new File(context.getCacheDir(), "images");
		dir.mkdirs();
		if (clearPending)
			clear();
	}

	public static File file(String url) {
		return new File(dir, String.valueOf(url.hashCode()));
	}

	public static synchronized void stored() {
		if (!"1".equals(ImageConfig.CACHE_FLAG_3)) {
			ImageConfig.CACHE_FLAG_3 = "1";
			context.getSharedPreferences("guangsucig", Context.MODE_PRIVATE).edit()
					.putString("huancun3", "1").commit();
		}
	}

	public static synchronized void clear() {
		clearPending = dir == null;
		File[] files = clearPending ? null : dir.listFiles();
		if (files != null)
			for (File f : files)
				f.delete();
	}
}
