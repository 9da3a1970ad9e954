/*
 * Handles the reply to the first history load of a session. It appends the returned messages to
 * the presenter, saves the last one in SessionStore, and marks the session read. It then calls
 * loadHistory(true) on success and on error alike, so the next load step follows either way.
 */
package app.chat3;

import callback.HistoryCallback;
import app.chat2.ChatManager;
import store.SessionStore;

import android.util.Log;

import com.pelvalor.mobileim.bean.ImMessage;

import java.util.List;

/**
 * Title:  历史数据加载
 */

public class HistoryLoadCallback implements HistoryCallback<List<ImMessage>> {

    public final ChatSessionPresenter presenter;

    public HistoryLoadCallback(ChatSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ImMessage> result) {

        Log.d("SessionAtPresenter", "onSuccess: ");
        // The pull-to-refresh indicator is ended before any other work, on both the success and
        // the error path.
        presenter.getView().getRefreshLayout().endRefreshing();
        if (result != null && result.size() != 0) {

            ChatSessionPresenter.appendMessagesOf(presenter, result, false);

            //存储最后一条消息
            SessionStore.getInstance().saveMessage(ChatSessionPresenter.conversationIdOf(presenter), result.get(result.size() - 1), false);


        }


        // Mark-read is skipped when lastMsgIdOf returns the string "0". The equals call needs that
        // value to be non-null.
        if (!ChatSessionPresenter.lastMsgIdOf(presenter).equals("0")) {
            ChatManager.getInstance().markRead(ChatSessionPresenter.conversationIdOf(presenter), ChatSessionPresenter.lastMsgIdOf(presenter));
        }
        presenter.loadHistory(true);

    }

    @Override
    public void onError() {

        Log.d("SessionAtPresenter", "onError: ");

        presenter.getView().getRefreshLayout().endRefreshing();
        presenter.loadHistory(true);
    }
}
