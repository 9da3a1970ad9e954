/*
 * Follows an image message sent by sendFilePath. Every status change swaps the updated message
 * into the presenter's list by fp, and a resend request sends the message again through
 * sendImMessage with a TextResendCallback.
 */
package im.session;

import callback.ImMessageSender;

import app.chat2.ChatManager;

import com.pelvalor.mobileim.bean.ImMessage;

public class TextResendListener implements ImMessageSender.SendCallback {
    public final ChatSessionPresenter presenter;

    public TextResendListener(ChatSessionPresenter sessionAtPresenter) {
        this.presenter = sessionAtPresenter;
    }

    /**
     * 状态改变回调
     * @param imMessage 消息对象
     */
    @Override
    public void onStatusChanged(ImMessage imMessage) {
        ChatSessionPresenter.replaceMessageIn(presenter, imMessage, imMessage.getFp());
    }

    /**
     * 重发消息
     * @param msg 消息对象
     */
    @Override
    public void resend(ImMessage msg) {
        ChatManager.getInstance().sendImMessage(msg, ChatSessionPresenter.getTargetId(presenter), presenter.sessionType.getValue(), new TextResendCallback(this));
    }

    /**
     * Progress updates change nothing on screen.
     */
    @Override
    public void onProgress(ImMessage imMessage, int progress) {
        // ignore
    }


}
