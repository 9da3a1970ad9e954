package com.vellano.vellano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.payh5.bbnpay.mobile.activity.Payh5Activity;

import apiserver.ApiServer;
import app.core.SchemeManager;
import app.core.UserSession;
import com.vellano.vellano.pay.BbnPayResultActivity;
import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.mine.RechargeActivity;
import com.vellano.vellano.ui.web.NativeWebActivity;

/** Pay and share: recharge and its pay ways, the pay results, the share sheet and its relay. */
@RunWith(RobolectricTestRunner.class)
public class PayAndShareTest {

    Application app;

    @Before
    public void pointAtServers() {
        app = RuntimeEnvironment.getApplication();
        AppHost.pointAppAtServers(app);
    }

    @After
    public void forgetProcess() {
        Payh5Activity.answerPaid = false;
        AppHost.forgetProcess();
    }

    @Test
    public void rechargeFromItsLinkPaysTheChosenGoodsOnThePayPageAndShowsTheBalanceTheServerHolds() {
        AppHost.signIn(app, "13800000002");
        int before = starBean("u2");
        RechargeActivity recharge = openRecharge();
        assertEquals(String.valueOf(before), recharge.binding.emptyText.getText().toString());
        assertTrue(AppHost.visibleTexts(recharge).containsAll(List.of("60个", "¥6", "300个", "¥30", "1000个", "¥100")));

        recharge.binding.recyclerView.getChildAt(0).performClick();
        Dialog ways = recharge.rechargePresenter.methodDialog;
        assertTrue(ways.isShowing());
        assertEquals("支付6元", ((android.widget.TextView) ways.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, ways.findViewById(R.id.ll_alipay).getVisibility());
        assertEquals(View.VISIBLE, ways.findViewById(R.id.ll_wechat).getVisibility());
        assertEquals(View.GONE, ways.findViewById(R.id.ll_unionpay).getVisibility());
        ways.findViewById(R.id.ll_alipay).performClick();
        assertFalse(ways.isShowing());

        assertTrue(AppHost.idleUntil(() -> shadowOf(recharge).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult page = shadowOf(recharge).getNextStartedActivityForResult();
        assertEquals(NativeWebActivity.class.getName(), page.intent.getComponent().getClassName());
        assertEquals(RechargeActivity.REQUEST_PAY, page.requestCode);
        JsonObject order = lastDeposit();
        assertEquals("g1", order.get("goodsId").getAsString());
        assertEquals("ALIPAY", order.get("payMethod").getAsString());
        assertEquals("u2", order.get("userId").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
        assertTrue(page.intent.getStringExtra(NativeWebActivity.EXTRA_STR_DATA).contains("orderId=" + order.get("orderId").getAsString()));

        // Back from the pay page unpaid: the balance is fetched again and stays.
        AtomicInteger refreshes = refreshCounter();
        shadowOf(recharge).receiveResult(page.intent, Activity.RESULT_CANCELED, null);
        assertTrue(AppHost.idleUntil(() -> refreshes.get() > 1));
        assertEquals(String.valueOf(before), recharge.binding.emptyText.getText().toString());

        // The provider tells the server the order is paid; back from the page, the balance shows it.
        providerPaid(order.get("orderId").getAsString());
        shadowOf(recharge).receiveResult(page.intent, Activity.RESULT_OK, null);
        assertTrue(AppHost.idleUntil(() -> String.valueOf(before + 60).equals(recharge.binding.emptyText.getText().toString())));
    }

    @Test
    public void payWaysThatNeedWeChatAskForItAndAGoodsWithOneWayOpensItsPayPageInTheBrowser() {
        AppHost.signIn(app, "13800000002");
        RechargeActivity recharge = openRecharge();
        int orders = ApiServer.store().list("deposits").size();
        recharge.binding.recyclerView.getChildAt(1).performClick();
        assertEquals(app.getString(R.string.no_wepay_install), ShadowToast.getTextOfLatestToast());
        assertNull(recharge.rechargePresenter.methodDialog);
        assertEquals(orders, ApiServer.store().list("deposits").size());

        installWeChat();
        recharge.binding.recyclerView.getChildAt(1).performClick();
        assertTrue(AppHost.idleUntil(() -> shadowOf(recharge).peekNextStartedActivity() != null));
        Intent browser = shadowOf(recharge).getNextStartedActivity();
        JsonObject order = lastDeposit();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://pay-test.app.example/pay/h5?orderId=" + order.get("orderId").getAsString(), browser.getDataString());
        assertEquals("IPAYNOW", order.get("payMethod").getAsString());
        assertFalse(recharge.rechargePresenter.loadingDialog.isShowing());
    }

    @Test
    public void webPayLinkPaysThroughBbnpayWhoseResultScreenRefreshesTheSessionAndCloses() {
        AppHost.signIn(app, "13800000003");
        installWeChat();
        int before = starBean("u3");
        MainActivity main = main();
        String link = SchemeManager.appBaseUrl + "/webPay?payMethod=BBNPAY&orderId=g1";

        // Unpaid: the pay page says so and closes; nothing else opens.
        SchemeManager.getInstance().open(main, link);
        Activity unpaid = Robolectric.buildActivity(Payh5Activity.class, payPage(main)).setup().get();
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
        assertTrue(unpaid.isFinishing());
        assertNull(shadowOf(unpaid).getNextStartedActivity());
        assertEquals("unpaid", lastDeposit().get("status").getAsString());
        assertEquals("u3", lastDeposit().get("userId").getAsString());

        // Paid (set by this test, and told to the server as the provider would): the result screen takes over.
        SchemeManager.getInstance().open(main, link);
        Intent open = payPage(main);
        Payh5Activity.answerPaid = true;
        providerPaid(lastDeposit().get("orderId").getAsString());
        Activity paid = Robolectric.buildActivity(Payh5Activity.class, open).setup().get();
        Intent result = shadowOf(paid).getNextStartedActivity();
        assertEquals(BbnPayResultActivity.class.getName(), app.getPackageManager().resolveActivity(result, 0).activityInfo.name);
        BbnPayResultActivity screen = Robolectric.buildActivity(BbnPayResultActivity.class, result).setup().get();
        assertEquals(app.getString(R.string.bbn_pay_ok), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertTrue(AppHost.idleUntil(() -> String.valueOf(before + 60).equals(UserSession.getInstance(app).getUser().getStarBean())));
    }

    @Test
    public void aPayWayTheGoodsDoesNotOfferIsRefusedAndNothingIsStored() {
        AppHost.signIn(app, "13800000001");
        MainActivity main = main();
        int orders = ApiServer.store().list("deposits").size();
        SchemeManager.getInstance().open(main, SchemeManager.appBaseUrl + "/webPay?payMethod=ALIPAY&orderId=g2");
        assertTrue(AppHost.idleUntil(() -> "不支持的支付方式".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(orders, ApiServer.store().list("deposits").size());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The main screen, with the screens that its start opens (the permission request) let by. */
    MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.idleUntil(() -> true);
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        return main;
    }

    RechargeActivity openRecharge() {
        MainActivity main = main();
        assertTrue(SchemeManager.getInstance().open(main, SchemeManager.appBaseUrl + "/recharge"));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), open.getComponent().getClassName());
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, open).setup().get();
        assertTrue(AppHost.idleUntil(() -> recharge.binding.recyclerView.getChildCount() == 3));
        return recharge;
    }

    /** The SDK's pay page that BbnPay opens from the activity, once the server stored the order. */
    Intent payPage(Activity from) {
        assertTrue(AppHost.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent open = shadowOf(from).getNextStartedActivity();
        assertEquals(Payh5Activity.class.getName(), open.getComponent().getClassName());
        return open;
    }

    AtomicInteger refreshCounter() {
        AtomicInteger count = new AtomicInteger();
        UserSession.getInstance(app).addListener(count::incrementAndGet);
        return count;
    }

    void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    int starBean(String userId) {
        return ApiServer.store().find("users", "id", userId).get("starBean").getAsInt();
    }

    JsonObject lastDeposit() {
        List<JsonObject> orders = ApiServer.store().list("deposits");
        return orders.get(orders.size() - 1);
    }

    /** What the pay provider sends the server when the order is paid. */
    static void providerPaid(String orderId) {
        try (InputStream reply = new URL("http://pay-test.app.example/pay/notify?orderId=" + orderId).openStream()) {
            reply.readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
