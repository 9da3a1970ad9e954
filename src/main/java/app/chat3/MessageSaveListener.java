package app.chat3;

import app.chat2.ChatManager;

import com.pelvalor.mobileim.bean.ImMessage;

import listener.MessageClickListener;

/**
 * Title:重发消息
 */

public class MessageSaveListener implements MessageClickListener {
    public final ChatSessionPresenter presenter;

    public MessageSaveListener(ChatSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessageClick(ImMessage message) {

        // Sends the same message object again before it is added to the adapter and refreshed.
        ChatManager.getInstance().sendImMessage(message,
                ChatSessionPresenter.sessionIdOf(presenter),
                presenter.sessionType.getValue(),
                new ResendResultForwarder(MessageSaveListener.this));

        ChatSessionPresenter.adapterOf(presenter).addItem(message);
        ChatSessionPresenter.adapterOf(presenter).refresh(message);
        // Scrolls so the resent message is visible.
        ChatSessionPresenter.scrollToBottomOf(presenter);
    }
}
