/*
 * Handles broadcasts from the push SDK, branching on the integer "action" extra. The payload
 * branch acknowledges receipt to the SDK, parses the payload JSON into PushData and posts a
 * notification. If the payload has an href, tapping the notification broadcasts to
 * NotificationReceiver; otherwise it opens MainActivity. The client ID branch binds the logged-in
 * user's ID as an alias and hands the client ID to PushAliasHelper. Both notification paths end in
 * buildAndShowNotification, which also creates a channel on Android O and later.
 */
package com.vellano.vellano.broadcast;

import app.core.UserSession;
import app.net.LogUtils;
import app.net.StringUtils;
import push.PushAliasHelper;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import com.igexin.sdk.PushManager;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.user.model.User;

import android.support.v4.app.NotificationCompat;

import json.JsonParser;

public class StarTPushReceiver extends BroadcastReceiver {
    public final String TAG = "StarTPushReceiver";
    public static StringBuilder logBuffer = new StringBuilder();
    /**
     * Created on first use in the client ID branch and reused by later calls on the same receiver
     * instance.
     */
    public PushAliasHelper aliasHelper;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        LogUtils.debug(TAG, "onReceive() action=" + bundle.getInt("action"));
        switch (bundle.getInt("action")) {
            // This branch carries the raw payload bytes plus the task and message IDs that the
            // feedback call needs.
            case 10001:
                // 获取透传（payload）数据
                byte[] payload = bundle.getByteArray("payload");
                String taskId = bundle.getString("taskid");
                String messageId = bundle.getString("messageid");
                // 第三方回执调用接口
                boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
                LogUtils.debug(TAG,"第三方回执接口调用" + (result ? "成功" : "失败"));
                if (payload != null) {
                    // Decoded with the platform default charset, which is UTF-8 on Android.
                    String data = new String(payload);
                    LogUtils.debug(TAG, "透传内容 " + data);
                    // Exceptions thrown while parsing or building the notification are logged and
                    // dropped, so no notification appears for that payload.
                    try {
                        PushData pushData = JsonParser.fromJson(data, PushData.class);
                        if (!StringUtils.isEmpty(pushData.getHref())) {
                            // With a link, the tap is delivered as a broadcast (broadcast=true).
                            // NotificationReceiver then chooses foreground or background
                            // navigation at tap time, not at arrival time.
                            Intent notificationReceiver = new Intent(context, NotificationReceiver.class);
                            notificationReceiver.putExtra(NotificationReceiver.EXTRA_HREF, pushData.getHref());
                            buildAndShowNotification(context, pushData.getTitle(), pushData.getContent(), notificationReceiver, true);
                        } else {
                            // Without a link, the tap starts MainActivity through an activity
                            // PendingIntent.
                            Intent mainActivity = new Intent(context, MainActivity.class);
                            mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            showNotification(context, pushData.getTitle(), pushData.getContent(), mainActivity);
                        }
                    } catch (Exception e){
                        LogUtils.error(TAG, e);
                    }
                }
                break;

            // This branch delivers the client ID the SDK assigned to this device.
            case 10002:
                // 获取ClientID(CID)
                String cid = bundle.getString("clientid");
                LogUtils.debug(TAG, "clientid: " + cid );
                User user = UserSession.getInstance(context).getUser();
                // Binding needs a user with a non-empty ID and a non-empty session token.
                // Otherwise the client ID is only logged and nothing is bound.
                if (user != null && !StringUtils.isEmpty(user.getUserId())) {
                    if (!StringUtils.isEmpty(UserSession.getInstance(context).getToken())) {
                        PushManager.getInstance().bindAlias(context, user.getUserId());
                        if (aliasHelper == null) {
                            aliasHelper = new PushAliasHelper();
                        }
                        aliasHelper.bind(cid);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Activity-launch variant: the same builder with broadcast set to false.
     */
    private void showNotification(Context context, String title, String content, Intent intent) {
        buildAndShowNotification(context, title, content, intent, false);
    }

    /**
     * A null or empty title falls back to the app name; the content is used as given.
     */
    private void buildAndShowNotification(Context context, String title, String content, Intent intent, boolean broadcast){
        if (StringUtils.isEmpty(title)) {
            title = context.getString(R.string.app_name);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // -1 sets every default bit, the same value as Notification.DEFAULT_ALL: sound, vibration
        // and lights.
        builder.setDefaults(-1);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // broadcast decides how the tap delivers the intent: as a broadcast when true, as an
        // activity start when false. Both use request code 0 with FLAG_UPDATE_CURRENT, so a later
        // notification for the same target component overwrites the extras, such as the href, held
        // by the earlier PendingIntent.
        builder.setContentIntent(broadcast ? PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT) : pendingIntent);

        // From API 26 a notification must name an existing channel, so the "notification" channel
        // is created before it is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "notification";
            createChannel(context, channelId, "通知消息", NotificationManager.IMPORTANCE_HIGH);
            builder.setChannelId(channelId);
        }

        Notification notification = builder.build();
        // The assignment replaces any flags the builder set rather than adding to them; tapping
        // dismisses the notification.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Every notification uses id 0, so a new push replaces the one still showing and only the
        // latest is visible.
        notificationManager.notify(0, notification);
    }

    /**
     * Called only behind the API 26 check in buildAndShowNotification.
     */
    @TargetApi(26)
    private void createChannel(Context context, String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.enableVibration(true);
        channel.enableLights(true);
        channel.setLightColor(Color.BLUE);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }
}
