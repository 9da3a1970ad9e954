/*
 * Reports the outcome of a video resend to VideoResendListener's presenter, replacing the
 * displayed message with the same fp even when the send failed.
 */
package im.session;

import app.chat2.ChatManager;

import com.pelvalor.mobileim.bean.ImMessage;

public class VideoResendCallback implements ChatManager.MessageSendCallback {
    public final VideoResendListener listener;

    public VideoResendCallback(VideoResendListener l) {
        this.listener = l;
    }

    @Override
    public void onMessageSent(final ImMessage msg, boolean success,
            int errorCode, final String errorDescription) {
        ChatSessionPresenter.replaceMessageIn(listener.presenter, msg, errorDescription);
    }


}
