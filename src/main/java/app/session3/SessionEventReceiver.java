/*
 * Passes every broadcast it receives to SessionActivity.handleEvent for its activity. The intent's
 * action and extras are not read.
 */
package app.session3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvalor.mobileim.uikit.ui.activity.SessionActivity;

public class SessionEventReceiver extends BroadcastReceiver {

    public final SessionActivity activity;

    public SessionEventReceiver(SessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SessionActivity.handleEvent(activity);
    }
}
