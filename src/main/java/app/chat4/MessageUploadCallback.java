/*
 * Relays file upload events for one chat message to the sender's SendCallback. On success it
 * writes the uploaded URL into the message body, plus the dimensions for video messages. On
 * failure it marks the message as failed before reporting it.
 */
package app.chat4;

import com.vellano.vellano.ui.user.model.UploadResponseBean;
import com.pelvalor.mobileim.bean.ImMessage;
import com.pelvalor.mobileim.bean.MsgBody;
import com.pelvalor.mobileim.bean.enums.MessageTypeEnum;
import com.pelvalor.mobileim.model.IMessage;

import app.chat.ImMessageSender;
import user.presenter.FileUploadPresenter;

public class MessageUploadCallback implements FileUploadPresenter.UploadCallback {

    public final ImMessageSenderImpl sender;
    public final ImMessageSender.SendCallback callback;
    public final ImMessage message;

    public MessageUploadCallback(ImMessageSenderImpl sender, ImMessageSender.SendCallback callback, ImMessage message) {
        this.sender = sender;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void onUploadProgress(int progress) {
        // Progress is forwarded together with the message, so one callback can track several
        // uploads.
        this.callback.onSendProgress(message, progress);
    }

    @Override
    public void onUploadSucceed(String url, UploadResponseBean result, String fileID) {
        MsgBody body = message.getBody();
        // setUrl receives the message type along with the URL, so the body can tell which media
        // the URL belongs to.
        body.setUrl(url, message.getType());
        // Only video messages take their width and height from the upload result.
        if (message.getType() == MessageTypeEnum.VIDEO) {
            body.setWidth(result.getVideoWidth());
            body.setHeight(result.getVideoHeight());
        }
        this.callback.onSendSucceed(message);
    }

    @Override
    public void onUploadFailed() {
        // The status is set before the callback, so the callback already sees SEND_FAILED.
        this.message.setMessageStatus(IMessage.MessageStatus.SEND_FAILED);
        this.callback.onSendFailed(message);
    }

}
