/*
 * Forwards the success and failure of a message to the presenter, which swaps in the updated item
 * keyed by its getFp value. Progress events are ignored.
 */
package app.chat3;

import app.im.MessageStatusCallback;

import com.pelvalor.mobileim.bean.ImMessage;

public class MessageEventListener implements MessageStatusCallback {
    public final ChatSessionPresenter presenter;

    public MessageEventListener(ChatSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ImMessage item) {
        ChatSessionPresenter.replaceMessageOf(presenter, item, item.getFp());
    }

    @Override
    public void onFailure(ImMessage item) {
        ChatSessionPresenter.replaceMessageOf(presenter, item, item.getFp());
    }

    /**
     * 进度值
     */
    @Override
    public void onProgress(final ImMessage item, int progress) {

    }

}
