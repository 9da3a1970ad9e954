/*
 * Login screen with three modes chosen by the "type" intent extra: phone login, third-party login
 * that binds a phone, and phone binding. onCreate reads the mode and newbie flag, inflates the
 * form, sets titles, creates a phone presenter and a third-party presenter, and watches the phone
 * input. Asking for a code goes through onVerfiy. The hideLoading callback then starts a
 * one-second countdown held in countdownSubscription. onLogin sends the inputs to the presenter
 * for the current mode. Success returns RESULT_OK with a newbie flag and closes the screen.
 */
package com.vellano.vellano.ui.login;

import com.vellano.vellano.R;

import util.ViewUtils;

import app.databinding.LoginFormBinding;

import app.core.UserSession;

import storage.PortStorage;

import com.blankj.utilcode.util.KeyboardUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.login.model.BindingBean;
import com.vellano.vellano.ui.login.model.IBaseCoin;
import com.vellano.vellano.ui.login.model.LoginBean;

import app.login.LoginView;

import app.login.listener.LoginCountdownSubscriber;

import app.login.listener.LoginPhoneWatcher;

import app.login.listener.LoginResultClickListener;

import loginpresenter.PhoneLoginPresenter;

import loginpresenter.ThirdPartyLoginPresenter;

import android.databinding.DataBindingUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class LoginActivity extends BaseActivity implements LoginView, KeyboardUtils.OnSoftInputChangedListener,
        ThirdPartyLoginPresenter.ThirdPartyLoginListener {

    public static final String TAG = "LoginActivity";

    /**
     * Values for EXTRA_TYPE. Each mode changes the titles, the enabled flag and which presenter
     * onLogin calls.
     */
    public static final int TYPE_PHONE_LOGIN = 1;
    public static final int TYPE_THIRD_PARTY_LOGIN = 2;
    public static final int TYPE_BIND_PHONE = 3;

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_HEAD_IMG_URL = "headImgUrl";
    public static final String EXTRA_NICK_NAME = "nickName";
    public static final String EXTRA_NEWBIE = "newbie";
    public static final String EXTRA_SEX = "sex";
    public static final String EXTRA_THIRD_PARTY_CODE = "thirdPartyCode";
    public static final String EXTRA_THIRD_PARTY_ID = "thirdPartyId";
    public static final String EXTRA_WX_UID = "wxUid";
    public static final String EXTRA_TEMP_USER_ID = "tempUserId";

    public LoginFormBinding binding;
    public PhoneLoginPresenter phonePresenter;
    public ThirdPartyLoginPresenter thirdPartyPresenter;
    public Subscription countdownSubscription;
    /**
     * The countdown runs COUNTDOWN_SECONDS + 1 = 60 ticks.
     */
    public final long COUNTDOWN_SECONDS = 59;

    /**
     * -1 means no mode. onCreate closes the screen when it sees this value.
     */
    public int loginType = -1;
    public boolean newUser = true; // 是否新用户（注册）

    /**
     * These static accessors expose the binding, the countdown handle and the new-user flag to
     * code that holds only the activity.
     */
    public static LoginFormBinding getBinding(LoginActivity activity) {
        return activity.binding;
    }

    /**
     * Passing null here lets a later startCountdown run again, since it returns early while a
     * subscription is stored.
     */
    public static void setCountdownSubscription(LoginActivity activity, Subscription subscription) {
        activity.countdownSubscription = subscription;
    }

    public static boolean isNewUser(LoginActivity activity) {
        return activity.newUser;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives phone login, so loginType is -1 only when the caller passes -1
        // explicitly.
        loginType = getIntent().getIntExtra(EXTRA_TYPE, TYPE_PHONE_LOGIN);
        // This replaces the field's initial true. A missing extra gives false.
        newUser = getIntent().getBooleanExtra(EXTRA_NEWBIE, false);
        if (loginType == -1) {
            finish();
            return;
        }
        binding = (LoginFormBinding) DataBindingUtil.setContentView(this, R.layout.activity_login);
        showStateView();
        // The form's enabled flag is true only in third-party mode.
        binding.setEnabled(loginType == TYPE_THIRD_PARTY_LOGIN);
        setupButtons();
        showTitle();
        phonePresenter = new PhoneLoginPresenter(this, this);
        thirdPartyPresenter = new ThirdPartyLoginPresenter(this, this);
        binding.nameInput.addTextChangedListener(new LoginPhoneWatcher(this));
        KeyboardUtils.registerSoftInputChangedListener(this, this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from a launched activity closes this screen, whatever its request or result
        // code.
        finish();
    }

    private void showTitle() {
        if (loginType == TYPE_PHONE_LOGIN) {
            // Each mode gets its own subtitle string resource.
            binding.setSubtitle(getString(2131755624));
        } else if (loginType == TYPE_THIRD_PARTY_LOGIN) {
            binding.setSubtitle(getString(2131755631));
        } else if (loginType == TYPE_BIND_PHONE) {
            binding.setSubtitle(getString(2131755271));
        }
    }

    private void setupButtons() {
        if (loginType == TYPE_PHONE_LOGIN) {
            // Only phone and third-party modes set a title. Bind-phone mode keeps the layout's
            // default.
            binding.setTitle(getString(2131755068));
        } else if (loginType == TYPE_THIRD_PARTY_LOGIN) {
            binding.setTitle(getString(2131755061));
            // Third-party mode adds a "跳过" text action handled by LoginResultClickListener.
            addTextAction("跳过", new LoginResultClickListener(this));
        }
    }

    private void startCountdown() {
        // Keeps a second countdown from starting while one is still stored.
        if (countdownSubscription != null) {
            return;
        }
        // interval emits 0, 1, 2… once per second. take(60) stops after the 60th tick, about one
        // minute, and both subscribing and observing happen on the main thread.
        countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .take((int) COUNTDOWN_SECONDS + 1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginCountdownSubscriber(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks so the subscriber no longer touches the destroyed views.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
    }

    @Override
    public void showLoading() {
        // Clearing the selected state on saveButton lets onVerfiy pass its busy check again.
        binding.saveButton.setSelected(false);
    }

    @Override
    public void hideLoading() {
        // Starts the countdown, moves focus to the code field and shows a short toast from a
        // string resource.
        startCountdown();
        binding.emailInput.requestFocus();
        Toast.makeText(this, 2131755625, Toast.LENGTH_SHORT).show();
    }

    public void onLogin(View view) {
        ViewUtils.hideKeyboard(this);
        if (loginType == TYPE_PHONE_LOGIN) {
            // The text of nameInput is sent as the first argument and the text of emailInput as
            // the second.
            phonePresenter.login(binding.nameInput.getText().toString(),
                    binding.emailInput.getText().toString());
        } else if (loginType == TYPE_THIRD_PARTY_LOGIN) {
            // The temporary user id comes from the intent and is null if the caller did not supply
            // it.
            thirdPartyPresenter.bindPhone(
                    getIntent().getStringExtra(EXTRA_TEMP_USER_ID),
                    binding.nameInput.getText().toString(),
                    binding.emailInput.getText().toString());
        }
    }

    /**
     * The selected state works as a busy flag. The check reads the clicked view, but the flag is
     * set on saveButton, so the guard holds only when this handler is attached to saveButton.
     */
    public synchronized void onVerfiy(View view) {
        if (view.isSelected()) {
            return;
        }
        binding.saveButton.setSelected(true);
        // The code is sent to the number typed into nameInput.
        phonePresenter.sendVerifyCode(binding.nameInput.getText().toString());
    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        // A null result leaves the screen open with no result set.
        if (loginBean != null) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_NEWBIE, loginBean.isNewbie());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onLoginError(String errorMsg) {

    }

    @Override
    public void onCoinsLoaded(List<IBaseCoin> coins) {

    }

    @Override
    public void onSoftInputChanged(int userId) {
        // Only positive values are stored, and only when they differ from the stored port, so
        // repeat calls skip the write.
        if (userId > 0) {
            if (PortStorage.getPort(context) != userId) {
                PortStorage.setPort(context, userId);
            }
        }
    }

    @Override
    public void onBindSuccess(BindingBean bindingBean) {
        // The session is updated before the result is returned. The newbie flag comes from the
        // intent, not from the response.
        UserSession.getInstance(this).onLogin(bindingBean.getLoginResponse());
        phonePresenter.onBindComplete();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_NEWBIE, newUser);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
