/*
 * Merges one older page into the presenter's list, inserting at the top. On success it combines
 * server and local messages; on error it falls back to the local page alone.
 */
package im.session;

import callback.HistoryCallback;

import android.util.Log;

import com.pelvalor.mobileim.bean.ImMessage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 合并历史消息回调
 */
public class MergeHistoryCallback implements HistoryCallback<List<ImMessage>> {
    public final ChatSessionPresenter presenter;
    public final List localMessages;

    public MergeHistoryCallback(ChatSessionPresenter presenter, List localMsgs) {
        this.presenter = presenter;
        this.localMessages = localMsgs;
    }

    @Override
    public void onSuccess(List<ImMessage> msgs) {
        Log.d(ChatSessionPresenter.TAG, "onSuccess: ");
        presenter.getView().getRefreshLayout().endRefreshing();

        // Server messages go in first, so a local message equal to one of them is dropped and the
        // server copy is kept.
        Set<ImMessage> combined = new LinkedHashSet<>();

        if (msgs != null && msgs.size() != 0) {
            combined.addAll(msgs);
        }

        if (localMessages != null && localMessages.size() != 0) {
            combined.addAll(localMessages);
        }

        if (combined.size() > 0) {
            List<ImMessage> list = new ArrayList<>();
            list.addAll(combined);
            ChatSessionPresenter.mergeMessages(presenter, list, true);
            // The temporary list and set are cleared only after mergeMessages has copied their
            // contents into the presenter's list.
            list.clear();
        }

        combined.clear();
    }

    @Override
    public void onError() {
        Log.d(ChatSessionPresenter.TAG, "onError: ");
        presenter.getView().getRefreshLayout().endRefreshing();

        if (localMessages != null && localMessages.size() != 0) {
            ChatSessionPresenter.mergeMessages(presenter, localMessages, true);
        }
    }

}
