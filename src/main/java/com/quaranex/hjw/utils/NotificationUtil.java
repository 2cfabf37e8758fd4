/*
 * Shows a push message as a system notification; tapping it opens LauncherActivity with the
 * message's click type and parameter packed in an IntentBean. On Android O and later it first
 * creates a high-importance channel keyed by the package name. Older versions use the
 * support-library builder with big-text style. A static counter supplies the notification id and
 * also serves as the PendingIntent request code.
 */
package com.quaranex.hjw.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.IntentBean;
import com.quaranex.hjw.bean.NotificationBean;
import com.quaranex.hjw.ui.main.activity.LauncherActivity;

public class NotificationUtil {

    /**
     * Current notification id, also used as the request code in getDefaultIntent.
     */
    private static int NotificationID = 1;

    /**
     * 创建消息通知(主要是方便格式化消息)
     *
     * @param bean 消息内容
     */
    public static void createNotification(Context context, NotificationBean bean) {
        String id = context.getPackageName();      //通道id使用包名
        String name = context.getString(R.string.app_name);

        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on every call; creating a channel whose id already exists
            // does not add a second one.
            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mChannel); //创建通道

            //创建通知
            Notification.Builder builder = new Notification.Builder(context, id);
            builder.setContentTitle(bean.title).setContentText(bean.text)
                    .setContentIntent(getDefaultIntent(context, bean)).setTicker(bean.title)
                    .setWhen(System.currentTimeMillis()).setOngoing(false).setDefaults(Notification.DEFAULT_ALL)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setSmallIcon(R.mipmap.ic_launcher_samll);
            Notification notification = builder.build();
            // Assigning flags replaces any flags the builder set, leaving only auto-cancel, so a
            // tap dismisses the notification.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            mNotificationManager.notify(NotificationID, notification);
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setContentTitle(bean.title).setContentText(bean.text)
                    .setContentIntent(getDefaultIntent(context, bean)).setTicker(bean.title)
                    .setWhen(System.currentTimeMillis()).setOngoing(false).setDefaults(Notification.DEFAULT_ALL)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(bean.text));

            Notification notification = builder.build();
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            notification.icon = R.mipmap.ic_launcher;
            notification.ledARGB=4;
            mNotificationManager.notify(NotificationID, notification);
        }
        // 通知id在1到5之间循环
        NotificationID++;
        // After id 5 the next message reuses id 1 and replaces that notification, so at most five
        // are shown at once.
        if (NotificationID > 5) NotificationID = 1;
    }

    private static PendingIntent getDefaultIntent(Context context, NotificationBean bean) {
        Intent intent = null;
        try {
            intent = new Intent(context, LauncherActivity.class);
            IntentBean intentBean = new IntentBean.Builder(bean.clickType).setClickUrl(bean.clickParameter).build();
            intent.putExtra("pushBean", intentBean);
            intent.putExtra("isPush", true);
            // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP removes
            // activities above an existing launcher instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This runs before the counter advances, so the request code matches the notification id.
        // FLAG_UPDATE_CURRENT puts the new extras in place when an id is reused.
        return PendingIntent.getActivity(context, NotificationID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
