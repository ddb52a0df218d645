/*
 * Runnable that calls showNewMessageTip on the given L_video when run.
 */
package com.dorrevan.tv;

class MessageTipRunnable implements Runnable {

    final L_video owner;

    MessageTipRunnable(L_video l_video) {
        this.owner = l_video;
    }

    public void run() {
        owner.showNewMessageTip();
    }
}
