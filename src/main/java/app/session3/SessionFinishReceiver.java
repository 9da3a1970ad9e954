/*
 * Finishes its activity on any broadcast it receives, whatever the intent carries.
 */
package app.session3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvalor.mobileim.uikit.ui.activity.SessionActivity;

public class SessionFinishReceiver extends BroadcastReceiver {

    public final SessionActivity activity;

    public SessionFinishReceiver(SessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
