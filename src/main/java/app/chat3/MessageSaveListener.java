package app.chat3;

import app.chat2.ChatManager;

import com.pelvalor.mobileim.bean.ImMessage;

import app.listener.MessageClickListener;

/**
 * Title:重发消息
 */

public class MessageSaveListener implements MessageClickListener {
    public final ChatSessionPresenter presenter;

    public MessageSaveListener(ChatSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(ImMessage message) {

        // Sends the same message object again before it is added to the adapter and refreshed.
        ChatManager.getInstance().sendImMessage(message,
                presenter.getSessionId(),
                presenter.sessionType.getValue(),
                new ResendResultForwarder(MessageSaveListener.this));

        presenter.getAdapter().addItem(message);
        presenter.getAdapter().refresh(message);
        // Scrolls so the resent message is visible.
        presenter.scrollToBottom();
    }
}
