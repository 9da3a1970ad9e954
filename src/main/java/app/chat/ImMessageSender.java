/*
 * Upload contract: send takes the local file and the message it belongs to. The callback then
 * reports progress and either success or failure, each with that message.
 */
package app.chat;

import com.pelvalor.mobileim.bean.ImMessage;

/**
 * Uploads the file of a media message (ImMessageSenderImpl); the message body gets the URL.
 */
public interface ImMessageSender {
    void send(String filePath, ImMessage message, SendCallback callback);

    interface SendCallback {
        void onSendProgress(ImMessage message, int progress);

        void onSendSucceed(ImMessage message);

        void onSendFailed(ImMessage message);
    }
}
