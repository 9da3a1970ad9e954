/*
 * Updates a message while it is sent. Progress is written into the body extra, reaching 100 marks
 * the message SEND_SUCCEED, and every event replaces the message in the presenter using getFp.
 */
package app.chat3;

import app.im.MessageStatusCallback;

import com.pelvalor.mobileim.bean.ImMessage;
import com.pelvalor.mobileim.model.IMessage;

/**
 * Title:消息发送状态监听
 */

public class MessageStatusListener implements MessageStatusCallback {
    public final ChatSessionPresenter presenter;

    public MessageStatusListener(ChatSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onProgress(ImMessage item, final int progress) {

        // Progress is stored as text. For example, 42 becomes "42" in the body extra.
        item.getBody().setExtra(String.valueOf(progress));
        // The status is set before the replace call, so the replaced item already carries
        // SEND_SUCCEED at 100; other values leave the status unchanged.
        if (progress == 100) {
            item.setMessageStatus(IMessage.MessageStatus.SEND_SUCCEED);
        }
        ChatSessionPresenter.replaceMessageOf(presenter, item, item.getFp());

    }


    @Override
    public void onFailure(ImMessage item) {

        ChatSessionPresenter.replaceMessageOf(presenter, item, item.getFp());
    }

    @Override
    public void onSuccess(ImMessage item) {
        ChatSessionPresenter.replaceMessageOf(presenter, item, item.getFp());
    }
}
