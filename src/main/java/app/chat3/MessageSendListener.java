/*
 * Passes a send result to the presenter. The second argument to replaceMessageOf is resultMsg, not
 * the item's getFp value.
 */
package app.chat3;

import app.chat2.ChatManager;

import com.pelvalor.mobileim.bean.ImMessage;

/**
 * Title:  数据发送监听
 */

public class MessageSendListener implements ChatManager.MessageSendCallback {
    public final ChatSessionPresenter presenter;

    public MessageSendListener(ChatSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessageSent(ImMessage msg, boolean sendReady, final int code, final String resultMsg) {

        ChatSessionPresenter.replaceMessageOf(presenter, msg, resultMsg);

    }
}
