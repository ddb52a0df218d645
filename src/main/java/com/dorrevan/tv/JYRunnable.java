package com.dorrevan.tv;

/**
 * Posted by CommentPostThread: parses the comment answer on the main thread.
 */
class JYRunnable implements Runnable {
    final Video_detail detail;

    JYRunnable(Video_detail detail) {
        this.detail = detail;
    }

    @Override
    public void run() {
        this.detail.parseComments();
    }
}
