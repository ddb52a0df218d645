package com.dorrevan.tv;

class FetchVideoListThread extends Thread {

	final tv_MainActivity activity;

	FetchVideoListThread(tv_MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String urlStr = "http://mobile.video.qq.com/fcgi-bin/dout_aphone";
		String param = "auto_id=2&platform=8&otype=json&version=20500&appver=2.5.6.5502&market_id=56";
		// This network call blocks. loadAdsTask is posted to mainHandler only after jsonData is
		// set.
		activity.jsonData = HttpUtil.fetchUrlWithParams(urlStr, param);
		activity.mainHandler.post(activity.loadAdsTask);
	}
}
