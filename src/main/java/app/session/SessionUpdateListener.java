/*
 * Observer that the presenter registers with the session store. Each update replaces the
 * presenter's session list with the given one under the presenter's lock, then notifies its
 * listeners after the lock is released.
 */
package app.session;

import com.pelvalor.mobileim.bean.SessionBean;

import java.util.List;

import store.SessionStore;

public class SessionUpdateListener implements SessionStore.SessionObserver {
    public final SessionPresenter presenter;

    public SessionUpdateListener(final SessionPresenter sessionPresenter) {
        presenter = sessionPresenter;
    }

    @Override
    public void onSessionsUpdated(final List<SessionBean> sessions) {
        synchronized (presenter) {
            SessionPresenter.getSessions(presenter).clear();
            SessionPresenter.getSessions(presenter).addAll(sessions);
        }
        SessionPresenter.notifyChanged(presenter);
    }
}
