/*
 * Passes every send result to the presenter's replaceMessageOf with the message and msg string,
 * whatever the success flag or code.
 */
package app.chat3;

import app.chat2.ChatManager;

import com.pelvalor.mobileim.bean.ImMessage;

/**
 * Title:发送结果回调
 */

public class SessionSendListener implements ChatManager.MessageSendCallback {
    public final ChatSessionPresenter presenter;

    public SessionSendListener(ChatSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessageSent(ImMessage resultMsg, boolean success, int code, String msg) {

        ChatSessionPresenter.replaceMessageOf(presenter, resultMsg, msg);
    }
}
