/*
 * Tracks an upload. Each progress value is written into the body extra as text, and 100 sets
 * SEND_SUCCEED. Every progress, success or failure event then replaces the item in the presenter
 * using its getFp value.
 */
package app.chat3;

import app.im.MessageStatusCallback;

import com.pelvalor.mobileim.bean.ImMessage;
import com.pelvalor.mobileim.model.IMessage;

/**
 * Title:  发送进度监听
 */

public class SendProgressListener implements MessageStatusCallback {
    public final ChatSessionPresenter presenter;

    public SendProgressListener(ChatSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onProgress(ImMessage item, final int progress) {

        // For example, progress 100 stores "100" and then sets SEND_SUCCEED before the replace
        // call.
        item.getBody().setExtra(String.valueOf(progress));
        if (progress == 100) {
            item.setMessageStatus(IMessage.MessageStatus.SEND_SUCCEED);
        }
        ChatSessionPresenter.replaceMessageOf(presenter, item, item.getFp());

    }

    @Override
    public void onSuccess(ImMessage item) {

        ChatSessionPresenter.replaceMessageOf(presenter, item, item.getFp());


    }

    @Override
    public void onFailure(ImMessage item) {

        ChatSessionPresenter.replaceMessageOf(presenter, item, item.getFp());

    }
}
