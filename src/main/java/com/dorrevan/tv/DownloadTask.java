/*
 * Runnable that streams one URL, in 8 KB reads, into a file named after the URL's last path
 * segment. Every report goes through DS.downloadHandler with the notification id as arg1 and the
 * title under "name" in the message data. The percent is stored in DS.downloadProgress before each
 * progress message.
 */
package com.dorrevan.tv;

import android.os.Bundle;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads url into the app's files dir and reports to DS.downloadHandler: 3 progress, 2 done, 4 error. */
class DownloadTask implements Runnable {
	private final String url;
	private final int notificationId;
	private final String title;

	DownloadTask(String url, int notificationId, String title) {
		this.url = url;
		this.notificationId = notificationId;
		this.title = title;
	}

	@Override
	public void run() {
		File file = new File(DS.appContext.getFilesDir(), url.substring(url.lastIndexOf('/') + 1));
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			int total = conn.getContentLength();
			try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
				byte[] buf = new byte[8192];
				long done = 0;
				int shown = 0;
				for (int n; (n = in.read(buf)) != -1;) {
					out.write(buf, 0, n);
					done += n;
					// A progress message goes out only when the whole percent rises; for example,
					// 1,500 of 3,000 bytes gives 50. An unknown length (-1) keeps percent at 0, so
					// no progress message is sent.
					int percent = total > 0 ? (int) (done * 100 / total) : 0;
					if (percent > shown) {
						shown = percent;
						DS.downloadProgress.put(notificationId, percent);
						send(3, null);
					}
				}
			}
			send(2, file);
		} catch (IOException e) {
			send(4, "下载失败");
		}
	}

	private void send(int what, Object obj) {
		Message msg = DS.downloadHandler.obtainMessage(what, notificationId, 0, obj);
		Bundle data = new Bundle();
		data.putString("name", title);
		msg.setData(data);
		DS.downloadHandler.sendMessage(msg);
	}
}
