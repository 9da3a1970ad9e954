/*
 * Receives push SDK callbacks and turns pass-through messages into system notifications. When a
 * client id arrives and a stored user has both an id and a token, the device is bound to that user
 * id as an alias. The client id is then reported through a lazily created helper. Each transmitted
 * payload is acknowledged, parsed from JSON into PushData and shown as a notification. Tapping it
 * either broadcasts the href to NotificationReceiver or opens MainActivity, and the other
 * callbacks only log or do nothing.
 */
package com.vellano.vellano.service;


import app.net.LogUtils;
import app.net.StringUtils;

import app.core.UserSession;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.vellano.vellano.R;
import com.vellano.vellano.broadcast.NotificationReceiver;
import com.vellano.vellano.broadcast.PushData;
import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.user.model.User;

import push.PushAliasHelper;

import android.support.v4.app.NotificationCompat;

import java.io.UnsupportedEncodingException;

import json.JsonParser;

public class PushIntentService extends GTIntentService {

    public static final String TAG = "PushIntentService";
    /**
     * Created on the first qualifying client id and reused for later ones received by this service
     * instance.
     */
    public PushAliasHelper clientIdReporter;


    @Override
    public void onReceiveServicePid(Context context, int i) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.i(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        User user = UserSession.getInstance(context).getUser();
        // Without both a user id and a token, the client id is only logged.
        if (user != null && !StringUtils.isEmpty(user.getUserId()) && !StringUtils.isEmpty(UserSession.getInstance(context).getToken())) {
            PushManager.getInstance().bindAlias(context, user.getUserId());
            if (clientIdReporter == null) {
                clientIdReporter = new PushAliasHelper();
            }

            // A separate logged-in check gates the report, so the alias can be bound while the
            // client id is not sent.
            if (UserSession.getInstance().isLoggedIn()) {
                clientIdReporter.bind(clientid);
            }
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        try {
            String textPayload = new String(gtTransmitMessage.getPayload(), "UTF-8");
            Log.i(TAG, "onReceiveMessageData: " + textPayload);
            // Feedback is sent before parsing, so the message is acknowledged even when its
            // payload is empty or not valid JSON.
            boolean isSuccess = PushManager.getInstance().sendFeedbackMessage(context, gtTransmitMessage.getTaskId(), gtTransmitMessage.getMessageId(), 90001);
            LogUtils.debug(TAG, "第三方回执接口调用" + (isSuccess ? "成功" : "失败"));
            if (!TextUtils.isEmpty(textPayload)) {
                try {
                    // A parse failure or a null result (which throws on getHref) is logged by the
                    // inner catch, and the final log line still runs.
                    PushData pushData = JsonParser.fromJson(textPayload, PushData.class);
                    // A non-empty href makes the tap a broadcast to NotificationReceiver carrying
                    // it. Otherwise the tap starts MainActivity with NEW_TASK, which starting an
                    // activity from a service context needs.
                    if (!StringUtils.isEmpty(pushData.getHref())) {
                        Intent intent = new Intent(context, NotificationReceiver.class);
                        intent.putExtra("href", pushData.getHref());

                        showNotification(context, pushData.getTitle(), pushData.getContent(), intent, true);
                    } else {
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        showNotification(context, pushData.getTitle(), pushData.getContent(), intent);
                    }
                } catch (Exception e) {
                    LogUtils.error(TAG, e);
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "onReceiveMessageData: " + gtTransmitMessage.toString());
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.i(TAG, "onNotificationMessageArrived: " + gtNotificationMessage.toString());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.i(TAG, "onNotificationMessageClicked: " + gtNotificationMessage.toString());
    }

    private void showNotification(Context context, String title, String content, Intent intent) {
        showNotification(context, title, content, intent, false);
    }

    private void showNotification(Context context, String title, String content, Intent intent, boolean broadcast) {

        // A missing title falls back to the app name; content is used as given, even if empty.
        if (StringUtils.isEmpty(title)) {
            title = context.getString(R.string.app_name);
        }

        int smallIcon = R.drawable.ic_logo;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(smallIcon);

        builder.setColor(0xFFFFFFFF);
        // The activity PendingIntent is replaced when broadcast is true. Request code 0 with
        // FLAG_UPDATE_CURRENT means a matching earlier pending intent gets the new href extra.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (broadcast) {
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.setContentIntent(pendingIntent);
        // Android8.0及以上需要适配 NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every notification; creating a channel with an existing id does not
            // duplicate it, and the builder's channel id must match.
            createNotificationChannel2(context, "notification", "通知消息", NotificationManager.IMPORTANCE_HIGH);
            builder.setChannelId("notification");
        }

        Notification notification = builder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        NotificationManager manager = ((NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE));

        // The notification id is fixed at 0, so each new push replaces the one still showing
        // instead of stacking.
        manager.notify(0, notification);
    }

    // Android8.0及以上需要适配 NotificationChannel
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel2(Context context, String channelID, String channelName, int importance) {
        // The importance comes from the caller, which passes IMPORTANCE_HIGH; vibration and blue
        // lights are switched on.
        NotificationChannel channel = new NotificationChannel(channelID, channelName, importance);
        channel.enableVibration(true);
        channel.enableLights(true);
        channel.setLightColor(Color.BLUE);
        ((NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
    }

}
