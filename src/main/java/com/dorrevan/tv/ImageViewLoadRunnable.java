package com.dorrevan.tv;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;

class ImageViewLoadRunnable implements Runnable {
    final ImageViewFromUrl owner;
    private final String key;
    private final int width;
    private final int height;

    ImageViewLoadRunnable(ImageViewFromUrl owner, String key, int width, int height) {
        this.owner = owner;
        this.key = key;
        this.width = width;
        this.height = height;
    }

    public void run() {
        try {
            Bitmap bitmap = owner.downloadBitmap(key);
            Bitmap scaledBitmap = owner.scaleBitmap(bitmap, width, height);
            owner.cache.put(key, new SoftReference<Bitmap>(scaledBitmap));
            owner.pendingHandler.post(new ImageViewSetRunnable(this, scaledBitmap));
        } catch (Exception e) {
            // A picture that can't be fetched or decoded is reported, and the screen goes on
            // without it, as in the no-picture mode.
            e.printStackTrace();
            owner.pendingHandler.post(new ImageViewSetRunnable(this, null));
        }
    }
}
