/*
 * Background job for ImageUserUrl that downloads the bitmap for key and scales it to width by
 * height. It caches the result under key behind a SoftReference, which memory pressure can clear,
 * then posts it to the loader's handler for circular display.
 */
package com.dorrevan.tv;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;

class ImageLoadRunnable implements Runnable {
    final ImageUserUrl loader;
    private final String key;
    private final int width;
    private final int height;

    ImageLoadRunnable(ImageUserUrl loader, String key, int width, int height) {
        this.loader = loader;
        this.key = key;
        this.width = width;
        this.height = height;
    }

    public void run() {
        try {
            Bitmap bitmap = loader.downloadBitmap(key);
            Bitmap scaledBitmap = loader.scaleBitmap(bitmap, width, height);
            loader.cache.put(key, new SoftReference<Bitmap>(scaledBitmap));
            loader.handler.post(new ImageSetRunnable(this, scaledBitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
