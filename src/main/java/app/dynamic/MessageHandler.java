/*
 * Handler that passes upload results to the presenter: only messages with what == 2 are handled,
 * and their obj is cast to String and given to onUploaded when a listener is set.
 */
package app.dynamic;

import android.os.Handler;
import android.os.Message;

public class MessageHandler extends Handler {

    public final PublishDynamicPresenter owner;

    public MessageHandler(PublishDynamicPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 2) {
            if (owner.listener != null) {
                owner.listener.onUploaded((String) msg.obj);
            }
        }
    }
}
