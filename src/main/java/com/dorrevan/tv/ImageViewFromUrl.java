package com.dorrevan.tv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**加载播放时的视频图片*/
public class ImageViewFromUrl extends FrameLayout {

	private ImageView imageView;
	private float scale = 1f;
	private float targetHeight;
	private float targetWidth;
	String url = "";
	/**
	 * Static, so this value is shared by every instance.
	 */
	static String cacheKey = "";
	final Handler handler = new Handler();
	final Runnable updater = new ImageViewUiRunnable(this);
	public Map cache = Collections.synchronizedMap(new HashMap());
	/**
	 * One pool for all these views: at most five loads run at once. Further submissions wait in the
	 * executor's queue.
	 */
	private static ExecutorService executor = Executors.newFixedThreadPool(5);
	final Handler pendingHandler = new Handler();
	
	/**
	 * Static, so this value is shared by every instance.
	 */
	static String coverJson = "";

	public ImageViewFromUrl(Context context) {
		this(context, null);
	}

	public ImageViewFromUrl(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupView(context);
	}

	/**
	 * Downloads and decodes the bitmap at the given URL.
	 */
	Bitmap downloadBitmap(String url) {
		InputStream in = null;
		try {
			in = new URL(url).openStream();
			return BitmapFactory.decodeStream(in);

		} catch (Exception e) {

			// Any failure is rethrown unchecked on the calling thread. The stream is still closed
			// below.
			throw new RuntimeException(e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}

	}

	/**
	 * Create initial views.
	 */
	private void setupView(Context context) {
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		imageView = new ImageView(context);
		imageView.setLayoutParams(params);
		removeAllViews();
		addView(imageView);
	}

	/**
	 * Makes the given view and the detail info view visible, then starts the
	 * follow-up request.
	 * 
	 * @param view
	 */
	private void showView(View view) {
		// The steps after this check run even when view is null. Every call shows
		// Video_detail.bofang_xx and starts a new fetch thread.
		if (view != null) {
			view.setVisibility(View.VISIBLE);
		}
		Video_detail.bofang_xx.setVisibility(View.VISIBLE);
		fetchCoverJson();

	}

	/**
	 * Display the specified bitmap with the internal ImageView.
	 * 
	 * @param bitmap
	 */
	void showBitmap(Bitmap bitmap) {
		imageView.setImageBitmap(bitmap);
		showView(imageView);
	}

	/**
	 * Scale the image passed as a parameter, maintaining the ratio.
	 * 
	 * @param Bitmap
	 * @return Bitmap scaled
	 */
	protected Bitmap scaleBitmap(Bitmap loadedBitmap, int targetWidth,
			int targetHeight) {
		this.targetHeight = targetHeight * scale;
		this.targetWidth = targetWidth * scale;
		int curr_width = loadedBitmap.getWidth();
		int curr_height = loadedBitmap.getHeight();
		// Take the smaller ratio so the image fits inside the box and keeps its aspect. For
		// example, 400x200 into 100x100 gives scale 0.25, so the result is 100x50.
		float resize_scale = Math.min(this.targetWidth / curr_width,
				this.targetHeight / curr_height);
		Matrix matrix = new Matrix();
		matrix.postScale(resize_scale, resize_scale);
		return Bitmap.createBitmap(loadedBitmap, 0, 0, curr_width, curr_height,
				matrix, true);
	}
	
	public void loadImage(final String url, final int targetWidth,
			final int targetHeight) {
		if (cache.containsKey(url)) {
			SoftReference softReference = (SoftReference) cache.get(url);
			Bitmap bitmap = (Bitmap) softReference.get();
			if (bitmap != null) {
				showBitmap(bitmap);
				return;
			}
		}
		// The download runs only when DATA_SAVER_FLAG is exactly "off". For any other value showView
		// still runs, so the info view and fetchCoverJson happen either way.
		if (ImageConfig.DATA_SAVER_FLAG.equals("off")) {
			executor.submit(new ImageViewLoadRunnable(this, url, targetWidth,
					targetHeight));
		} else {
			showView(imageView);
		}
	}

	/**
	 * Shows the loading image and hides the info view, the reverse of showView, then asks
	 * Video_detail to load the info again.
	 */
	public void onCoverJsonFetched() {
		Video_detail.progressImg.setVisibility(View.VISIBLE);
		Video_detail.bofang_xx.setVisibility(View.GONE);
		Video_detail.loadVideoInfo();
	}

	public void fetchCoverJson() {
		// Each call starts a separate thread.
		new ImageViewFetchThread(this).start();
	}

}
