/*
 * Holds bitmaps evicted from PrimaryCache behind soft references, keyed by URL. get removes the
 * entry whether or not the bitmap survived, so a reference the collector already cleared gives
 * null and leaves no key behind.
 */
package com.cache.store;

import android.graphics.Bitmap;

import com.dorrevan.tv.ImageConfig;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/** Bitmaps pushed out of PrimaryCache, kept until memory runs short. */
public class SecondaryCache {

	private static final HashMap<String, SoftReference<Bitmap>> bitmaps = new HashMap<String, SoftReference<Bitmap>>();

	public static synchronized Bitmap get(String url) {
		SoftReference<Bitmap> ref = bitmaps.remove(url);
		return ref == null ? null : ref.get();
	}

	public static synchronized void put(String url, Bitmap bitmap) {
		bitmaps.put(url, new SoftReference<Bitmap>(bitmap));
		ImageConfig.CACHE_FLAG_2 = "1";
	}

	public static synchronized void clear() {
		bitmaps.clear();
	}
}
