/*
 * Background thread that fetches a cover JSON document for the current Video_detail ids into a
 * static field, then posts the owner's updater.
 */
package com.dorrevan.tv;

class ImageViewFetchThread extends Thread {
    final ImageViewFromUrl owner;

    ImageViewFetchThread(ImageViewFromUrl owner) {
        this.owner = owner;
    }

    public void run() {
        ImageViewFromUrl.coverJson = HttpUtil.fetchUrlWithParams("http://live.qq.com/json/ipad/cover/" + Video_detail.bzvid + "/" + Video_detail.vodId + ".json", "appver=2.5.6.5502");
        owner.handler.post(owner.updater);
    }
}
