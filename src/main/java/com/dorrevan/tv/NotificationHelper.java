/*
 * Posts and cancels the app's single notification under id 1. showNotification acts only when
 * AppConfig.NOTICE_ID differs from LAST_NOTICE_ID, so each notice is shown once per change of id.
 * It builds a notification that opens C_news_tips_Activity, adds the default sound, vibrates the
 * device and clears itself when tapped.
 */
package com.dorrevan.tv;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

public class NotificationHelper {

    public void cancelNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(1);
    }

    public void showNotification(Context context, String title) {

        if (!AppConfig.NOTICE_ID.equals(AppConfig.LAST_NOTICE_ID)) {

            // LAST_NOTICE_ID is updated before posting, so a later call with the same id does
            // nothing even if posting here fails partway.
            AppConfig.LAST_NOTICE_ID = AppConfig.NOTICE_ID;

            String ns = Context.NOTIFICATION_SERVICE;
            NotificationManager mNotificationManager = (NotificationManager) context
                    .getSystemService(ns);

            int icon = R.drawable.dorrevan_biao_small;                                       //定义通知图标
            String tickerText = title;                                                      //顶部滚动通知消息
            long when = System.currentTimeMillis();                                         //通知产生的时间，会在通知信息里显示，一般是系统获取到的时间

            Notification n = new Notification(icon, tickerText, when);

            //设置通知具体的参数
            CharSequence contentTitle = title;                                              //设置通知栏显示标题
            CharSequence contentText = "点击查看";                                          //通知栏正文内容

            Intent anIntent = new Intent(context, C_news_tips_Activity.class);

            // Request code 0 with no flags, so a later call with an equal intent gets a matching
            // PendingIntent.
            PendingIntent i = PendingIntent.getActivity(context, 0, anIntent, 0);

            n.setLatestEventInfo(context, contentTitle, contentText, i);                    //设置此通知事件触发时间的参数

            // The |= keeps any default bits already set while adding the sound.
            n.defaults |= Notification.DEFAULT_SOUND;


            //设置震动
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            //delay 表示等待时间，然后vibrate 震动时间，sleep震动间隔时间
            vibrator.vibrate(new long[]{100, 400, 100, 400, 100, 500}, -1);


            // Plain assignment replaces any earlier flag bits rather than adding to them.
            n.flags = Notification.FLAG_AUTO_CANCEL;
            mNotificationManager.notify(1, n);                                              //执行后触发通知
        }
    }
}
