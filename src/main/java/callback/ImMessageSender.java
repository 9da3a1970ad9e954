/*
 * Groups the callbacks used while a message's file uploads: status changes, upload progress, and
 * resend once the body holds the uploaded URL.
 */
package callback;

import com.pelvalor.mobileim.bean.ImMessage;

/**
 * Listener of ChatManager.sendMessageWithListener, which uploads a message's file first.
 */
public interface ImMessageSender {

    interface SendCallback {
        /** The message status changed (upload failed: SEND_FAILED). */
        void onStatusChanged(ImMessage message);

        /** The file is uploaded and the body holds its URL: the listener sends the message now. */
        void resend(ImMessage message);

        void onProgress(ImMessage message, int progress);
    }
}
