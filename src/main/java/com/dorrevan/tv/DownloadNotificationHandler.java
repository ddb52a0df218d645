/*
 * Turns download status messages into user feedback on the thread of the given looper, reading and
 * updating static state held on DS. msg.what picks the case, and msg.arg1 is the download id: it
 * is both the notification id and the key into DS.downloadProgress. Cases 0 and 4 show msg.obj as
 * a toast, case 2 finishes the download and passes the File in msg.obj to installApk, and case 3
 * refreshes the percentage. Any other what value is ignored.
 */
package com.dorrevan.tv;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.io.File;

class DownloadNotificationHandler extends Handler {
    final DS owner;
    private Context context;

    public DownloadNotificationHandler(DS owner, Looper looper, Context context) {
        super(looper);
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg != null) {
            PendingIntent pi;
            switch (msg.what) {
                case 0:
                    Toast.makeText(this.context, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    // Unlike case 4, this case only drops the progress entry and leaves any
                    // progress notification showing.
                    DS.downloadProgress.remove(Integer.valueOf(msg.arg1));
                    break;
                case 2:
                    pi = PendingIntent.getService(owner, msg.arg1, new Intent(owner, DS.class), 0);
                    // The completion text is posted and then cancelled under the same id before
                    // the install starts, so it is only shown briefly.
                    DS.notification.setLatestEventInfo(owner, msg.getData().getString("name") + " 下载完成", "100%", pi);
                    DS.notificationManager.notify(msg.arg1, DS.notification);
                    DS.downloadProgress.remove(Integer.valueOf(msg.arg1));
                    DS.notificationManager.cancel(msg.arg1);
                    owner.installApk((File) msg.obj, this.context);
                    break;
                case 3:
                    pi = PendingIntent.getService(owner, msg.arg1, new Intent(owner, DS.class), 0);
                    // When the download name is the wallet entry, the text says loading rather
                    // than downloading; the percentage is read from DS.downloadProgress for this
                    // id.
                    if (DS.downloadName.equals("我的钱包")) {
                        DS.notification.setLatestEventInfo(owner, msg.getData().getString("name"), "正在加载" + DS.downloadProgress.get(msg.arg1) + "%", pi);
                    } else {
                        DS.notification.setLatestEventInfo(owner, msg.getData().getString("name"), "正在下载" + DS.downloadProgress.get(msg.arg1) + "%", pi);
                    }
                    //通知显示下载进度
                    DS.notificationManager.notify(msg.arg1, DS.notification);
                    break;
                case 4:
                    Toast.makeText(this.context, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    DS.downloadProgress.remove(Integer.valueOf(msg.arg1));
                    DS.notificationManager.cancel(msg.arg1);
                    break;
            }

        }
    }
}
