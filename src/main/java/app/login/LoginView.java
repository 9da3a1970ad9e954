/*
 * Callbacks a login screen implements: show and hide a loading state, and receive either an error
 * text or the returned LoginBean.
 */
package app.login;

import com.vellano.vellano.ui.login.model.LoginBean;

public interface LoginView {
    void showLoading();
    void hideLoading();
    void onLoginError(String info);
    void onLoginSuccess(LoginBean loginBean);


}
