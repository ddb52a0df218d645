/*
 * Shows a remote image as a circular avatar in one centred ImageView. loadImage draws a still-live
 * cached bitmap straight away and otherwise hands an ImageLoadRunnable to a five-thread pool
 * shared by every instance. toCircle crops a square and masks it to a circle, which
 * showScaledCircleBitmap then fits into 100×100 times scale. The Handler belongs to the looper of
 * the thread that constructs the view.
 */
package com.dorrevan.tv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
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

/**
 * 绘制圆形头像
 */
public class ImageUserUrl extends FrameLayout {

	private ImageView imageView;
	private float scale = 1f;
	private float targetHeight;
	private float targetWidth;
	/**
	 * loadImage casts each value to a SoftReference holding a Bitmap; once the garbage collector
	 * clears that bitmap, the entry counts as a miss.
	 */
	public  Map cache = Collections.synchronizedMap(new HashMap());
	/**
	 * One pool for all these views: at most five loads run at once. Further submissions wait in the
	 * executor's queue.
	 */
	private static ExecutorService executor = Executors.newFixedThreadPool(5);
	final Handler handler = new Handler();
	

	public ImageUserUrl(Context context) {
		this(context, null);
	}

	public ImageUserUrl(Context context, AttributeSet attrs) {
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
			// Data that isn't a decodable image makes decodeStream return null, which is passed on
			// to the caller.
			return BitmapFactory.decodeStream(in);

		} catch (Exception e) {

			// Failures such as a malformed URL or a network error reach the caller as an unchecked
			// exception, not as a null result.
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
	 * Makes the given view visible.
	 * 
	 * @param view
	 */
	private void showView(View view) {
		if (view != null) {
			view.setVisibility(View.VISIBLE);
		}
	}



	/**
	 * Scale the image passed as a parameter, maintaining the ratio.
	 * 
	 * @param Bitmap
	 * @return Bitmap scaled
	 */
	protected Bitmap scaleBitmap(Bitmap loadedBitmap, int targetWidth,
			int targetHeight) {
		// The smaller ratio keeps the aspect and fits both bounds: a 200×300 bitmap with target
		// 100×100 gives min(0.5, 0.333), about 67×100. The scaled target is also kept in the
		// fields.
		this.targetHeight = targetHeight * scale;
		this.targetWidth = targetWidth * scale;
		int curr_width = loadedBitmap.getWidth();
		int curr_height = loadedBitmap.getHeight();
		float resize_scale = Math.min(this.targetWidth / curr_width,
				this.targetHeight / curr_height);
		Matrix matrix = new Matrix();
		matrix.postScale(resize_scale, resize_scale);
		return Bitmap.createBitmap(loadedBitmap, 0, 0, curr_width, curr_height,
				matrix, true);
	}

	/**
	 * Crops the bitmap to a centred square and masks it to a circle.
	 * 
	 * @param bitmap
	 */
	public Bitmap toCircle(Bitmap bitmap) {
		Bitmap output = null;
		int sWidth = bitmap.getWidth();
		int sHeight = bitmap.getHeight();
		int dHeight = 0;
		int dWidth = 0;
		int left = 0, top = 0, right, bottom;
		float radius = 0;
		if (sWidth <= sHeight) {
			// Tall or square input keeps the top square, not a vertically centred one; a 101-pixel
			// width gives radius 50 by integer division.
			radius = sWidth / 2;
			dHeight = sWidth;
			dWidth = sWidth;
			right = sWidth;
			bottom = sWidth;
			left = 0;
		} else {
			radius = sHeight / 2;
			dHeight = sHeight;
			dWidth = sHeight;
			right = sHeight;
			bottom = sHeight;
			// Wide input is centred horizontally: for 300×200, left is 50 and right is 250.
			left = (sWidth - sHeight) / 2;
			right = sWidth - left;
			top = 0;
		}

		output = Bitmap.createBitmap(dWidth, dHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		final int color = 0xff424242; // 用来填充的颜色
		final Paint paint = new Paint();
		final Rect src = new Rect(left, top, right, bottom);
		final  Rect dst = new Rect(0, 0, dWidth, dHeight);
		final RectF rectF = new RectF(dst);
		paint.setAntiAlias(true); // 设置画笔无锯齿
		// 下面这些顺序不能调乱
		canvas.drawARGB(0, 0, 0, 0); 
		paint.setColor(color);
		// With a radius of half the side, the rounded rectangle is a full circle; SRC_IN then
		// keeps bitmap pixels only inside it, so the mask must be drawn before the bitmap.
		canvas.drawRoundRect(rectF, radius, radius, paint);
		
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, src, dst, paint);
		return output;
	}

	public void loadImage(final String url, final int targetWidth,
			final int targetHeight) {
		if (cache.containsKey(url)) {
			SoftReference softReference = (SoftReference) cache.get(url);
			Bitmap bitmap = (Bitmap) softReference.get();
			if (bitmap != null) {
				showCircleBitmap(bitmap);
				return;
			}
		}
		executor.submit(new ImageLoadRunnable(this,url,targetWidth,targetHeight));
	}

	void showCircleBitmap(Bitmap bitmap) {
		Bitmap circleBitmap = toCircle(bitmap);
		imageView.setImageBitmap(circleBitmap);
		showView(imageView);
	}

	void showScaledCircleBitmap(Bitmap bitmap) {

		// Cutting the circle first means the 100×100 fit applies to the square crop, not the
		// original image.
		Bitmap scaledBitmap = scaleBitmap(toCircle(bitmap), 100, 100);
		imageView.setImageBitmap(scaledBitmap);
		showView(imageView);
	}

}
