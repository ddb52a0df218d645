/*
 * displayImage records the url for the view, serves a memory hit at once, and otherwise queues a
 * task on a five-thread pool shared by all loaders; that task runs fetch, which downloads into the
 * file cache when the file is missing and then decodes from disk.
 */
package com.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.cache.store.PrimaryCache;
import com.cache.store.TertiaryCache;
import com.dorrevan.tv.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads list images off the UI thread: memory (PrimaryCache/SecondaryCache), then the file
 * cache (TertiaryCache), then the network. A view shows the placeholder until the image of the last
 * url asked for it arrives.
 */
public class ImageLoader {

	private static final ExecutorService pool = Executors.newFixedThreadPool(5);
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Weak keys let a discarded view drop out of the map; the map is static, so every loader sees
	 * the latest url of each view.
	 */
	private static final Map<ImageView, String> views = Collections
			.synchronizedMap(new WeakHashMap<ImageView, String>());

	public ImageLoader(Context context) {
		TertiaryCache.init(context);
	}

	public void displayImage(final String url, final ImageView view) {
		views.put(view, url);
		Bitmap bitmap = PrimaryCache.get(url);
		if (bitmap != null)
			view.setImageBitmap(bitmap);
		else
			view.setImageResource(R.drawable.background_non_load);
		if (bitmap == null && url != null) {
			pool.execute(() -> {
				// A recycled view may have been given another url while the task waited; in that
				// case the download is skipped.
				if (!url.equals(views.get(view)))
					return;
				final Bitmap loaded = fetch(url);
				if (loaded == null)
					return;
				PrimaryCache.put(url, loaded);
				handler.post(() -> {
					if (url.equals(views.get(view)))
						view.setImageBitmap(loaded);
				});
			});
		}
	}

	private static Bitmap fetch(String url) {
		File file = TertiaryCache.file(url);
		if (!file.exists()) {
			File tmp = null;
			try {
				// Downloading into a temp file in the cache directory and then renaming it means a
				// half-written file never sits under the final name; on failure the temp file is
				// deleted and null is returned.
				tmp = File.createTempFile("img", null, file.getParentFile());
				try (InputStream in = new URL(url).openStream();
						OutputStream out = new FileOutputStream(tmp)) {
					byte[] buf = new byte[8192];
					for (int n; (n = in.read(buf)) > 0;)
						out.write(buf, 0, n);
				}
				tmp.renameTo(file);
				TertiaryCache.stored();
			} catch (Exception e) {
				if (tmp != null)
					tmp.delete();
				return null;
			}
		}
		return BitmapFactory.decodeFile(file.getPath());
	}
}
