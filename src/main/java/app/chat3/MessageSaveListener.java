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

        // Sends the same message object again, then moves it to the end of the list and refreshes it.
        ChatManager.getInstance().sendImMessage(message,
                ChatSessionPresenter.sessionIdOf(presenter),
                presenter.sessionType.getValue(),
                new ResendResultForwarder(MessageSaveListener.this));

        presenter.messages.remove(message);
        presenter.messages.add(message);
        ChatSessionPresenter.adapterOf(presenter).refresh();
        // Scrolls so the resent message is visible.
        ChatSessionPresenter.scrollToBottomOf(presenter);
    }
}
