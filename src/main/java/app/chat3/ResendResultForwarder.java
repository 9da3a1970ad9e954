/*
 * Sends the result of a resend back to the presenter of the MessageSaveListener that issued it,
 * via owner.presenter, and replaces the message using the callback's msg string.
 */
package app.chat3;

import app.chat2.ChatManager;

import com.pelvalor.mobileim.bean.ImMessage;

public class ResendResultForwarder implements ChatManager.MessageSendCallback {
    public final MessageSaveListener owner;

    public ResendResultForwarder(MessageSaveListener owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(ImMessage resultMsg, boolean success, int code, String msg) {

        ChatSessionPresenter.replaceMessageOf(owner.presenter, resultMsg, msg);

    }
}
