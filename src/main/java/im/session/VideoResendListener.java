/*
 * Follows a video message sent by sendVideo. Status changes replace the row with the same fp,
 * progress is ignored, and resend sends the message again with a VideoResendCallback tied to the
 * same presenter.
 */
package im.session;

import callback.ImMessageSender;

import app.chat2.ChatManager;

import com.pelvalor.mobileim.bean.ImMessage;

public class VideoResendListener implements ImMessageSender.SendCallback {
    public final ChatSessionPresenter presenter;

    public VideoResendListener(ChatSessionPresenter sessionAtPresenter) {
        this.presenter = sessionAtPresenter;
    }

    @Override
    public void onStatusChanged(ImMessage imMessage) {
        ChatSessionPresenter.replaceMessageIn(presenter, imMessage, imMessage.getFp());
    }

    @Override
    public void resend(ImMessage msg) {
        ChatManager.getInstance().sendImMessage(msg,
                ChatSessionPresenter.getTargetId(presenter), presenter.sessionType.getValue(),
                new VideoResendCallback(this));
    }

    @Override
    public void onProgress(ImMessage imMessage, int progress) {
        // ignore
    }


}
