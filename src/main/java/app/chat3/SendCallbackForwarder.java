/*
 * Replaces the message in the presenter when a send result arrives. It passes the result's msg
 * string as the second argument, and ignores the success flag and code.
 */
package app.chat3;

import app.chat2.ChatManager;

import com.pelvalor.mobileim.bean.ImMessage;

/**
 * Title:发送数据回调
 */

public class SendCallbackForwarder implements ChatManager.MessageSendCallback {
    public final ChatSessionPresenter presenter;

    public SendCallbackForwarder(ChatSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessageSent(ImMessage resultMsg, boolean success, int code, String msg) {

        ChatSessionPresenter.replaceMessageOf(presenter, resultMsg, msg);

    }
}
