/*
 * Holds the chat session list behind one shared presenter and pushes it to registered listeners.
 * Sessions arrive either from a session store observer or from a load callback, each replacing the
 * whole list under the presenter's lock. For each contact the presenter requests sender profile
 * info from a followed users endpoint and stores the returned user as JSON in the session's
 * extension map under one key. That extension is read back to prefix list rows with a shortened
 * nickname and to keep sender info when a session is replaced by a newer copy.
 */
package app.session;

import app.chat2.ChatManager;

import app.net.StringUtils;

import app.databinding.UserInfoBinding2;

import app.core.UserSession;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.Toast;

import com.vellano.vellano.R;
import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.common.StarTApplication;
import com.vellano.vellano.ui.im.model.ImSendUser;
import com.vellano.vellano.ui.user.model.User;
import com.pelvalor.mobileim.bean.SessionBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import callback.HistoryCallback;
import store.SessionStore;
import json.JsonParser;
import app.util3.DateUtils;

public class SessionPresenter extends BasePresenter {
    /**
     * sessions is the working list; displaySessions is a copy refreshed on every notification;
     * recentSessions is only cleared and read in the shown code.
     */
    public List<SessionBean> sessions, recentSessions, displaySessions;
    public List<SessionListener> listeners;
    /**
     * While true, every sender info response notifies listeners at once; otherwise listeners wait
     * until enough users have arrived.
     */
    public boolean firstLoad = true;
    public Context context;
    public static final String FOLLOWED_USERS_URL = "/user/followed-users-info";
    public static final String IM_SENDER_INFO_KEY = "imSenderInfo";
    /**
     * Running total of users returned by sender info responses, compared against the session count
     * in onSucceed.
     */
    public int loadedCount = 0;
    /**
     * Contact ids per sender info request; larger sets are split into several requests.
     */
    public static final int MAX_IDS_PER_REQUEST = 100;
    public static final int NICKNAME_MAX_LENGTH = 5;
    public static SessionPresenter sharedInstance;
    public SessionStore.SessionObserver sessionListener = new SessionUpdateListener(this);


    public interface SessionListener {
        void onSessionsChanged(List<SessionBean> sessions, List<SessionBean> recentSessions, SessionBean firstUnread);
        void onUnreadCountChanged(int number);
    }

    public SessionPresenter(Context context) {
        this.context = context;
        sessions = new ArrayList<>();
        recentSessions = new ArrayList<>();
        displaySessions = new ArrayList<>();
        listeners = new ArrayList<>();
    }

    public static List<SessionBean> getSessions(SessionPresenter presenter) {
        return presenter.sessions;
    }

    public static void notifyChanged(SessionPresenter presenter) {
        presenter.notifyListeners();
    }

    /**
     * Sorts in place by the session's natural ordering and returns the same list, so assigning the
     * result back changes nothing.
     */
    private List<SessionBean> sortSessions(List<SessionBean> list) {
        if (list.size() == 0) {
            return list;
        }
        Collections.sort(list);
        return list;
    }

    private void copyExtension(final SessionBean session) {
        // Group sessions have no single contact, so their extension is left as it is.
        if (session.isGroup()) {
            return;
        }
        for (int i = 0; i < sessions.size(); i++) {
            SessionBean s1 = sessions.get(i);
            if (session.getContactId().equals(s1.getContactId())) {
                session.setExtension(s1.getExtension());
                break;
            }
        }
    }

    private void notifyListeners() {
        // With no listeners the display copy is not refreshed either.
        if (listeners != null && listeners.size() > 0) {
            setDisplaySessions(sessions);
            for (SessionListener listener : listeners) {
                // Every listener receives the same displaySessions list, not a copy of it.
                listener.onSessionsChanged(displaySessions, recentSessions, getFirstUnreadSession());
            }
        }
    }

    public List<SessionBean> getDisplaySessions() {
        // Copies, so callers cannot change the presenter's list.
        return new ArrayList<>(displaySessions);
    }

    public void refreshSessions() {
        final List<SessionBean> sessions = SessionStore.getInstance().getSessions();
        // Routes through the store observer so a manual refresh follows the same
        // replace-and-notify path as a store update.
        sessionListener.onSessionsUpdated(sessions);
    }

    public void fetchSessions() {
        final HistoryCallback<List<SessionBean>> cb = new SessionFetchCallback(this);
        ChatManager.getInstance().loadSessions(cb);
    }

    public List<SessionBean> getRecentSessions() {
        return new ArrayList<>(recentSessions);
    }

    public SessionBean getFirstUnreadSession() {
        // Returns the first recent session with unread messages, else the first recent session, or
        // null when there are none.
        if (recentSessions.size() > 0) {
            for (SessionBean session : recentSessions) {
                if (session.getUnread() > 0) {
                    return session;
                }
            }
            return recentSessions.get(0);
        }
        return null;
    }

    public synchronized void clearAll() {
        // Lists are cleared before being replaced, so anyone still holding an old list reference
        // sees it empty; listeners are removed as well.
        sessions.clear();
        recentSessions.clear();
        displaySessions.clear();
        listeners.clear();
        sessions = new ArrayList<>();
        recentSessions = new ArrayList<>();
        displaySessions = new ArrayList<>();
        listeners = new ArrayList<>();
    }

    public static SessionPresenter getInstance(Context context) {
        if (sharedInstance == null) {
            synchronized (SessionPresenter.class) {
                if (sharedInstance == null) {
                    // Always built on the application object, so the shared presenter does not
                    // hold any activity.
                    sharedInstance = new SessionPresenter(StarTApplication.getInstance());
                }
            }
        }
        return sharedInstance;
    }

    @Override
    public Object asyncExecute(String action, ResultModel resultModel) {
        synchronized (this) {
            // Runs off the main thread for every request; only sender info responses are handled
            // here.
            if (action.contains(FOLLOWED_USERS_URL)) {
                List<ImSendUser> users = JsonParser.parseList(resultModel.getData(), ImSendUser.class);
                if (users != null) {
                    for (User u : users) {
                        // Each user is attached to the first session with a matching contact id;
                        // the new map replaces that session's whole extension.
                        for (SessionBean s : sessions) {
                            if (TextUtils.equals(u.getId(), s.getContactId())) {
                                Map<String, Object> extension = new HashMap<>();
                                extension.put(IM_SENDER_INFO_KEY, JsonParser.toJson(u));
                                s.setExtension(extension);
                                break;
                            }
                        }
                    }
                }
                return users;
            } else {
                return super.asyncExecute(action, resultModel);
            }
        }
    }

    public void removeListener(SessionListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onFailure(String action, ResultModel resultModel) {
        super.onFailure(action, resultModel);
        // Only sender info failures show a toast; other failures are left to the base presenter.
        if (action.contains(FOLLOWED_USERS_URL)) {
            Toast toast = Toast.makeText(context, R.string.get_sender_info_error, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onSucceed(String action, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(action, resultModel);
        if (action.contains(FOLLOWED_USERS_URL)) {
            // Example with firstLoad false and 150 sessions: responses of 100 then 50 users bring
            // loadedCount to 100, then 150, so listeners are notified only after the second.
            // loadedCount is never reset in this class, so later batches notify sooner.
            if (firstLoad) {
                notifyListeners();
            } else {
                Object model = resultModel.getDataModel();
                if (model != null) {
                    loadedCount += (((List<ImSendUser>) model).size());
                }
                if (loadedCount >= sessions.size()) {
                    notifyListeners();
                }
            }
        }
    }

    private boolean isFollowed(SessionBean session) {
        ImSendUser user = getSenderInfo(session);
        // A session without sender info counts as followed.
        if (user == null) {
            return true;
        } else {
            return user.isFollowed();
        }
    }

    public ImSendUser getSenderInfo(SessionBean session) {
        ImSendUser user = null;
        if (session != null) {
            if (session.getExtension() != null) {
                // The extension value is expected to be the JSON string written by asyncExecute;
                // any other type under this key fails the cast.
                String content = (String) session.getExtension().get(IM_SENDER_INFO_KEY);
                user = JsonParser.parseObject(content, ImSendUser.class);
            }
        }
        return user;
    }

    private void setDisplaySessions(List<SessionBean> sessions) {
        displaySessions.clear();

        //need to clear first
        for (int i = 0; i < sessions.size(); i++) {
            displaySessions.add(sessions.get(i));
        }
    }

    private int countUnread(List<SessionBean> sessions) {
        int sum = 0;
        for (SessionBean session : sessions) {
            sum += session.getUnread();
        }
        return sum;
    }

    public void addListener(SessionListener listener) {
        listeners.add(listener);
    }

    /**
     * Collects contact ids needing sender info, all of them when update is true, into comma-joined
     * batches. Each id is followed by a comma except the one that fills a batch, so 250 ids give
     * batches of 100, 100 and 50 ids, and only the last batch ends with a comma.
     */
    private void requestMissingSenderInfo(List<SessionBean> sessions, boolean update) {
        List<String> ids = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (int i = 0; i < sessions.size(); i++) {
            if (sessions.get(i).getExtension() == null || update) {
                count++;
                sb.append(sessions.get(i).getContactId());
                if (count == MAX_IDS_PER_REQUEST) {
                    ids.add(sb.toString());
                    sb = new StringBuilder();
                    count = 0;
                } else {
                    sb.append(",");
                }
            }
        }
        // Sends the partial last batch; an empty builder means the ids came out to an exact
        // multiple of the batch size or there were none.
        if (sb.length() > 0) {
            ids.add(sb.toString());
        }
        requestSenderInfoBatches(ids);
    }

    private void requestSenderInfoBatches(List<String> ids) {
        if (ids == null) {
            return;
        }
        for (String id : ids) {
            Map<String, Object> params = new HashMap<>();
            params.put("userId", UserSession.getInstance(context).getUserId());
            params.put("anchorIds", id);
            get(getUrl(FOLLOWED_USERS_URL), params, context);
        }
    }

    public void requestSenderInfo(String id) {
        if (StringUtils.isEmpty(id)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getInstance(context).getUserId());
        params.put("anchorIds", id);
        get(getUrl(FOLLOWED_USERS_URL), params, context);
    }

    public synchronized void removeSession(SessionBean session) {
        // The session is deleted through the chat layer first; the local entry is then found by
        // contact id, not session id.
        new app.chat5.SessionManager().removeSession(session.getSessionId(), null);
        int position = -1;
        for(int i = 0; i < sessions.size(); i++) {
            if (session.getContactId().equals(sessions.get(i).getContactId())) {
                position = i;
                break;
            }
        }
        // A session not in the list still leads to a re-sort and a notification.
        if (position >= 0) {
            sessions.remove(position);
        }
        sessions = sortSessions(sessions);
        notifyListeners();
    }

    public void bindSessionItem(UserInfoBinding2 binding, SessionBean session, List<SessionBean> recentSessions) {
        if (session == null) {
            return;
        }
        binding.setSubtitle(DateUtils.formatRecentDate(session.getLastMsg().getTime()));
        // The badge reflects unread messages across all recent sessions, not just this one.
        binding.setVisible(countUnread(recentSessions) > 0);
        StringBuilder sb = new StringBuilder(session.getLastMsg().getContent());
        User user = getSenderInfo(session);
        if (user != null) {
            // Nicknames longer than five characters are cut and end with three dots, e.g. a
            // nine-character name becomes its first five characters followed by "...", then " : "
            // and the last message.
            StringBuilder hint = new StringBuilder(user.getNickname());
            if (hint.length() > NICKNAME_MAX_LENGTH) {
                hint = hint.replace(NICKNAME_MAX_LENGTH, hint.length(), "...");
            }
            sb.insert(0, hint.toString() + " : ");
        }
        binding.setTitle(sb.toString());
    }

    public void setListening(boolean enable) {
        if (enable) {
            // The store calls sessionListener on updates only while this is enabled, so callers
            // pair enable and disable.
            SessionStore.getInstance().addObserver(sessionListener);
        } else {
            SessionStore.getInstance().removeObserver(sessionListener);
        }
    }

    private synchronized void addOrUpdateSession(SessionBean session, List<SessionBean> sessions) {
        int removePosition = -1;
        for (int j = 0; j < sessions.size(); j++) {
            // Matching is by contact id; the old copy's extension carries over so known sender
            // info survives the replacement.
            if (session.getContactId().equals(sessions.get(j).getContactId())) {
                removePosition = j;
                if (sessions.get(j).getExtension() != null) {
                    session.setExtension(sessions.get(j).getExtension());
                }
                break;
            }
        }
        if (removePosition >= 0) {
            // A new contact triggers a single sender info request; an existing one is removed so
            // the new copy takes its place after sorting.
            sessions.remove(removePosition);
        } else {
            requestSenderInfo(session.getContactId());
        }
        sessions.add(session);
        sortSessions(sessions);
    }

    public void release() {

    }
}
