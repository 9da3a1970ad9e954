/*
 * Handles the first history request. On success it merges the result at the bottom of the
 * presenter's list, records the newest message with SessionStore, marks the conversation read and
 * then loads the local page. On error it only stops the refresh indicator.
 */
package im.session;

import callback.HistoryCallback;

import android.util.Log;

import com.pelvalor.mobileim.bean.ImMessage;

import store.SessionStore;

import app.chat2.ChatManager;

import java.util.List;

public class HistoryLoadCallback implements HistoryCallback<List<ImMessage>> {
    public final ChatSessionPresenter presenter;


    public HistoryLoadCallback(ChatSessionPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(List<ImMessage> msgs) {
        Log.d(ChatSessionPresenter.TAG, "onSuccess: ");
        presenter.getView().getRefreshLayout().endRefreshing();

        if (msgs != null && msgs.size() != 0) {
            ChatSessionPresenter.mergeMessages(presenter, msgs, false);

            // The last element of the returned list is saved as the session's latest message.
            SessionStore.getInstance().saveMessage(ChatSessionPresenter.getConversationId(presenter), msgs.get(msgs.size() - 1), false);
        }

        if (!ChatSessionPresenter.getLastMsgId(presenter).equals("0")) {
            ChatManager.getInstance().markRead(ChatSessionPresenter.getConversationId(presenter), ChatSessionPresenter.getLastMsgId(presenter));
        }

        // Chains into MergeHistoryCallback through loadMessages(true).
        presenter.loadMessages(true);
    }

    @Override
    public void onError() {
        Log.d(ChatSessionPresenter.TAG, "onError: ");
        presenter.getView().getRefreshLayout().endRefreshing();
    }

}
