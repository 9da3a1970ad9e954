/*
 * Passes each location send result back to the presenter, which replaces the displayed row with
 * the same fp by the returned message, whether or not sending succeeded.
 */
package im.session;

import app.chat2.ChatManager;

import com.pelvalor.mobileim.bean.ImMessage;

public class LocationSendCallback implements ChatManager.MessageSendCallback {
    public final ChatSessionPresenter presenter;


    public LocationSendCallback(ChatSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessageSent(ImMessage msg, boolean success,
            int code, String message) {
        ChatSessionPresenter.replaceMessageIn(presenter, msg, message);
    }


}
