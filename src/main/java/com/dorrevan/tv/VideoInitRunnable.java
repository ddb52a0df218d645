/*
 * Runnable that starts loading the video list by calling loadVideoList on its L_video owner.
 */
package com.dorrevan.tv;

class VideoInitRunnable implements Runnable {

    final L_video owner;

    VideoInitRunnable(L_video l_video) {
        this.owner = l_video;
    }

    public void run() {
        owner.loadVideoList();
    }
}
