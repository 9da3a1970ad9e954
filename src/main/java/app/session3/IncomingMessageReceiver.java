/*
 * Receives broadcast chat messages and passes each one to the activity's chat presenter, but only
 * when it belongs to the session this activity shows.
 */
package app.session3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvalor.mobileim.bean.ImMessage;
import com.pelvalor.mobileim.uikit.ui.activity.SessionActivity;

import im.session.ChatSessionPresenter;

public class IncomingMessageReceiver extends BroadcastReceiver {

    public final SessionActivity activity;

    public IncomingMessageReceiver(SessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing "result" extra yields null, and the check below then drops the broadcast. A
        // message for another session is dropped as well.
        ImMessage message = intent.getParcelableExtra("result");

        if (message != null && message.getSessionId().equals(SessionActivity.getSessionId(activity))) {
            ((ChatSessionPresenter) SessionActivity.getMessagePresenter(activity)).addMessage(message);
        }
    }
}
