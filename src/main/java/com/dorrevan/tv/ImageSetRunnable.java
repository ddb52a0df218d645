/*
 * Runs on the thread of the loader's handler and passes the scaled bitmap to showCircleBitmap.
 */
package com.dorrevan.tv;

import android.graphics.Bitmap;

class ImageSetRunnable implements Runnable {
    final ImageLoadRunnable task;
    private final Bitmap bitmap;

    ImageSetRunnable(ImageLoadRunnable task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    public void run() {
        task.loader.showCircleBitmap(bitmap);
    }
}
