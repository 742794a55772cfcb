/*
 * Receives Firebase Cloud Messaging events. A new token is kept in a static field, and an incoming
 * message may enqueue a worker and post a notification. onMessageReceived builds its tap target
 * through createIntent, which reads the message's type and url data to choose an activity.
 * createIntent uses getLandmine to pull a tracking label from the url for event reports. Every
 * push is posted under notification id 0 on one channel named in resources.
 */
package com.dorbetor.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dorbetor.R;
import com.dorbetor.app.MasterApplication;
import com.dorbetor.base.Constant;
import com.dorbetor.mvvm.ui.activity.BroActivity;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.ui.activity.MainActivity;
import com.dorbetor.utils.EventTool;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(@NonNull String s) {
        // Overwrites the static token on each refresh, so readers elsewhere see only the latest
        // value.
        MasterApplication.pushToken = s;
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // A data-only message just enqueues the worker, because the notification part below runs
        // only when a notification payload is present.
        if (remoteMessage.getData().size() > 0) {
            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(GorWorker.class).build();
            WorkManager.getInstance().beginWith(oneTimeWorkRequest).enqueue();
        }

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            String title = notification.getTitle();
            String body = notification.getBody();
            Map<String, String> data = remoteMessage.getData();
            notification.getImageUrl();
            try {
                Log.e("MyFirebaseMsgService", data.toString());
                // A null intent, returned for a type-1 message with an empty url, still posts the
                // notification, just without a tap action.
                Intent intent = createIntent(this,data);
                PendingIntent pendingIntent = null;
                if (intent != null) {
                    // Android 12 and later require a mutability flag, so FLAG_IMMUTABLE is used
                    // there and FLAG_ONE_SHOT below; FLAG_UPDATE_CURRENT puts this push's extras
                    // into the reused request code 0.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                        pendingIntent = PendingIntent.getActivity(this, 0, intent,
                                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    } else {
                        pendingIntent = PendingIntent.getActivity(this, 0, intent,
                                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                }
                String channelId = getString(R.string.default_notification_channel_id);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // An absent or empty title falls back to the app name, so the notification never
                // shows a blank title.
                if (TextUtils.isEmpty(title)) {
                    title = getString(R.string.app_name);
                }
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.notification)//图片需要透明，图片变成白色
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri);
                if (pendingIntent != null) {
                    notificationBuilder.setContentIntent(pendingIntent);
                }

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // Since android Oreo notification channel is needed
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The channel's visible name is its id. Creating it on every message is
                    // allowed, since re-creating an existing channel leaves it unchanged.
                    NotificationChannel channel = new NotificationChannel(channelId, channelId,
                            NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }
                // A fixed id of 0 means each new push replaces the one already shown instead of
                // stacking.
                notificationManager.notify(0, notificationBuilder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the text after the first "#landmine=" marker, or "" when the url is empty or lacks
     * it; "a/books/5#landmine=ev7" gives "ev7".
     */
    public static String getLandmine(String url) {
        if (TextUtils.isEmpty(url)){
            return "";
        }
        if (!url.contains("#landmine=")) {
            return "";
        }
        String landMime;
        try {
            // If the marker ends the url, split drops the trailing empty piece, so split[1] throws
            // and the catch returns "".
            String[] split = url.split("#landmine=");
            landMime = split[1];
            System.out.println("xing_push统计标识" + landMime);
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
        return landMime;
    }

    /**
     * Any type other than "1", including a missing one, opens MainActivity with no extras; type
     * "1" routes by the url's content.
     */
    public static Intent createIntent(MyFirebaseMessagingService service,Map<String, String> data){
        String type = data.get("type");
        if ("1".equals(type)) {
            String url = data.get("url");
            if (url.length() == 0) {
                return null;
            }
            // The arrival event is reported for every type-1 url that carries a label, before the
            // destination is chosen.
            if (!TextUtils.isEmpty(getLandmine(url))) {//有统计事件
                EventTool.reportDelayed("devicePush_arrivals_6_" + getLandmine(url));//到达
            }
            // Book detail is checked first, so "x/books/42/bookstore.do" goes to
            // CoverPageActivity; the match may sit anywhere in the url.
            Pattern pattern = Pattern.compile("books/[0-9]+");
            Matcher matcher = pattern.matcher(url);
            if (matcher.find()) {//本地-跳转至书籍详情
                Intent intent = new Intent(service, CoverPageActivity.class);
                intent.putExtra("book_detail_url", url);
                intent.putExtra("push", url);
                return intent;
            } else if (url.contains("myshelf.do")) {//我的页面
                Intent intent = new Intent(service, MainActivity.class);
                intent.putExtra("tab", 0);
                EventTool.reportDelayed("devicePush_click_6_" + getLandmine(url));//点击
                return intent;
            } else if (url.contains("bookstore.do")) {//图书馆页面
                Intent intent = new Intent(service, MainActivity.class);
                intent.putExtra("tab", 1);
                EventTool.reportDelayed("devicePush_click_6_" + getLandmine(url));
                return intent;
            } else {//H5跳转
                Intent intent = new Intent(service, BroActivity.class);
                // The raw url becomes the fragment of the offline page, e.g. "pay/vip" gives
                // offlineBaseUrl + "index.html#pay/vip".
                intent.putExtra("go_url", Constant.offlineBaseUrl + "index.html#" + url);
                intent.putExtra("push", url);
                return intent;
            }
        }
        return new Intent(service, MainActivity.class);
    }
}
