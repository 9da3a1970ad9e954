/*
 * Robolectric tests that drive recharge, web pay and sharing against the in-process ApiServer,
 * checking both the screens and the records the server stores. Each test signs a user in, builds
 * the main screen and opens the flow by a link or a click. It then reads the started intents from
 * the shadow activities and checks the "deposits", "users" and "shares" stores. Helpers empty the
 * queue of started activities before each check, so a peek sees only what the step under test
 * started. Payh5Activity.answerPaid is static and shared by all tests, which is why every test
 * resets it afterwards.
 */
package com.vellano.vellano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import java.time.Duration;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.payh5.bbnpay.mobile.activity.Payh5Activity;

import apiserver.ApiServer;
import app.common.WxActionConstants;
import app.core.SchemeManager;
import app.share.ShareWindow;
import app.share2.ShareManager;
import app.tabs.MineFragment;
import app.core.UserSession;
import com.vellano.vellano.pay.BbnPayResultActivity;
import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.mine.RechargeActivity;
import com.vellano.vellano.ui.share.ShareActivity;
import com.vellano.vellano.ui.web.NativeWebActivity;

/** Pay and share: recharge and its pay ways, the pay results, the share sheet and its relay. */
@RunWith(RobolectricTestRunner.class)
public class PayAndShareTest extends AppTest {

    /** The signing certificate that the served WeChat OpenSDK takes for WeChat's own (WXApiImplComm). */
    static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b3009060355040613023836"
            + "31123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c"
            + "54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a30380603"
            + "55040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e74204365"
            + "6e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d343130313131313433"
            + "3933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713"
            + "085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e292043"
            + "6f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f752052657365617263"
            + "6820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a"
            + "864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d6"
            + "0cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8ba"
            + "d12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302"
            + "03010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce5458"
            + "42d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9"
            + "d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b8914"
            + "99";

    /**
     * Runs after every test, because a test that sets answerPaid to true would otherwise make the
     * next pay page act as paid.
     */
    @After
    public void answerUnpaidAgain() {
        Payh5Activity.answerPaid = false;
    }

    @Test
    public void rechargeFromItsLinkPaysTheChosenGoodsOnThePayPageAndShowsTheBalanceTheServerHolds() {
        AppHost.signIn(app, "13800000002");
        // Read from the server's own user record, so the expected balance does not rest on what
        // the screen shows.
        int before = starBean("u2");
        RechargeActivity recharge = openRecharge();
        // The balance is shown in emptyText and must match the stored starBean before anything is
        // bought.
        assertEquals(String.valueOf(before), recharge.binding.emptyText.getText().toString());
        // Three goods rows, each showing its count and its price; row 0 is 60 for ¥6.
        assertTrue(AppHost.visibleTexts(recharge).containsAll(List.of("60个", "¥6", "300个", "¥30", "1000个", "¥100")));

        // Row 0 is goods g1, which offers more than one pay way, so a chooser dialog opens instead
        // of a pay page.
        recharge.binding.recyclerView.getChildAt(0).performClick();
        Dialog ways = recharge.rechargePresenter.methodDialog;
        assertTrue(ways.isShowing());
        assertEquals("支付6元", ((android.widget.TextView) ways.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, ways.findViewById(R.id.ll_alipay).getVisibility());
        assertEquals(View.VISIBLE, ways.findViewById(R.id.ll_wechat).getVisibility());
        // g1 offers ALIPAY and the WeChat way but not unionpay, so only two choices show.
        assertEquals(View.GONE, ways.findViewById(R.id.ll_unionpay).getVisibility());
        ways.findViewById(R.id.ll_alipay).performClick();
        // Picking a way closes the chooser before the order request goes out.
        assertFalse(ways.isShowing());

        // The pay page starts only after the server answers the order request, so the test waits
        // for it.
        assertTrue(AppHost.idleUntil(() -> shadowOf(recharge).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult page = shadowOf(recharge).getNextStartedActivityForResult();
        assertEquals(NativeWebActivity.class.getName(), page.intent.getComponent().getClassName());
        assertEquals(RechargeActivity.REQUEST_PAY, page.requestCode);
        // The newest deposit is the order that this click created, still "unpaid" until the
        // provider reports it.
        JsonObject order = lastDeposit();
        assertEquals("g1", order.get("goodsId").getAsString());
        assertEquals("ALIPAY", order.get("payMethod").getAsString());
        assertEquals("u2", order.get("userId").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
        // The pay page reaches the order through its data extra, which carries the stored orderId.
        assertTrue(page.intent.getStringExtra(NativeWebActivity.EXTRA_STR_DATA).contains("orderId=" + order.get("orderId").getAsString()));

        // Back from the pay page unpaid: the balance is fetched again and stays.
        AtomicInteger refreshes = refreshCounter();
        // A cancelled result must still trigger a fresh balance fetch.
        shadowOf(recharge).receiveResult(page.intent, Activity.RESULT_CANCELED, null);
        // Counting starts after the screen is open, and this step needs more than one session
        // notification.
        assertTrue(AppHost.idleUntil(() -> refreshes.get() > 1));
        // Nothing was paid, so the balance is unchanged.
        assertEquals(String.valueOf(before), recharge.binding.emptyText.getText().toString());

        // The provider tells the server the order is paid; back from the page, the balance shows it.
        providerPaid(order.get("orderId").getAsString());
        // RESULT_OK after the provider's notice: if before were 100, the text must become 160, the
        // 60 of goods g1.
        shadowOf(recharge).receiveResult(page.intent, Activity.RESULT_OK, null);
        assertTrue(AppHost.idleUntil(() -> String.valueOf(before + 60).equals(recharge.binding.emptyText.getText().toString())));
    }

    @Test
    public void payWaysThatNeedWeChatAskForItAndAGoodsWithOneWayOpensItsPayPageInTheBrowser() {
        // No WeChat package is installed yet, so the WeChat check fails first.
        AppHost.signIn(app, "13800000002");
        RechargeActivity recharge = openRecharge();
        int orders = ApiServer.store().list("deposits").size();
        recharge.binding.recyclerView.getChildAt(1).performClick();
        // Row 1 needs WeChat, so without it the screen only shows a toast.
        assertEquals(app.getString(R.string.no_wepay_install), ShadowToast.getTextOfLatestToast());
        // The refusal comes before any chooser is built or any order is sent, so the dialog was
        // never created.
        assertNull(recharge.rechargePresenter.methodDialog);
        // The deposit count is the same as before the click, so no order was stored.
        assertEquals(orders, ApiServer.store().list("deposits").size());

        // With WeChat present the same row goes further: it has a single way, so no chooser opens.
        installWeChat();
        recharge.binding.recyclerView.getChildAt(1).performClick();
        assertTrue(AppHost.idleUntil(() -> shadowOf(recharge).peekNextStartedActivity() != null));
        Intent browser = shadowOf(recharge).getNextStartedActivity();
        JsonObject order = lastDeposit();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The single way (IPAYNOW) opens the browser at the server's pay page for the stored
        // orderId.
        assertEquals("http://pay-test.app.example/pay/h5?orderId=" + order.get("orderId").getAsString(), browser.getDataString());
        assertEquals("IPAYNOW", order.get("payMethod").getAsString());
        // The loading dialog shown while the order is created is gone once the browser is started.
        assertFalse(recharge.rechargePresenter.loadingDialog.isShowing());
    }

    @Test
    public void webPayLinkPaysThroughBbnpayWhoseResultScreenRefreshesTheSessionAndCloses() {
        AppHost.signIn(app, "13800000003");
        installWeChat();
        int before = starBean("u3");
        MainActivity main = main();
        // Here the orderId parameter carries the goods id g1; the stored deposit gets its own
        // orderId, read through lastDeposit.
        String link = SchemeManager.appBaseUrl + "/webPay?payMethod=BBNPAY&orderId=g1";

        // Unpaid: the pay page says so and closes; nothing else opens.
        SchemeManager.getInstance().open(main, link);
        // answerPaid is false, so the SDK page reports unpaid and closes.
        Activity unpaid = Robolectric.buildActivity(Payh5Activity.class, payPage(main)).setup().get();
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
        assertTrue(unpaid.isFinishing());
        // An unpaid page starts nothing, and the stored order stays "unpaid" for user u3.
        assertNull(shadowOf(unpaid).getNextStartedActivity());
        assertEquals("unpaid", lastDeposit().get("status").getAsString());
        assertEquals("u3", lastDeposit().get("userId").getAsString());

        // Paid (set by this test, and told to the server as the provider would): the result screen takes over.
        SchemeManager.getInstance().open(main, link);
        // A second open creates a second order, and payPage takes its pay page off the queue.
        Intent open = payPage(main);
        // Both flags are set before the page is built, because the page decides in its setup.
        Payh5Activity.answerPaid = true;
        providerPaid(lastDeposit().get("orderId").getAsString());
        Activity paid = Robolectric.buildActivity(Payh5Activity.class, open).setup().get();
        // A paid page hands on to the result screen through the intent it starts.
        Intent result = shadowOf(paid).getNextStartedActivity();
        // The intent is resolved through the package manager, since it may name no component.
        assertEquals(BbnPayResultActivity.class.getName(), app.getPackageManager().resolveActivity(result, 0).activityInfo.name);
        BbnPayResultActivity screen = Robolectric.buildActivity(BbnPayResultActivity.class, result).setup().get();
        assertEquals(app.getString(R.string.bbn_pay_ok), ShadowToast.getTextOfLatestToast());
        // The result screen shows its toast and closes at once; the balance update arrives later
        // through the session.
        assertTrue(screen.isFinishing());
        // Waits for the session's user to reach the server's new balance, e.g. 100 becomes 160.
        assertTrue(AppHost.idleUntil(() -> String.valueOf(before + 60).equals(UserSession.getInstance(app).getUser().getStarBean())));
    }

    @Test
    public void aPayWayTheGoodsDoesNotOfferIsRefusedAndNothingIsStored() {
        AppHost.signIn(app, "13800000001");
        MainActivity main = main();
        int orders = ApiServer.store().list("deposits").size();
        // Goods g2 does not offer ALIPAY.
        SchemeManager.getInstance().open(main, SchemeManager.appBaseUrl + "/webPay?payMethod=ALIPAY&orderId=g2");
        // The refusal comes from the server's answer, so the test waits for the toast.
        assertTrue(AppHost.idleUntil(() -> "不支持的支付方式".equals(ShadowToast.getTextOfLatestToast())));
        // No deposit is stored and no screen is started for the refused way.
        assertEquals(orders, ApiServer.store().list("deposits").size());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void shareSheetButtonsSendTheirOwnTargetsAndTheRelayReportsTheDoneShare() {
        AppHost.signIn(app, "13800000001");
        installWeChat();
        MainActivity main = main();
        ((RadioButton) main.findViewById(R.id.tab_mine)).performClick();
        // The mine tab is ready once the signed-in user's name shows.
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(main).contains("清风")));
        MineFragment mine = (MineFragment) main.getCurrentFragment();
        // Each pair is a button on the share sheet and the shareTo value that its relay intent
        // must carry.
        int[][] buttons = {{R.id.share_wechat_session, ShareManager.SHARE_TO_WECHAT}, {R.id.share_wechat_timeline, ShareManager.SHARE_TO_WECHAT_FRIENDS},
                {R.id.share_qq_qzone, ShareManager.SHARE_TO_QZONE}, {R.id.share_qq_session, ShareManager.SHARE_TO_QQ}, {R.id.share_sina_weibo, ShareManager.SHARE_TO_WEIBO}};
        // Holds the first relay intent, the WeChat session one, which is later run as a real
        // ShareActivity.
        Intent session = null;
        for (int[] button : buttons) {
            // Each button closes the sheet, so it is opened again on every pass.
            mine.binding.actionItem.ivIcon3.performClick();
            ShareWindow sheet = mine.userInfoPresenter.shareHelper;
            assertTrue(sheet.popupWindow.isShowing());
            sheet.popupWindow.getContentView().findViewById(button[0]).performClick();
            assertFalse(sheet.popupWindow.isShowing());
            // The relay is started for a result, with ShareActivity's request code.
            ShadowActivity.IntentForResult relay = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(ShareActivity.class.getName(), relay.intent.getComponent().getClassName());
            assertEquals(ShareActivity.REQUEST_CODE, relay.requestCode);
            assertEquals(button[1], relay.intent.getIntExtra("shareTo", -1));
            assertEquals("invite", relay.intent.getStringExtra("businessType"));
            // The invite is shared with the signed-in user's id as its businessId.
            assertEquals("u1", relay.intent.getStringExtra("businessId"));
            session = session == null ? relay.intent : session;
        }

        // The relay fetches what to share and hands it to WeChat; WeChat's answer, as its entry screen hands it on.
        int shares = ApiServer.store().list("shares").size();
        // Built only from the WeChat session intent; the other relays are checked only as intents.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, session).setup().get();
        // pendingFinish turns true once the content has been fetched and handed to WeChat, but the
        // relay stays open waiting for the answer.
        assertTrue(AppHost.idleUntil(() -> share.pendingFinish));
        assertFalse(share.isFinishing());
        // Stands in for WeChat's entry screen passing a successful answer on by broadcast.
        share.sendBroadcast(new Intent(WxActionConstants.WX_ENTRY_RESP_ACTION).putExtra("isSuccess", true));
        // The condition is true at once, and the result is not checked.
        AppHost.idleUntil(() -> true);
        assertTrue(share.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());
        // Success is reported both as RESULT_OK and as RESULT_SUCCESS in the "result" extra.
        assertEquals(ShareActivity.RESULT_SUCCESS, shadowOf(share).getResultIntent().getIntExtra("result", -1));
        // The relay then reports the done share to the server, which appends one record.
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().list("shares").size() == shares + 1));
        // Index shares is the old size, so this is the newly appended record.
        JsonObject done = ApiServer.store().list("shares").get(shares);
        assertEquals("u1", done.get("shareUserId").getAsString());
        assertEquals("wx_invite", done.get("requestCode").getAsString());
    }

    @Test
    public void theRelayClosesWhenItComesBackFromWeChatWithNoAnswer() {
        AppHost.signIn(app, "13800000001");
        installWeChat();
        MainActivity main = main();
        // Starts the relay for answer q1 to WeChat timeline.
        ShareActivity.launchFromActivity(main, "answer", "q1", null, ShareManager.SHARE_TO_WECHAT_FRIENDS);
        ActivityController<ShareActivity> relay = Robolectric.buildActivity(ShareActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        assertTrue(AppHost.idleUntil(() -> relay.get().pendingFinish));
        // Simulates leaving for WeChat and coming back without any answer broadcast.
        relay.pause().stop().restart().start().resume();
        // Closing is delayed, so right after resume the relay is still open.
        assertFalse(relay.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After 500 ms of main-looper time it has closed, and it set no result intent.
        assertTrue(relay.get().isFinishing());
        assertNull(shadowOf(relay.get()).getResultIntent());
    }

    @Test
    public void withoutTheShareAppOrTheContentTheRelayHandsBackCancelled() {
        AppHost.signIn(app, "13800000001");
        MainActivity main = main();
        // WeChat is not installed here, so the relay fails before fetching anything.
        ShareActivity.launchFromActivity(main, "invite", "u1", null, ShareManager.SHARE_TO_WECHAT);
        ShareActivity noApp = Robolectric.buildActivity(ShareActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(app.getString(R.string.need_install_wechat), ShadowToast.getTextOfLatestToast());
        assertTrue(noApp.isFinishing());
        // Failures hand back RESULT_CANCELLED in the "result" extra.
        assertEquals(ShareActivity.RESULT_CANCELLED, shadowOf(noApp).getResultIntent().getIntExtra("result", -1));

        installWeChat();
        // q404 is an answer the server has no share content for.
        ShareActivity.launchFromActivity(main, "answer", "q404", null, ShareManager.SHARE_TO_WECHAT);
        ShareActivity noContent = Robolectric.buildActivity(ShareActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The fetch is asynchronous, so the test waits for the close.
        assertTrue(AppHost.idleUntil(noContent::isFinishing));
        assertEquals(app.getString(R.string.share_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(ShareActivity.RESULT_CANCELLED, shadowOf(noContent).getResultIntent().getIntExtra("result", -1));
    }

    /** The main screen, with the screens that its start opens (the permission request) let by. */
    MainActivity main() {
        // setup runs the full create, start and resume sequence.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The condition is true at once, and the result is not checked.
        AppHost.idleUntil(() -> true);
        // The empty loop pops every started intent until none is left, so later peeks see only new
        // ones.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        // The returned screen has no started activities queued.
        return main;
    }

    /**
     * Opens recharge through its app link, the way a web page or push would.
     */
    RechargeActivity openRecharge() {
        MainActivity main = main();
        // open returns true only when the link was handled.
        assertTrue(SchemeManager.getInstance().open(main, SchemeManager.appBaseUrl + "/recharge"));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), open.getComponent().getClassName());
        // Built from the captured intent, so it sees the extras that the link put there.
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, open).setup().get();
        // Three rows mean the goods list has come back from the server.
        assertTrue(AppHost.idleUntil(() -> recharge.binding.recyclerView.getChildCount() == 3));
        // What was started before the recharge screen is not what it starts.
        while (shadowOf(recharge).getNextStartedActivityForResult() != null) {
        }
        // Returned with its queue of started-for-result activities empty.
        return recharge;
    }

    /** The SDK's pay page that BbnPay opens from the activity, once the server stored the order. */
    Intent payPage(Activity from) {
        // Fails the test if nothing is started within AppHost's wait.
        assertTrue(AppHost.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
        // Takes the intent off the queue, so a later open can be captured the same way.
        Intent open = shadowOf(from).getNextStartedActivity();
        assertEquals(Payh5Activity.class.getName(), open.getComponent().getClassName());
        return open;
    }

    AtomicInteger refreshCounter() {
        AtomicInteger count = new AtomicInteger();
        // Every session notification from here on increments the counter.
        UserSession.getInstance(app).addListener(count::incrementAndGet);
        return count;
    }

    void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The package gets the certificate constant as its only signature.
        weChat.signatures = new Signature[] {new Signature(WECHAT_CERTIFICATE)};
        // Registered in the shadow package manager, so later installed-app checks find it.
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    int starBean(String userId) {
        // Reads starBean from the stored users record whose id matches.
        return ApiServer.store().find("users", "id", userId).get("starBean").getAsInt();
    }

    JsonObject lastDeposit() {
        List<JsonObject> orders = ApiServer.store().list("deposits");
        // Throws IndexOutOfBoundsException when no deposit has been stored yet.
        return orders.get(orders.size() - 1);
    }

    /** What the pay provider sends the server when the order is paid. */
    static void providerPaid(String orderId) {
        // Calls the server's pay notify endpoint for this order, as the provider would.
        try (InputStream reply = new URL("http://pay-test.app.example/pay/notify?orderId=" + orderId).openStream()) {
            // The whole reply is read so the request completes before the test goes on.
            reply.readAllBytes();
        } catch (IOException e) {
            // Any I/O failure fails the test rather than being ignored.
            throw new AssertionError(e);
        }
    }
}
