/*
 * Takes the result of a text send and replaces the shown message with the same fp by the returned
 * one, whatever the success flag.
 */
package im.session;

import app.chat2.ChatManager;

import com.pelvalor.mobileim.bean.ImMessage;

/**
 * 发送文本消息回调
 */
public class TextSendCallback implements ChatManager.MessageSendCallback {
    public final ChatSessionPresenter presenter;

    public TextSendCallback(ChatSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessageSent(ImMessage im, boolean success, int i, String s) {
        ChatSessionPresenter.replaceMessageIn(presenter, im, s);
    }

}
