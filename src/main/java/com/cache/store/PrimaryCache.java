/*
 * Two-level in-memory bitmap cache keyed by URL. An access-ordered map holds up to 30 bitmaps, and
 * each put past that moves the least recently used one into SecondaryCache. A miss here is looked
 * up there and, if found, promoted back.
 */
package com.cache.store;

import android.graphics.Bitmap;

import com.dorrevan.tv.ImageConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/** ImageLoader's bitmaps in memory, least recently used first; the eldest move to SecondaryCache. */
public class PrimaryCache {

	private static final int MAX_ENTRIES = 30;
	private static final LinkedHashMap<String, Bitmap> bitmaps = new LinkedHashMap<String, Bitmap>(16, 0.75f, true) {
		@Override
		protected boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
			if (size() <= MAX_ENTRIES)
				return false;
			SecondaryCache.put(eldest.getKey(), eldest.getValue());
			return true;
		}
	};

	public static synchronized Bitmap get(String url) {
		Bitmap bitmap = bitmaps.get(url);
		// SecondaryCache.get removes its entry, so a hit moves the bitmap back here rather than
		// copying it.
		if (bitmap == null && (bitmap = SecondaryCache.get(url)) != null)
			put(url, bitmap);
		return bitmap;
	}

	public static synchronized void put(String url, Bitmap bitmap) {
		bitmaps.put(url, bitmap);
		ImageConfig.CACHE_FLAG_1 = "1";
	}

	public static synchronized void clear() {
		bitmaps.clear();
	}
}
