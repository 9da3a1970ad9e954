/*
 * Handles the result of resending a message through TextResendListener. The returned message
 * replaces the displayed row with the same fp in that listener's presenter.
 */
package im.session;

import app.chat2.ChatManager;

import com.pelvalor.mobileim.bean.ImMessage;

/**
 * 重发文本消息回调
 */
public class TextResendCallback implements ChatManager.MessageSendCallback {
    public final TextResendListener listener;

    public TextResendCallback(TextResendListener l) {
        this.listener = l;
    }

    @Override
    public void onMessageSent(ImMessage imMessage, boolean success,
            int code, String msg) {
        ChatSessionPresenter.replaceMessageIn(listener.presenter, imMessage, msg);
    }


}
