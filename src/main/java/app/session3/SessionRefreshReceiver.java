/*
 * On any broadcast, calls start on the activity's refresh presenter. The cast requires that
 * presenter to be a ChatSessionPresenter.
 */
package app.session3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvalor.mobileim.uikit.ui.activity.SessionActivity;

import im.session.ChatSessionPresenter;

public class SessionRefreshReceiver extends BroadcastReceiver {

    public final SessionActivity activity;

    public SessionRefreshReceiver(SessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ((ChatSessionPresenter) SessionActivity.getRefreshPresenter(activity)).start();
    }
}
