/*
 * Reports the outcome of a voice resend to VoiceResendListener's presenter, replacing the
 * displayed message with the same fp even when the send failed.
 */
package im.session;

import app.chat2.ChatManager;

import com.pelvalor.mobileim.bean.ImMessage;

public class VoiceResendCallback implements ChatManager.MessageSendCallback {
    public final VoiceResendListener listener;

    public VoiceResendCallback(VoiceResendListener l) {
        this.listener = l;
    }

    @Override
    public void onMessageSent(final ImMessage msg, boolean success,
            int errorCode, final String errorDescription) {
        ChatSessionPresenter.replaceMessageIn(listener.presenter, msg, errorDescription);
    }


}
