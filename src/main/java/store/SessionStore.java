/*
 * Keeps one row per chat session in LitePal and is reached through a lazily created singleton.
 * Every write (a new last message, the server's sessions, marking read, deleting, clearing) ends
 * by reloading the whole sorted list from the database and handing it to each observer, so
 * observers always see the stored state rather than just the change. Deleting a session also tells
 * each listener its id before the observers are updated.
 */
package store;

import com.pelvalor.mobileim.bean.ImMessage;
import com.pelvalor.mobileim.bean.SessionBean;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.litepal.LitePal;

/**
 * The chat sessions kept on the device: LitePal's SessionBean table in the signed-in user's
 * database (DbHelper), one row per sessionId, each with its last message and unread count.
 * Observers get the whole list after each change; listeners hear that a session was closed.
 */
public class SessionStore {

    public interface SessionObserver {
        void onSessionsUpdated(List<SessionBean> sessions);
    }

    public interface SessionListener {
        void onTitleChanged(String title);

        void onSessionClosed(String sessionId);
    }

    public static SessionStore instance;

    /**
     * Copy-on-write lists let an observer or listener add or remove itself while a notification is
     * being delivered, without disturbing that loop.
     */
    public final List<SessionObserver> observers = new CopyOnWriteArrayList<>();
    public final List<SessionListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized SessionStore getInstance() {
        if (instance == null) {
            instance = new SessionStore();
        }
        return instance;
    }

    public void addObserver(SessionObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(SessionObserver observer) {
        observers.remove(observer);
    }

    public void addListener(SessionListener listener) {
        listeners.add(listener);
    }

    public void removeListener(SessionListener listener) {
        listeners.remove(listener);
    }

    /**
     * Newest last message first.
     */
    public List<SessionBean> getSessions() {
        List<SessionBean> sessions = LitePal.where().find(SessionBean.class);
        // The order comes from SessionBean's own comparison, and this sorted list is what
        // observers receive.
        Collections.sort(sessions);
        return sessions;
    }

    /**
     * Makes the message the session's last one, creating the session if needed; unread adds one
     * to its unread count.
     */
    public void saveMessage(String sessionId, ImMessage message, boolean unread) {
        // The row is looked up first so that its unread count is kept, and an unread message adds
        // to the stored count instead of starting from a fresh one.
        SessionBean session = find(sessionId);
        if (session == null) {
            session = new SessionBean();
            session.setSessionId(sessionId);
        }
        session.setLastMsg(message);
        if (unread) {
            session.unread++;
        }
        session.saveOrUpdate("sessionid = ?", sessionId);
        notifyObservers();
    }

    /**
     * Stores the server's sessions, each replacing the stored one of its sessionId.
     */
    public void saveSessions(List<SessionBean> sessions) {
        // Each server session overwrites the stored row of its id, including its unread count.
        // Observers are notified once after the whole batch, even when the list is empty.
        for (SessionBean session : sessions) {
            session.setLastMsg(session.getLastMsg());
            session.saveOrUpdate("sessionid = ?", session.getSessionId());
        }
        notifyObservers();
    }

    public void markRead(String sessionId) {
        SessionBean session = find(sessionId);
        // Nothing is written and no one is notified when the session is unknown or already read.
        if (session != null && session.unread != 0) {
            session.unread = 0;
            session.save();
            notifyObservers();
        }
    }

    public void deleteSession(String sessionId) {
        LitePal.deleteAll(SessionBean.class, "sessionid = ?", sessionId);
        // Listeners hear of the closing before observers get the shortened list.
        for (SessionListener listener : listeners) {
            listener.onSessionClosed(sessionId);
        }
        notifyObservers();
    }

    /**
     * Drops every stored session, so the list is loaded from the server again.
     */
    public void clear() {
        LitePal.deleteAll(SessionBean.class);
        notifyObservers();
    }

    private SessionBean find(String sessionId) {
        // Only the first match is used.
        List<SessionBean> found = LitePal.where("sessionid = ?", sessionId).find(SessionBean.class);
        return found.isEmpty() ? null : found.get(0);
    }

    private void notifyObservers() {
        // The list is loaded once and the same instance goes to every observer, so an observer
        // that changes it affects those after it.
        List<SessionBean> sessions = getSessions();
        for (SessionObserver observer : observers) {
            observer.onSessionsUpdated(sessions);
        }
    }
}
