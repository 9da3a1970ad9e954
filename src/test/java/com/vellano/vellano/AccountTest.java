/*
 * Drives the app's account screens end to end under Robolectric, against the local API and IM
 * servers that AppTest starts or resets before each test. Each test builds real activities and
 * clicks their bound views. It then polls with AppHost.idleUntil until the server's reply has been
 * handled on the main looper, and checks toasts, started intents, UserSession and ChatManager.
 * Codes are never typed from an SMS: issuedCode reads the one the API server stored for the
 * mobile. Every chooser is built through openChooser, which takes the permission screen's intent
 * first, so later getNextStartedActivity calls see the intent a test is after.
 */
package com.vellano.vellano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.RadioButton;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import com.blankj.utilcode.util.PermissionUtils;
import app.chat2.ChatManager;
import app.common.WxActionConstants;
import app.core.UserSession;
import app.databinding.FormWithToolbarBinding;
import app.net.SharedPrefs;
import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.login.LoginActivity;
import com.vellano.vellano.ui.login.LoginChooseActivity;
import com.vellano.vellano.ui.mine.SettingActivity;
import com.vellano.vellano.ui.web.WebActivity;

/** The account: the login gate, choosing a login, phone and code login, binding, WeChat, the env switch, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    /**
     * With nobody signed in, the popup entry text_primary is gated: the app toasts the
     * log-in-first message and starts the chooser through the Application context, which is why
     * the started intent is read from the shadow of app rather than of main.
     */
    @Test
    public void signedOutPublishGoesThroughTheLoginGate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.back_button).performClick();
        main.dialog.popupWindow.getContentView().findViewById(R.id.text_primary).performClick();
        assertEquals("请登录后再进行操作", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginChooseActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chooseLoginAsksForTheTermsThenOpensPhoneLoginAndThePolicies() {
        LoginChooseActivity choose = openChooser();
        choose.binding.nextButton.performClick();
        assertEquals(choose.getString(R.string.input_login_agree_tips), ShadowToast.getTextOfLatestToast());
        // Nothing is started while the terms box is unticked; the permission screen's intent was
        // already taken by openChooser, so any intent here would have come from the refused click.
        assertNull(shadowOf(choose).getNextStartedActivity());

        choose.binding.checkBox.setChecked(true);
        choose.binding.nextButton.performClick();
        Intent phone = shadowOf(choose).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), phone.getComponent().getClassName());
        // Type 1 is what the chooser passes for phone login; the WeChat bind flow below passes 2,
        // and the submit button's label follows the type (login here, bind there).
        assertEquals(1, phone.getIntExtra("type", 0));

        // clickLink finds the span by its covered text, so these steps pass only while the
        // resource strings match the text of the spans in descriptionText exactly.
        clickLink(choose, choose.getString(R.string.user_agreement));
        Intent terms = shadowOf(choose).getNextStartedActivity();
        assertEquals("/#/user-policy", terms.getStringExtra("JUMP_WEB_VIEW_PAGE"));
        assertEquals(UrlConstant.URL_BASE_H5 + "/#/user-policy", terms.getStringExtra("JUMP_WEB_VIEW_URL"));
        clickLink(choose, choose.getString(R.string.privacy_agreement));
        Intent policy = shadowOf(choose).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("/#/policy", policy.getStringExtra("JUMP_WEB_VIEW_PAGE"));
        assertEquals(UrlConstant.URL_BASE_H5 + "/#/policy", policy.getStringExtra("JUMP_WEB_VIEW_URL"));
    }

    @Test
    public void phoneLoginSignsInToTheServerAndTheImServerAndShowsTheUser() {
        LoginChooseActivity choose = openChooser();
        choose.binding.checkBox.setChecked(true);
        choose.binding.nextButton.performClick();
        Intent request = shadowOf(choose).getNextStartedActivity();
        // LoginActivity is built from the chooser's own intent, so it sees the type extra and
        // receiveResult below can match the same request.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, request).setup().get();

        login.binding.nameInput.setText("13800000001");
        login.binding.saveButton.performClick();
        // saveButton asks the server for a code; the countdown starts only once the send has gone
        // through, and waiting for it means issuedCode finds the stored row instead of none.
        assertTrue(AppHost.idleUntil(() -> login.countdownSubscription != null));
        login.binding.emailInput.setText(issuedCode("13800000001"));
        // submitButton is reached through the FormWithToolbarBinding cast; its label confirms the
        // screen is in login mode, not bind mode.
        assertEquals("登录", ((FormWithToolbarBinding) login.binding).submitButton.getText().toString());
        ((FormWithToolbarBinding) login.binding).submitButton.performClick();
        // isFinishing turns true once the login reply has been handled and the screen has set
        // RESULT_OK.
        assertTrue(AppHost.idleUntil(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        UserSession session = UserSession.getInstance(app);
        assertEquals("u1", session.getUserId());
        // The session's token must be the very token the server stored for u1, so the app's later
        // requests authenticate as that user.
        assertEquals(ApiServer.store().find("users", "id", "u1").get("token").getAsString(), session.getToken());
        assertEquals("u1", session.getImId());
        assertEquals("清风", session.getUser().getNickname());

        // The result goes back to the chooser, which signs in to the IM server and enters the main screen.
        shadowOf(choose).receiveResult(request, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        // The chooser's IM sign-in runs after it receives the result; the test waits for its start
        // of MainActivity before checking ChatManager's user.
        assertTrue(AppHost.idleUntil(() -> shadowOf(choose).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
        assertEquals("u1", ChatManager.getInstance().getCurrentUserId());

        // A new MainActivity reads the signed-in session: tab_pre then shows a seeded post and not
        // the go-to-login prompt, and tab_mine shows the user's nickname.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.tab_pre)).performClick();
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(main).contains("第一次抄经，字还不稳。")));
        assertFalse(AppHost.visibleTexts(main).contains("去登录"));
        ((RadioButton) main.findViewById(R.id.tab_mine)).performClick();
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(main).contains("清风")));
    }

    @Test
    public void codeLoginRefusesEmptyFieldsAMalformedPhoneAndAWrongCode() {
        LoginChooseActivity choose = openChooser();
        // On the chooser, a click on dateText submits the code login: with no phone it toasts the
        // username hint, and with a phone but no code the verify-code hint, both before any
        // request.
        choose.binding.dateText.performClick();
        assertEquals(choose.getString(R.string.input_login_username_tips), ShadowToast.getTextOfLatestToast());
        choose.binding.nameInput.setText("13800000002");
        choose.binding.dateText.performClick();
        assertEquals(choose.getString(R.string.input_login_verify_tips), ShadowToast.getTextOfLatestToast());

        // Fewer than eleven digits leave the code button off; eleven that are no mobile number the server refuses.
        choose.binding.nameInput.setText("1380000");
        // 1380000 has seven digits, so submitButton, which sends the code on this screen, stays
        // disabled and nothing is requested.
        assertFalse(choose.binding.submitButton.isEnabled());
        // 23800000002 has eleven digits, so the button is on and the request reaches the server;
        // String.valueOf lets the poll compare while the latest toast may still be null.
        choose.binding.nameInput.setText("23800000002");
        choose.binding.submitButton.performClick();
        assertTrue(AppHost.idleUntil(() -> "手机号格式不正确".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));

        choose.binding.nameInput.setText("13800000002");
        choose.binding.submitButton.performClick();
        // The code is sent: the countdown runs, and the screen says so.
        assertTrue(AppHost.idleUntil(() -> choose.countdownSubscription != null));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // Picks a code sure to differ from the issued one: 111111 if the server happened to issue
        // 000000, otherwise 000000.
        choose.binding.codeInput.setText("000000".equals(issuedCode("13800000002")) ? "111111" : "000000");
        choose.binding.dateText.performClick();
        assertTrue(AppHost.idleUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // A refused code must leave the session signed out, not half signed in.
        assertFalse(UserSession.getInstance(app).isLoggedIn());

        // The right code signs in on this screen too.
        choose.binding.codeInput.setText(issuedCode("13800000002"));
        choose.binding.dateText.performClick();
        // Success shows as ChatManager's user turning u2, the IM sign-in the chooser runs after a
        // login; the session's user is then checked too.
        assertTrue(AppHost.idleUntil(() -> "u2".equals(ChatManager.getInstance().getCurrentUserId())));
        assertEquals("u2", UserSession.getInstance(app).getUserId());
    }

    @Test
    public void weChatLoginOfANewAccountBindsAPhone() {
        LoginChooseActivity choose = openChooser();
        choose.binding.checkBox.setChecked(true);
        // closeButton starts the WeChat login once the terms box is ticked; with no WeChat app the
        // chooser only toasts.
        choose.binding.closeButton.performClick();
        // No WeChat app on this device: the code's own not-installed path.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // WeChat's answer, as its entry screen hands it on.
        listenForWeChat(choose);
        // The receiver reads isSuccess and code; after the server handles wx-code-new, its store
        // holds a user for the open id wx-open-new, the temporary account whose id comes back as
        // tempUserId.
        choose.sendBroadcast(new Intent(WxActionConstants.WX_ENTRY_RESP_ACTION).putExtra("isSuccess", true).putExtra("code", "wx-code-new"));
        assertTrue(AppHost.idleUntil(() -> shadowOf(choose).peekNextStartedActivity() != null));
        Intent bind = shadowOf(choose).getNextStartedActivity();
        // Type 2 with newbie set puts LoginActivity into bind mode for that temporary account.
        assertEquals(2, bind.getIntExtra("type", 0));
        assertTrue(bind.getBooleanExtra("newbie", false));
        String tempUserId = bind.getStringExtra("tempUserId");
        assertNotNull(ApiServer.store().find("users", "wxOpenId", "wx-open-new"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, bind).setup().get();
        login.binding.nameInput.setText("13900000009");
        login.binding.saveButton.performClick();
        // Here the poll waits on the store's verifyCodes row itself rather than the countdown;
        // issuedCode needs that row either way.
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().find("verifyCodes", "mobile", "13900000009") != null));
        login.binding.emailInput.setText(issuedCode("13900000009"));
        assertEquals("绑定", ((FormWithToolbarBinding) login.binding).submitButton.getText().toString());
        ((FormWithToolbarBinding) login.binding).submitButton.performClick();
        assertTrue(AppHost.idleUntil(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // newbie is passed back in the result, the session becomes the temporary user, and the
        // server's row for that user now carries the bound mobile.
        assertTrue(shadowOf(login).getResultIntent().getBooleanExtra("newbie", false));
        assertEquals(tempUserId, UserSession.getInstance(app).getUserId());
        assertEquals("13900000009", ApiServer.store().find("users", "id", tempUserId).get("mobile").getAsString());
    }

    @Test
    public void weChatLoginOfABoundAccountSignsInAndACancelDoesNot() {
        LoginChooseActivity choose = openChooser();
        listenForWeChat(choose);
        // A failed answer carries no code: the presenter drops its receiver, authReceiver goes
        // back to null, and nobody is signed in.
        choose.sendBroadcast(new Intent(WxActionConstants.WX_ENTRY_RESP_ACTION).putExtra("isSuccess", false));
        assertTrue(AppHost.idleUntil(() -> choose.loginPresenter.authReceiver == null));
        assertFalse(UserSession.getInstance(app).isLoggedIn());

        // The receiver is registered again because the failed answer removed the first one.
        listenForWeChat(choose);
        // wx-code-qf resolves on the server to u1's account, already bound, so the chooser goes
        // straight to the main screen with no bind step.
        choose.sendBroadcast(new Intent(WxActionConstants.WX_ENTRY_RESP_ACTION).putExtra("isSuccess", true).putExtra("code", "wx-code-qf"));
        assertTrue(AppHost.idleUntil(() -> shadowOf(choose).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
        assertEquals("u1", UserSession.getInstance(app).getUserId());
    }

    @Test
    public void fiveQuickTapsSwitchTheHostsAfterConfirming() {
        // Signing in first lets the test show that confirming the switch also signs the user out.
        AppHost.signIn(app, "13800000003");
        LoginChooseActivity choose = openChooser();
        // The five clicks come back to back with no looper idling in between, which is what opens
        // switchEnvDialog.
        for (int i = 0; i < 5; i++) {
            choose.binding.hintText.performClick();
        }
        assertTrue(choose.switchEnvDialog.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Confirming stores the debug switch as false (the default true in getBooleanWithDefault
        // makes the assert fail if the key were removed instead), clears IS_DEBUG, signs out and
        // restarts MainActivity in a cleared task.
        choose.switchEnvDialog.contentView.findViewById(R.id.btn_dialog_ok).performClick();
        assertFalse(SharedPrefs.getBooleanWithDefault(app, "SAVE_KEY_DEBUG", true));
        assertFalse(UrlConstant.IS_DEBUG);
        assertFalse(UserSession.getInstance(app).isLoggedIn());
        Intent restart = shadowOf(choose).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void logoutFromTheSettingsSignsOutOfTheServerAndTheImServer() {
        AppHost.signIn(app, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for ChatManager's user makes sure the IM session exists, so the logout has one
        // to end.
        assertTrue(AppHost.idleUntil(() -> "u1".equals(ChatManager.getInstance().getCurrentUserId())));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // rootLayout is the logout entry here; the asserts right after it run without idling, so
        // the sign-out from both servers' sessions happens within the click.
        settings.binding.rootLayout.performClick();
        assertFalse(UserSession.getInstance(app).isLoggedIn());
        assertNull(UserSession.getInstance(app).getUser());
        assertNull(ChatManager.getInstance().getCurrentUserId());
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        ((RadioButton) main.findViewById(R.id.tab_pre)).performClick();
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(main).contains("去登录")));
    }

    @Test
    public void aTokenUsedElsewhereOrAnImKickSignsOut() throws Exception {
        AppHost.signIn(app, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // imServer.online, keyed by user id, shows u1's link is up before the second login for u1
        // is sent.
        assertTrue(AppHost.idleUntil(() -> AppHost.imServer.online.containsKey("u1")));
        // The main screen also starts the permission screen; that intent is taken here so the
        // later peek sees only the chooser's start.
        assertEquals(PermissionUtils.PermissionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The same user signs in to the IM server from another device.
        try (Socket other = new Socket(InetAddress.getByName("127.0.0.1"), AppHost.imPort)) {
            // A LOGIN line for u1 in the IM server's tab-separated, newline-ended form; the wait
            // stays inside the try so the socket is still open when the app's link is kicked.
            Writer out = new OutputStreamWriter(other.getOutputStream(), StandardCharsets.UTF_8);
            out.write("LOGIN\t0\tu1\tother\t{}\n");
            out.flush();
            assertTrue(AppHost.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        }
        assertEquals(LoginChooseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserSession.getInstance(app).isLoggedIn());

        // A request with a token the server no longer holds is answered B19.
        AppHost.signIn(app, "13800000002");
        // Overwriting u2's stored token leaves the server without the token the app holds, so the
        // new main screen's first request is answered as signed in elsewhere.
        ApiServer.store().find("users", "id", "u2").addProperty("token", "signed-in-elsewhere");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(AppHost.idleUntil(() -> !UserSession.getInstance(app).isLoggedIn()));
        // The restart, like the login gate's start, goes through the Application context.
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    /** The chooser asks for the storage and phone permissions first: that screen is passed over. */
    static LoginChooseActivity openChooser() {
        LoginChooseActivity choose = Robolectric.buildActivity(LoginChooseActivity.class).setup().get();
        // Takes the permission screen's intent so that callers' next getNextStartedActivity
        // returns the intent of their own click.
        assertEquals(PermissionUtils.PermissionActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
        return choose;
    }

    static String issuedCode(String mobile) {
        // find returns null until the server has handled the send request, so every caller waits
        // for the row before calling this.
        return ApiServer.store().find("verifyCodes", "mobile", mobile).get("code").getAsString();
    }

    /** The receiver that the presenter registers once WeChat is asked for a login. */
    static void listenForWeChat(LoginChooseActivity choose) {
        // Stored on the presenter, so a test can watch authReceiver go back to null when the
        // presenter drops it after an answer.
        choose.loginPresenter.authReceiver = new account.WxAuthReceiver(choose.loginPresenter);
        choose.registerReceiver(choose.loginPresenter.authReceiver,
                new android.content.IntentFilter(WxActionConstants.WX_ENTRY_RESP_ACTION));
    }

    static void clickLink(LoginChooseActivity choose, String text) {
        // Walks every ClickableSpan in descriptionText and clicks the first whose covered text
        // equals text; with no match the test fails showing the whole text, so a change of wording
        // shows at once.
        Spanned shown = (Spanned) choose.binding.descriptionText.getText();
        String all = shown.toString();
        for (ClickableSpan span : shown.getSpans(0, shown.length(), ClickableSpan.class)) {
            if (all.substring(shown.getSpanStart(span), shown.getSpanEnd(span)).equals(text)) {
                span.onClick(choose.binding.descriptionText);
                return;
            }
        }
        throw new AssertionError("no link " + text + " in " + all);
    }
}
