package com.dorrevan.tv;

class VideoLoadRunnable implements Runnable {

    final L_video owner;

    VideoLoadRunnable(L_video l_video) {
        this.owner = l_video;
    }

    public void run() {
        owner.showNewMessageTip();
    }
}
