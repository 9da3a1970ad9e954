/*
 * Joins a history reply with messages already held by the caller into one list with no duplicates,
 * and hands that list to the presenter with the append flag set to true. If the request fails,
 * only the pending messages are shown.
 */
package app.chat3;

import callback.HistoryCallback;

import android.util.Log;

import com.pelvalor.mobileim.bean.ImMessage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Title:历史消息合并到新消息
 */

public class HistoryMergeCallback implements HistoryCallback<List<ImMessage>> {
    public final ChatSessionPresenter presenter;


    public final List pendingMessages;

    public HistoryMergeCallback(ChatSessionPresenter presenter, List pendingMessages) {
        this.presenter = presenter;
        this.pendingMessages = pendingMessages;
    }


    /**
     * 合并数据
     */
    @Override
    public void onSuccess(List<ImMessage> result) {
        Log.d("SessionAtPresenter", "onSuccess: ");
        presenter.getView().getRefreshLayout().endRefreshing();

        // LinkedHashSet drops duplicates by ImMessage equals/hashCode and keeps the order of first
        // insertion. For example, history [A,B] plus pending [B,C] gives [A,B,C], with B kept at
        // its history position.
        LinkedHashSet<ImMessage> mergeList = new LinkedHashSet<>();

        //比较两个结果集合
        if (result != null && result.size() != 0) {
            mergeList.addAll(result);
        }

        if (pendingMessages != null && pendingMessages.size() != 0) {

            mergeList.addAll(pendingMessages);
        }

        if (mergeList.size() > 0) {
            //合并成一个集合
            ArrayList<ImMessage> newList = new ArrayList<>();
            newList.addAll(mergeList);

            ChatSessionPresenter.appendMessagesOf(presenter, newList, true);

            // The copy is cleared only after appendMessagesOf has returned.
            newList.clear();
        }

        mergeList.clear();


    }

    @Override
    public void onError() {
        Log.d("SessionAtPresenter", "onError: ");
        //请求失败时，只显示集合一的数据
        presenter.getView().getRefreshLayout().endRefreshing();

        // An empty or null pending list leaves the view unchanged; only the refresh indicator is
        // stopped.
        if (pendingMessages != null && pendingMessages.size() != 0) {
            ChatSessionPresenter.appendMessagesOf(presenter, pendingMessages, true);
        }
    }
}
