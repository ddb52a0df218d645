/*
 * Runs file downloads on a background pool and shows each one as an ongoing notification. onCreate
 * stores the notification manager, a handler on the service's looper and the service context in
 * static fields that startDownload relies on. The service must therefore be created before any
 * download starts. startDownload posts a 0% notification, records the id in downloadProgress and
 * queues a DownloadTask, and installApk hands a package file to the system installer.
 */
package com.dorrevan.tv;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DS extends Service {

	static boolean downloading = false;
	public static Context appContext = null;
	static DownloadNotificationHandler downloadHandler = null;
	static NotificationManager notificationManager;
	static Notification notification;
	static String downloadName = null;
	/**
	 * Five threads, so up to five downloads run at once and later ones wait in the queue.
	 */
	private static ExecutorService downloadExecutor = Executors.newFixedThreadPool(5);
	/**
	 * Keys are notification ids; while an id's entry is present, startDownload ignores that id.
	 */
	public static Map downloadProgress = new HashMap();

	final void installApk(File f, Context context) { // 安装apk
		Intent intent = new Intent("android.intent.action.VIEW");
		// NEW_TASK lets the installer start from a non-activity context such as this service.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(f), "application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	public static void startDownload(final String url, int notificationId, String notificationTitle) {

		if (!downloadProgress.containsKey(notificationId)) {
			// One static Notification is replaced on each call, so DS.notification belongs to the
			// latest download.
			DS.notification = new Notification();
			DS.notification.icon = android.R.drawable.stat_sys_download;
			downloadName = notificationTitle;
			if (downloadName.equals("我的钱包")) {
				DS.notification.tickerText = "正在加载 " + notificationTitle;// 状态栏
			} else {
				DS.notification.tickerText = "开始下载 " + notificationTitle;// 状态栏
			}
			DS.notification.when = System.currentTimeMillis(); // 通知产生的时间，会在通知信息里显示
			DS.notification.defaults = Notification.DEFAULT_LIGHTS; // 灯光
			// Ongoing plus no-clear keeps the notification from being swiped away.
			DS.notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR; // 常驻通知栏
			
			// The tap target is this service, with the notification id as the request code so each
			// download gets its own PendingIntent.
			final PendingIntent contentIntent = PendingIntent.getService(DS.appContext, notificationId, new Intent(DS.appContext, DS.class), 0);
			DS.notification.setLatestEventInfo(DS.appContext, notificationTitle, "0%", contentIntent);
			downloadProgress.put(notificationId, 0);// 置为0
			notificationManager.notify(notificationId, notification);
			
			executeDownload(url, notificationId, notificationTitle);// 开始下载文件
		}
	}

	// 开始下载文件
	private static void executeDownload(final String downloadUrl, final int notificationId, final String notificationTitle) {
		downloadExecutor.execute(new DownloadTask(downloadUrl, notificationId, notificationTitle));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		DS.notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
		DS.downloadHandler = new DownloadNotificationHandler(this, Looper.myLooper(), this);
		DS.appContext = DS.this;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}
}
