/*
 * Wraps LitePal queries for ImMessage rows behind a lazily created singleton: it saves by
 * fingerprint, reads a session's history a page at a time counted back from the newest message,
 * and deletes a session's messages.
 */
package store;

import com.pelvalor.mobileim.bean.ImMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

/**
 * The chat messages kept on the device: LitePal's ImMessage table in the signed-in user's
 * database (DbHelper), one row per fingerprint. Saving a message under a session also makes it
 * that session's last message in SessionStore.
 */
public class MessageStore {
    public static final int PAGE_SIZE = 20;

    public static MessageStore instance;

    public static synchronized MessageStore getInstance() {
        if (instance == null) {
            instance = new MessageStore();
        }
        return instance;
    }

    /**
     * Stores the message, or updates the row with its fingerprint.
     */
    public void saveMessage(ImMessage message) {
        message.saveOrUpdate("fp = ?", message.getFp());
    }

    /**
     * Stores the message under sessionId; unread counts it as unread in its session.
     */
    public void saveMessage(String sessionId, ImMessage message, boolean unread) {
        // The session id is set before saving so that getMessages and deleteSession can find the
        // stored row.
        message.setSessionId(sessionId);
        saveMessage(message);
        SessionStore.getInstance().saveMessage(sessionId, message, unread);
    }

    /**
     * One page of the session's messages, oldest first. Page 0 holds the newest PAGE_SIZE
     * messages, page 1 the ones before them, and so on; past the oldest the page is empty.
     */
    public List<ImMessage> getMessages(String sessionId, int page) {
        // Every message of the session is loaded and sorted by ImMessage's own ordering on each
        // call; the page is then cut from the end of that list.
        List<ImMessage> messages = LitePal.where("sessionid = ?", sessionId).find(ImMessage.class);
        Collections.sort(messages);
        int end = messages.size() - page * PAGE_SIZE;
        if (end <= 0) {
            return new ArrayList<>();
        }
        // With 45 messages, page 0 is items 25 to 44, page 1 is items 5 to 24, and page 2 is items
        // 0 to 4, a short page. Page 3 gives end -15 and so an empty list. The sublist is copied,
        // so the caller gets a list of its own.
        return new ArrayList<>(messages.subList(Math.max(0, end - PAGE_SIZE), end));
    }

    public void deleteSession(String sessionId) {
        LitePal.deleteAll(ImMessage.class, "sessionid = ?", sessionId);
    }
}
