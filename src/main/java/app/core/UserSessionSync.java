/*
 * Passes user info fetched by FullUserInfoPresenter into a UserSession, ignoring null results and
 * failures.
 */
package app.core;

import com.vellano.vellano.ui.user.model.User;

import user.presenter.FullUserInfoPresenter;

public class UserSessionSync implements FullUserInfoPresenter.FullUserInfoCallback {

    public final UserSession session;

    public UserSessionSync(UserSession session) {
        this.session = session;
    }

    @Override
    public void onUserLoaded(User u) {
        // updateUser reads the user's fields, so a null result is dropped here.
        if (u == null) return;

        UserSession.setUserFromSync(session, u);
    }

    @Override
    public void onLoadFailed() {
    }
}
