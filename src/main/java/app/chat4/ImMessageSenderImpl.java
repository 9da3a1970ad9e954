/*
 * Sends a chat message by requesting an upload token from FileUploadPresenter, tagged by message
 * type. Progress, success and failure come back through a MessageUploadCallback that wraps the
 * caller's SendCallback.
 */
package app.chat4;

import android.content.Context;

import com.pelvalor.mobileim.bean.ImMessage;
import com.pelvalor.mobileim.bean.enums.MessageTypeEnum;

import app.chat.ImMessageSender;
import user.presenter.FileUploadPresenter;

public class ImMessageSenderImpl implements ImMessageSender {

    public Context context;

    public ImMessageSenderImpl(Context context) {
        this.context = context;
    }

    @Override
    public void send(String sudoID, ImMessage message, SendCallback callback) {
        MessageTypeEnum type = message.getType();
        // IMAGE maps to "PIC_TXT", VOICE to "VOICE" and VIDEO to "VIDEO"; any other type passes an
        // empty tag.
        String tag = type == MessageTypeEnum.IMAGE ? "PIC_TXT" : type == MessageTypeEnum.VOICE ? "VOICE"
                : type == MessageTypeEnum.VIDEO ? "VIDEO" : "";
        FileUploadPresenter uploadImpl = new FileUploadPresenter(this.context, new MessageUploadCallback(this, callback, message));
        uploadImpl.requestToken(sudoID, tag);
    }
}
