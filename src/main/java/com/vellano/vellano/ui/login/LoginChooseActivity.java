/*
 * Drives the login screen. It offers phone login in a separate screen, WeChat login through
 * LoginPresenter, SMS-code login through PhoneLoginPresenter and a direct IM sign-in. The phone
 * and WeChat paths are gated on the agreement checkbox. Presenters answer through the LoginView
 * and Callback overrides. A completed bind, a completed phone login, onLoginSuccess and
 * onAuthSuccess all continue to loginPresenter.loadAfterLogin. The countdown subscription, the
 * entered IM host and port, and the environment-switch tap history are fields shared between these
 * callbacks. Static bridge methods let code holding the activity reach its binding, its countdown
 * and its private actions.
 */
package com.vellano.vellano.ui.login;

import util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import im.ImConfig;

import statusbar.StatusBarHelper;

import app.dialog.ConfirmDialog;

import app.net.SharedPrefs;
import app.net.StringUtils;

import app.databinding.DialogFormBinding;

import app.core.ImMessageHelper;
import app.core.UserSession;

import app.chat2.ChatManager;

import storage.PortStorage;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.PermissionUtils;
import com.vellano.vellano.R;
import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.login.model.LoginBean;
import com.vellano.vellano.ui.login.model.ThirdLoginBean;

import app.login.LoginView;

import app.login.listener.EmptyDialogClickListener;
import app.login.listener.ImConnectCallback;
import app.login.listener.DismissDialogClickListener;
import app.login.listener.LoginButtonCallback;
import app.login.listener.LoginChooseCountdownSubscriber;
import app.login.listener.LoginChoosePhoneWatcher;
import app.login.listener.PermissionDeniedListener;
import app.login.listener.PermissionRequestListener;
import app.login.listener.PermissionSettingsListener;
import app.login.listener.PolicyLinkClickListener;

import account.LoginPresenter;
import loginpresenter.PhoneLoginPresenter;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * ============================================================
 * <p>
 * Name: LoginChooseActivity
 * <p>
 * Description: 登录页面
 * <p>
 * ============================================================
 */
public class LoginChooseActivity extends BaseActivity implements KeyboardUtils.OnSoftInputChangedListener, LoginView,
        LoginPresenter.Callback {

  public static final String TAG = "LoginChooseActivity";
  /**
   * Request codes matched in onActivityResult; REQUEST_MOBILE_LOGIN and REQUEST_THIRD_PARTY_BIND
   * both continue to loadAfterLogin on RESULT_OK.
   */
  public static final int REQUEST_MOBILE_LOGIN = 10;//手机号输入
  public static final int REQUEST_OTHER = 11;
  public static final int REQUEST_THIRD_PARTY_BIND = 12;//微信、QQ绑定三方登录
  public static final int TAP_COUNT = 5;
  /**
   * Window into which the oldest of the last five taps in onChangeDomain must fall for the switch
   * dialog to open.
   */
  public static final long DOUBLE_TAP_INTERVAL_MS = 1000L;

  public DialogFormBinding binding;
  /**
   * Created on the first five-tap trigger and reused afterwards, with its listener and message set
   * again on each show.
   */
  public ConfirmDialog switchEnvDialog;//切换正式、测试环境

  // 倒计时
  public Subscription countdownSubscription;
  /**
   * startCountdown takes countdownSeconds + 1 ticks, so 59 gives 60 emissions, numbered 0 to 59,
   * one per second.
   */
  public final long countdownSeconds = 59;

  public LoginPresenter loginPresenter;
  public PhoneLoginPresenter verifyPresenter;

  /**
   * Set only by onCredentialsEntered; while either value is blank, doIMLogin only logs a warning.
   */
  public String serverHost = "";
  public String serverPort = "";

  /**
   * Static bridges expose the binding, the countdown subscription and three private actions to
   * code that holds a reference to this activity.
   */
  public static DialogFormBinding getBinding(LoginChooseActivity activity) {
    return activity.binding;
  }

  public static Subscription getCountdownSubscription(LoginChooseActivity activity) {
    return activity.countdownSubscription;
  }

  public static void setCountdownSubscription(LoginChooseActivity activity, Subscription subscription) {
    activity.countdownSubscription = subscription;
  }

  public static void loginAndEnter(LoginChooseActivity activity) {
    activity.loginAndEnter();
  }

  public static void toggleDebugMode(LoginChooseActivity activity) {
    activity.toggleDebugMode();
  }

  public static void showTimeoutDialog(LoginChooseActivity activity) {
    activity.showTimeoutDialog();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Data binding inflates activity_login_choose and returns the generated binding. Every later
    // view access goes through it, so it must exist before applyStatusBarPadding and the view
    // setup below.
    binding = (DialogFormBinding) android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_login_choose);

    applyStatusBarPadding();
    requestPermissions();

    // LoginPresenter gets this activity as both its Callback and its view before start();
    // PhoneLoginPresenter serves the SMS-code path.
    loginPresenter = new LoginPresenter(this, this);
    loginPresenter.setView(this);
    loginPresenter.start();

    verifyPresenter = new PhoneLoginPresenter(context, this);

    // The time label shows only in the debug environment, and the back button only when a session
    // is already logged in.
    binding.timeText.setVisibility(UrlConstant.IS_DEBUG ? View.VISIBLE : View.GONE);
    binding.backButton.setVisibility(UserSession.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);

    // 大段描述
    String str01 = "我已阅读并同意";
    // The agreement line is plain text followed by the user agreement and privacy policy, each
    // wrapped as a link by StringUtils.makeLink. PolicyLinkClickListener receives taps on them.
    String str02 = StringUtils.makeLink(getResources().getString(R.string.user_agreement), "link");
    String str03 = "和";
    String str04 = StringUtils.makeLink(getResources().getString(R.string.privacy_agreement), "link");

    String weixinInfo = str01 + str02 + str03 + str04;
    binding.descriptionText.setContent(weixinInfo);
    binding.descriptionText.setLinkClickListener(new PolicyLinkClickListener(this));
    binding.nameInput.addTextChangedListener(new LoginChoosePhoneWatcher(this));

    // Soft-input changes arrive in onSoftInputChanged.
    KeyboardUtils.registerSoftInputChangedListener(this, this);
  }

  //region view callback

  // 返回
  public void onBack(View view) {
    finish();
  }

  public void onProtocolClick(View view){

  }

  // 一秒内连续点击五次切换正式、测试环境
  public long[] tapTimestamps = new long[5];
  /**
   * Keeps the last five tap times with the oldest at index 0: each tap shifts the array left and
   * appends the current uptime. Taps at 100, 300, 500, 700 and 900 ms open the dialog, since 100
   * >= 900 - 1000. A first tap at 0 and a fifth at 1200 do not, since 0 < 200.
   */
  public void onChangeDomain(View view) {
    System.arraycopy(tapTimestamps, 1, tapTimestamps, 0, tapTimestamps.length - 1);
    tapTimestamps[tapTimestamps.length - 1] = SystemClock.uptimeMillis();
    if (tapTimestamps[0] >= SystemClock.uptimeMillis() - DOUBLE_TAP_INTERVAL_MS) {
      // Clearing the history means a sixth quick tap cannot reopen the dialog; five fresh taps are
      // needed again.
      tapTimestamps = new long[5];
      if (switchEnvDialog == null) {
        switchEnvDialog = new ConfirmDialog(context, null);
      }
      switchEnvDialog.setConfirmListener(new LoginButtonCallback(this));
      switchEnvDialog.setCancelable(false);
      // The message names the target environment, which is the opposite of the current IS_DEBUG
      // value.
      switchEnvDialog.setMessage("是否切换到" + ((UrlConstant.IS_DEBUG) ? "正式" : "测试") + "环境");
      switchEnvDialog.show();
    }
  }

  // 手机号登录
  public void onMobileLogin(View view) {
    // Phone and WeChat login are both refused with a toast until the agreement checkbox is ticked.
    if (!binding.checkBox.isChecked()) {
      ToastUtils.showToast(R.string.input_login_agree_tips);
      return;
    }

    // type 1 marks this launch as phone login, in contrast to type 2 in openBindActivity.
    Intent intent = new Intent(this, LoginActivity.class);
    intent.putExtra("type",1);
    startActivityForResult(intent, REQUEST_MOBILE_LOGIN);
  }

  // 微信授权登录
  public void onWXLogin(View view) {
    if (!binding.checkBox.isChecked()) {
      ToastUtils.showToast(R.string.input_login_agree_tips);
      return;
    }

    loginPresenter.wechatLogin();
  }

  // 旧的登录方式
  public void onOldLogin(View view) {
    // Goes straight to the IM sign-in without either presenter.
    loginAndEnter();
  }

  // 验证码登录
  public void onLogin(View view) {
    // Both fields are trimmed and must be non-empty. The phone is checked first, so when both are
    // empty only the phone toast appears.
    String phone = binding.nameInput.getText().toString().trim();
    String code = binding.codeInput.getText().toString().trim();

    if (TextUtils.isEmpty(phone)) {
      ToastUtils.showToast(R.string.input_login_username_tips);
      return;
    }
    if (TextUtils.isEmpty(code)) {
      ToastUtils.showToast(R.string.input_login_verify_tips);
      return;
    }

    KeyboardUtils.hideSoftInput(this);
    // The progress dialog stays up until showLoading, onLoginError or disconnectIm dismisses it.
    showProgressDialog();

    verifyPresenter.login(phone, code);
  }

  private void showTimeoutDialog() {
    new AlertDialog.Builder(context)
            .setTitle("超时了")
            .setMessage("登陆超时，可能是网络故障或服务器无法连接，是否重试？")
            .setPositiveButton("重试！", new DismissDialogClickListener(this))
            .setNegativeButton("取消", new EmptyDialogClickListener(this))
            .show();
  }

  // 验证码
  public synchronized void onVerfiy(View view) {
    // Returns early while the tapped view is selected. Selecting submitButton here, and clearing
    // it in showLoading, keeps repeated taps from requesting more codes in between.
    if (view.isSelected()) return;
    binding.submitButton.setSelected(true);
    verifyPresenter.sendVerifyCode(binding.nameInput.getText().toString());
  }//endregion click event

  //region callback and models

  @Override
  public boolean isStatusBarTransparent() {
    // This and the two overrides below all return false for this screen.
    return false;
  }

  @Override
  public boolean isLightStatusBar() {
    return false;
  }

  @Override
  public boolean isImmersiveEnabled() {
    return false;
  }

  /**
   * From KitKat on, only thirdRow's top padding is replaced with the status-bar height; left,
   * right and bottom keep their layout values.
   */
  public void applyStatusBarPadding() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      binding.thirdRow.setPadding(
              binding.thirdRow.getPaddingLeft(),
              StatusBarHelper.getStatusBarHeight(this),
              binding.thirdRow.getPaddingRight(),
              binding.thirdRow.getPaddingBottom());
    }
  }

  public void requestPermissions() {
    // Runtime permissions exist only from Marshmallow on, so older devices request nothing. The
    // storage and phone groups are requested, with separate listener objects for the rationale,
    // the result callback and the theme hook.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      PermissionUtils permission = PermissionUtils.permission(
              Manifest.permission_group.STORAGE,
              Manifest.permission_group.PHONE);
      permission.rationale(new PermissionRequestListener(this))
              .callback(new PermissionDeniedListener(this))
              .theme(new PermissionSettingsListener(this))
              .request();
    }
  }

  @Override
  public void onAuthSuccess() {
    // Refreshes the session's IM setup first, then runs the shared post-login step.
    UserSession.getInstance(this).refreshIm();
    loginPresenter.loadAfterLogin();
  }

  @Override
  public void hideLoading() {
    // Starts the countdown, moves focus to the code field and shows the success toast.
    // startCountdown ignores the call while a countdown already exists.
    startCountdown();
    binding.codeInput.requestFocus();
    Toast.makeText(this, R.string.input_login_success_tips, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onDestroy() {
    // Unsubscribing stops the interval, so no tick reaches the subscriber after the activity is
    // gone.
    super.onDestroy();
    if (countdownSubscription != null) {
      countdownSubscription.unsubscribe();
    }
  }

  private void toggleDebugMode() {
    // The flag is flipped and saved under SAVE_KEY_DEBUG, the session is logged out and the URL
    // settings are rebuilt. Only then does MainActivity start. NEW_TASK with CLEAR_TASK drops the
    // existing task, this screen included, so the app reopens on the other environment.
    UrlConstant.IS_DEBUG = !UrlConstant.IS_DEBUG;
    SharedPrefs.putBoolean(context, "SAVE_KEY_DEBUG", UrlConstant.IS_DEBUG);
    UserSession.getInstance().logout();
    UrlConstant.initBaseUrl();
    UrlConstant.changeSystemSetting();
    Intent intent = new Intent(this, MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }

  // 计时器
  private void startCountdown() {
    // A non-null subscription means a countdown exists, so at most one runs at a time. The
    // interval emits 60 times on the main thread and hands each tick to
    // LoginChooseCountdownSubscriber.
    if (countdownSubscription != null) return;
    countdownSubscription = Observable
            .interval(1, TimeUnit.SECONDS)
            .take((int) countdownSeconds + 1)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new LoginChooseCountdownSubscriber(this));
  }

  private void doIMLogin() {
    String account = serverHost;
    String port = serverPort;

    // Host and port must both be non-blank after trimming. The chat connection is released before
    // the new IP is set. A port that does not parse, e.g. "80a", is logged and ends the method
    // with IM_IP already changed and nothing saved. A valid port saves the pair to the session,
    // and sign-in proceeds only when the session has a non-blank user id.
    if (account.trim().length() > 0 && port.trim().length() > 0) {

      ChatManager.getInstance().release();

      //设置已有的IM地址
      ImConfig.IM_IP = account.trim();
      try {
          ImConfig.IM_PORT = Integer.parseInt(port.trim());
          UserSession.getInstance().saveImServer(ImConfig.IM_IP, ImConfig.IM_PORT);
        } catch (Exception e) {
          Log.w(TAG, "doIMLogin: 请输入合法的端口号!");
          return;
        }

      //进行登录
      if (UserSession.getInstance().getUserId().trim().length() > 0) {
        loginAndEnter();
      } else {
        Log.e(TAG, "LoginName is null");
      }
    }else {
      Log.w(TAG, "doIMLogin: 请确保服务端地址和端口号都不为空!");
    }
  }

  public void onAgreementChanged(boolean isAgree) {

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result other than RESULT_OK is ignored. REQUEST_OTHER has no branch.
    if (resultCode != RESULT_OK) {
      //页面回退的处理
    } else if (requestCode == REQUEST_THIRD_PARTY_BIND) {
      loginPresenter.loadAfterLogin();
    } else if (requestCode == REQUEST_MOBILE_LOGIN) {
      loginPresenter.loadAfterLogin();
    }
  }

  /**
   * The IM sign-in has answered: the progress ends and this screen stops listening to the IM status.
   */
  public void disconnectIm() {
    dismissProgressDialog();
    ChatManager.getInstance().setStatusListener((ChatManager.LoginStatusListener) null);
  }

  private void loginAndEnter() {
    // Registers an ImConnectCallback as the chat status listener before the user info is sent, so
    // the answer finds a listener; disconnectIm later dismisses the progress and clears the
    // listener.
    showProgressDialog();
    ChatManager.getInstance().setStatusListener(new ImConnectCallback(this));
    //设置当前用户的信息
    ImMessageHelper.sendCurrentUserInfo();
  }

  @Override
  public void showLoading() {
    // Ends the progress dialog and deselects submitButton, which lets onVerfiy request a code
    // again.
    dismissProgressDialog();
    binding.submitButton.setSelected(false);
  }

  @Override
  public void onLoginError(String errMsg) {
    // On error only the progress dialog is closed; nothing is shown to the user here.
    dismissProgressDialog();
  }

  @Override
  public void onLoginSuccess(LoginBean loginBean) {
    loginPresenter.loadAfterLogin();
  }

  @Override
  public void openBindActivity(ThirdLoginBean thirdLoginBean) {
    // type 2 launches LoginActivity to bind a third-party account, carrying the profile fields.
    // Its result returns under REQUEST_THIRD_PARTY_BIND.
    Intent i = new Intent();
    i.setClass(this, LoginActivity.class);
    i.putExtra("type",2);
    i.putExtra("headImgUrl", thirdLoginBean.getHeadImgUrl());
    i.putExtra("nickName", thirdLoginBean.getNickName());
    i.putExtra("thirdPartyCode", thirdLoginBean.getThirdPartyCode());
    i.putExtra("newbie", thirdLoginBean.getLoginResponse().isNewbie());// 判断本次登录是新人登录还是老人登录
    // Only one thirdPartyId is passed: the first non-empty of WeChat openId, QQ openId and Weibo
    // uid. If all three are empty, the extra is left out.
    if (!StringUtils.isEmpty(thirdLoginBean.getWxOpenId())) {
      // 保存微信openId
      i.putExtra("thirdPartyId", thirdLoginBean.getWxOpenId());
    } else if (!StringUtils.isEmpty(thirdLoginBean.getQqOpenId())) {
      // 保存qq openId
      i.putExtra("thirdPartyId", thirdLoginBean.getQqOpenId());
    } else if (!StringUtils.isEmpty(thirdLoginBean.getWbUid())) {
      // 保存微博uid
      i.putExtra("thirdPartyId", thirdLoginBean.getWbUid());
    }
    i.putExtra("sex",thirdLoginBean.getSex());
    i.putExtra("wxUid",thirdLoginBean.getWxUid());
    // tempUserId prefers the bean's uid. When that is empty, it falls back to the user id inside
    // loginResponse if both the response and its userInfo are present; otherwise it is omitted.
    if(!TextUtils.isEmpty(thirdLoginBean.getUid())) {
      i.putExtra("tempUserId", thirdLoginBean.getUid());
    }else {
        if (thirdLoginBean.getLoginResponse() != null
                && thirdLoginBean.getLoginResponse().getUserInfo() != null){
          i.putExtra("tempUserId",thirdLoginBean.getLoginResponse().getUserInfo().getUserId());
        }
    }

    startActivityForResult(i, REQUEST_THIRD_PARTY_BIND);
  }

  @Override
  public void onCancelled() {
  }

    @Override
    public void onSoftInputChanged(int port) {
        // Writes the positive value reported by KeyboardUtils to PortStorage only when it differs
        // from the stored one. A zero, reported when the keyboard hides, is never stored.
        if (port > 0 && PortStorage.getPort(context) != port) {
            PortStorage.setPort(context, port);
        }
    }

  @Override
  public void onCredentialsEntered(String account, String port) {
    // Stores the entered host and port, then starts the IM sign-in with them.
    serverHost = account;
    serverPort = port;
    doIMLogin();
  }
}
