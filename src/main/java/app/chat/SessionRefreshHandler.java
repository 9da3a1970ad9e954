/*
 * Pull-to-refresh handler for the session list that refetches sessions through the fragment's
 * presenter when the user is logged in.
 */
package app.chat;

import app.core.UserSession;

import in.srain.cube.views.ptr.PtrFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;

public class SessionRefreshHandler extends PtrDefaultHandler {

    public final SessionListFragment listFragment;

    public SessionRefreshHandler(SessionListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // load the session
        if (UserSession.getInstance().isLoggedIn()) {
            // The spinner stays until onSessionsChanged calls refreshComplete; when logged out it
            // is ended immediately, because no fetch will answer.
            SessionListFragment.getSessionManager(listFragment)
                    .fetchSessions();
        } else {
            SessionListFragment.getBinding(listFragment)
                    .pullLayout.refreshComplete();
        }
    }
}
