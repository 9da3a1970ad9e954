package app.chat4;

import android.content.Context;

import callback.HistoryCallback;
import app.chat.ImChatService;
import app.chat3.ChatMessagePresenter;

/**
 * Routes chat service calls to a ChatMessagePresenter built with the same Context. Each history
 * load gets a presenter of its own, so its reply reaches the callback it was asked with.
 */
public class ImChatServiceImpl implements ImChatService {
    public Context context;

    public ChatMessagePresenter recordStore;

    public ImChatServiceImpl(Context context) {
        this.context = context;
        recordStore = new ChatMessagePresenter(this.context);
    }

    @Override
    public void fetchMessages(String fromSudo, String toSudo, HistoryCallback historyCallback) {
        new ChatMessagePresenter(context).loadUnreadLog(fromSudo, toSudo, historyCallback);
    }

    @Override
    public void fetchRecords(String fromSudo, String toSudo, HistoryCallback historyCallback) {
        new ChatMessagePresenter(context).loadMessageLog(fromSudo, toSudo, historyCallback);
    }

    @Override
    public void register(HistoryCallback historyCallback) {
        // Registering loads the session list into the given callback.
        recordStore.loadSessions(historyCallback);
    }

    @Override
    public void deleteByKey(String sudoID, final String key) {
        // This delegates to markRead for the given key. Nothing is removed here.
        recordStore.markRead(sudoID, key);
    }

}
