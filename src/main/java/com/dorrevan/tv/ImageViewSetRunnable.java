/*
 * Passes the bitmap to ImageViewFromUrl.showBitmap on the pending handler's thread; the bitmap is
 * null when loading failed.
 */
package com.dorrevan.tv;

import android.graphics.Bitmap;

class ImageViewSetRunnable implements Runnable {
    final ImageViewLoadRunnable task;
    private final Bitmap bitmap;

    ImageViewSetRunnable(ImageViewLoadRunnable task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    public void run() {
        task.owner.showBitmap(bitmap);
    }
}
