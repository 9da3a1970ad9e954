package app.chat;

import callback.HistoryCallback;

/**
 * Chat history kept by the API server (ImChatServiceImpl).
 */
public interface ImChatService {
    /** Unread messages of a session after the given message id. */
    void fetchMessages(String sessionId, String minId, HistoryCallback historyCallback);

    /** Older messages of a session before the given message id. */
    void fetchRecords(String sessionId, String minId, HistoryCallback historyCallback);

    /** The session list, delivered as a SessionListBean. */
    void register(HistoryCallback historyCallback);

    /** Marks the session read up to the given message id. */
    void deleteByKey(String sessionId, String msgId);
}
