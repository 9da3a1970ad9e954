/*
 * Turns a tapped push notification into navigation. It reads a link from the "href" extra. If the
 * app is in the foreground and a user is logged in, it starts the intent that SchemeManager
 * resolves from that link. If the app is in the background, it launches StartActivity with the
 * link as its data instead.
 */
package com.vellano.vellano.broadcast;

import app.core.SchemeManager;
import app.core.UserSession;
import app.net.AppUtils;
import app.net.StringUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.vellano.vellano.ui.home.StartActivity;

public class NotificationReceiver extends BroadcastReceiver {
    public static final String TAG = "NotificationReceiever";

    public static final String EXTRA_HREF = "href";

    @Override
    public void onReceive(Context context, Intent intent) {
        String href = intent.getStringExtra(EXTRA_HREF);
        Log.e(TAG, "onReceive: "+href );
        // A missing or empty link starts nothing.
        if (StringUtils.isEmpty(href)) {
            return;
        }
        Intent newIntent = SchemeManager.getInstance().resolveIntent(context, href, true);
        final boolean isAppInForeground = AppUtils.isAppForeground(context);
        if (isAppInForeground) {
            // In the foreground with no logged-in user, the tap is dropped and the resolved intent
            // is discarded.
            if (UserSession.getInstance(context).getUser()==null) {
                return;
            }
        }else{
            // App not running in front: go through the start screen with the link as data
            newIntent = new Intent(context, StartActivity.class);
            newIntent.setData(Uri.parse(href));
            // A receiver's context is not an activity, so starting one from here needs a new task.
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(newIntent);
    }
}
