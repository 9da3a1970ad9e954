/*
 * Receives the result of a session load and copies the store's current session list into the
 * presenter, not the delivered data, then notifies the presenter's listeners. Errors are ignored.
 */
package app.session;

import com.pelvalor.mobileim.bean.SessionBean;

import java.util.List;

import callback.HistoryCallback;
import store.SessionStore;

public class SessionFetchCallback implements HistoryCallback<List<SessionBean>> {
    public final SessionPresenter presenter;

    public SessionFetchCallback(final SessionPresenter sessionPresenter) {
        presenter = sessionPresenter;
    }

    @Override
    public void onSuccess(final List<SessionBean> data) {
        final List<SessionBean> sessions = SessionStore.getInstance().getSessions();
        // Locking the presenter makes the clear and refill not interleave with its synchronized
        // methods; notification runs after the lock is released.
        synchronized (presenter) {
            SessionPresenter.getSessions(presenter).clear();
            SessionPresenter.getSessions(presenter).addAll(sessions);
        }
        SessionPresenter.notifyChanged(presenter);
    }

    @Override
    public void onError() {
    }
}
