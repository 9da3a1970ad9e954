/*
 * Runs a WeChat sign-in from the request to the result. start must run first, because wechatLogin
 * uses the wxApi it builds. wechatLogin registers one authReceiver and sends the authorization
 * request. The receiver's broadcast arrives at onWxAuthResult, which unregisters it and posts the
 * code to the third-login URL through BasePresenter. asyncExecute parses the reply into a
 * ThirdLoginBean, and onSucceed then either opens the bind screen or records the login in
 * UserSession; a failed call reaches the view only if one is set.
 */
package account;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.RemoteException;

import app.common.WxActionConstants;
import app.core.UserSession;
import app.login.LoginView;
import im.ImConfig;
import util.ToastUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vellano.vellano.R;
import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.login.model.ThirdLoginBean;

import java.util.HashMap;
import java.util.Map;

import json.JsonParser;
import org.json.JSONException;

/**
 * WeChat login: asks WeChat to authorize, signs in with the code WeChat returns (its answer comes
 * as the WX_ENTRY_RESP_ACTION broadcast), and then hands the IM server to sign in to to the
 * screen. A WeChat account without a bound phone goes to the bind screen first.
 */
public class LoginPresenter extends BasePresenter {

    /**
     * Sent as thirdPartyCode so the server knows which provider issued the code.
     */
    public static final String THIRD_PARTY_WEIXIN = "WEIXIN";
    public final String thirdLoginUrl = "/user/third-login";

    public Activity activity;
    public Callback callback;
    public LoginView view;
    public IWXAPI wxApi;
    /**
     * Non-null only from wechatLogin until the reply arrives; the null check in wechatLogin keeps
     * repeated taps from registering a second receiver.
     */
    public WxAuthReceiver authReceiver;

    public LoginPresenter(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void setView(LoginView view) {
        this.view = view;
    }

    public void start() {
        String appId = activity.getString(R.string.wxappid);
        wxApi = WXAPIFactory.createWXAPI(activity, appId, true);
        // Registers the app id with the WeChat SDK before any sendReq.
        wxApi.registerApp(appId);
    }

    public void wechatLogin() {
        // Without WeChat a toast is shown and no receiver is registered, so nothing is left
        // waiting for a reply.
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.show("请先安装微信");
            return;
        }
        if (authReceiver == null) {
            authReceiver = new WxAuthReceiver(this);
            // From API 33 the flag form is used, marking the receiver not exported so only the
            // app's own broadcast reaches it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(authReceiver, new IntentFilter(WxActionConstants.WX_ENTRY_RESP_ACTION), Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(authReceiver, new IntentFilter(WxActionConstants.WX_ENTRY_RESP_ACTION));
            }
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        wxApi.sendReq(req);
    }

    /**
     * WeChat's answer: the authorization code, or null when the user turned it down.
     */
    public void onWxAuthResult(String code) {
        // Unregistered first, on a cancel as well as on a code, so the next wechatLogin registers
        // a fresh receiver.
        activity.unregisterReceiver(authReceiver);
        authReceiver = null;
        if (code == null) {
            callback.onCancelled();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("thirdPartyCode", THIRD_PARTY_WEIXIN);
        params.put("code", code);
        // The activity is the request tag; the reply returns through asyncExecute and then
        // onSucceed or onFailure with this URL.
        post(getUrl(thirdLoginUrl), params, activity);
    }

    /**
     * The user is signed in: the screen signs in to the IM server the app is set to.
     */
    public void loadAfterLogin() {
        // A null IM_IP is passed as an empty string, and the port goes as text, e.g. 8080 as
        // "8080".
        callback.onCredentialsEntered(ImConfig.IM_IP == null ? "" : ImConfig.IM_IP, String.valueOf(ImConfig.IM_PORT));
    }

    @Override
    public Object asyncExecute(String url, ResultModel resultModel) {
        // The bean returned here becomes the data model that onSucceed casts back to
        // ThirdLoginBean; other URLs use BasePresenter's parsing.
        if (url.contains(thirdLoginUrl)) {
            return JsonParser.parseObject(resultModel.getData(), ThirdLoginBean.class);
        }
        return super.asyncExecute(url, resultModel);
    }

    @Override
    public void onFailure(String url, ResultModel resultModel) {
        super.onFailure(url, resultModel);
        // The base handling runs first, and the message reaches the screen only when setView has
        // given a view.
        if (url.contains(thirdLoginUrl) && view != null) {
            view.onLoginError(resultModel.getMessage());
        }
    }

    @Override
    public void onSucceed(String url, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(url, resultModel);
        if (url.contains(thirdLoginUrl)) {
            ThirdLoginBean bean = (ThirdLoginBean) resultModel.getDataModel();
            // An account that needs its phone validated goes to binding without a session;
            // otherwise the session is stored before onAuthSuccess, so the callback already sees
            // the logged-in user.
            if (bean.isNeedMobileValid()) {
                callback.openBindActivity(bean);
            } else {
                UserSession.getInstance(activity).onLogin(bean.getLoginResponse());
                callback.onAuthSuccess();
            }
        }
    }

    public interface Callback {
        void onAuthSuccess();

        void openBindActivity(ThirdLoginBean thirdLoginBean);

        void onCancelled();

        /**
         * The IM server (host and port) to sign in to.
         */
        void onCredentialsEntered(String account, String port);
    }
}
