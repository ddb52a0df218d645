/*
 * Runnable that calls the owner's onCoverJsonFetched on whichever thread runs it.
 */
package com.dorrevan.tv;

class ImageViewUiRunnable implements Runnable {
    final ImageViewFromUrl owner;

    ImageViewUiRunnable(ImageViewFromUrl owner) {
        this.owner = owner;
    }

    public void run() {
        owner.onCoverJsonFetched();
    }
}
