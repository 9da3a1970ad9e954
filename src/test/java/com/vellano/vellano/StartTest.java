/*
 * Checks the app's start-up path against the test API server: the Application, the splash's
 * routing, the guide and the main screen. Each test builds its activity fresh under Robolectric
 * and lets background replies arrive through AppHost.idleUntil. It then checks views, started
 * intents, dialogs, toasts and what the server store or SharedPrefs hold. The inherited app field
 * is the running Application. ApiServer.store() is shared server state, so a test that changes it
 * puts the value back in a finally block.
 */
package com.vellano.vellano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.databinding.AvatarBinding2;

import app.chat2.ChatManager;
import app.tabs.CyvaDorFragment;
import app.common.ApiClient;
import app.net.SharedPrefs;
import com.vellano.vellano.common.Constants;
import com.vellano.vellano.common.GlobalConfigModel;
import com.vellano.vellano.common.StarTApplication;
import com.vellano.vellano.ui.home.GuideActivity;
import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.home.StartActivity;

/** The start: the Application, the splash's routing, the guide and the main screen with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void applicationStartsFromTheManifestAndTracksActivities() {
        // Robolectric creates the Application class named in the manifest, so this checks the
        // manifest's wiring as well as the type.
        assertTrue(app instanceof StarTApplication);
        // By the time a test runs, the Application's start-up has built the API client and handed
        // the chat manager the application context.
        assertNotNull(ApiClient.getInstance().getClient());
        assertSame(app, ChatManager.getInstance().getContext().getApplicationContext());
        Activity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // After setup() the guide has been resumed, so the Application's activity tracking must
        // now report it as current.
        assertSame(activity, ((StarTApplication) app).getCurrentActivity());
    }

    @Test
    public void splashSendsTheFirstRunToTheGuideAndStoresTheGlobalConfig() {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Both conditions are awaited together, because the next screen and the stored config may
        // arrive in either order. peekNextStartedActivity leaves the intent queued, so the read
        // below still finds it.
        assertTrue(AppHost.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null
                && SharedPrefs.getObject(app, Constants.SP_KEY_GLOBAL_CONFIG) != null));
        // The stored config carries the md5 the server store holds, which shows that the splash
        // stored the server's reply and not a default.
        assertEquals("seed-config-1", ((GlobalConfigModel) SharedPrefs.getObject(app, Constants.SP_KEY_GLOBAL_CONFIG)).getMd5());
        assertEquals(GuideActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // This first run sets the "entered" flag. That flag is what sends the second splash below
        // to the main screen.
        assertTrue(SharedPrefs.getBooleanWithDefault(app, "entered", false));

        // A second splash in the same test finds the flag in SharedPrefs and skips the guide.
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(AppHost.idleUntil(() -> shadowOf(again).peekNextStartedActivity() != null));
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void guideButtonOpensTheMainScreen() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // This button is shown on the guide's first page, and its tap leads straight to the main
        // screen.
        guide.findViewById(R.id.id_7f0900e6).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mainScreenShowsFourTabsWithServerContentAndSwitchesByTap() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first tab's content types come from the server's seed.
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(main).containsAll(Arrays.asList("开示", "法会", "寺院"))));
        // The four tab labels are on screen at once, whichever tab is selected.
        assertTrue(AppHost.visibleTexts(main).containsAll(Arrays.asList("首页", "问答", "动态", "我的")));
        // Its banner shows the seed's pictures; a tap opens the banner's page on the H5 site.
        ViewGroup banner = (ViewGroup) ((CyvaDorFragment) main.getFragmentManager().findFragmentById(R.id.realtabcontent)).binding.banner.getChildAt(0);
        // The banner picture loads asynchronously. The tap waits until the first page's ImageView
        // has a drawable.
        assertTrue(AppHost.idleUntil(() -> ((ImageView) banner.getChildAt(0)).getDrawable() != null));
        banner.getChildAt(0).performClick();
        // The banner's target page travels to the web screen in the JUMP_WEB_VIEW_URL extra.
        assertEquals("http://h5-test.app.example/#/column-detailapp?id=l1", shadowOf(main).getNextStartedActivity().getStringExtra("JUMP_WEB_VIEW_URL"));
        ((RadioButton) main.findViewById(R.id.tab_info)).performClick();
        // The fragment swap happens after the tap, so the check waits for it. It compares by
        // simple name because the question fragment's class is not referenced here.
        assertTrue(AppHost.idleUntil(() -> "QuestionFragment".equals(main.getFragmentManager().findFragmentById(R.id.realtabcontent).getClass().getSimpleName())));
        // The tab's radio button keeps the checked state that the tap gave it.
        assertTrue(((RadioButton) main.findViewById(R.id.tab_info)).isChecked());
        // Each tab shows its list from the server: questions, timelines (signed out: a login prompt), the profile menu.
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(main).contains("初学者每天应该怎样安排功课？")));
        ((RadioButton) main.findViewById(R.id.tab_pre)).performClick();
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(main).containsAll(Arrays.asList("第一次抄经，字还不稳。", "去登录"))));
        ((RadioButton) main.findViewById(R.id.tab_mine)).performClick();
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(main).contains("我的消息")));
        // Only the tab on screen shows its word in the accent colour.
        int accent = main.getResources().getColor(R.color.colorAccent);
        // The tab on screen is drawn in colorAccent and the others are not, so the selected tab's
        // colour follows the last tap.
        assertEquals(accent, ((RadioButton) main.findViewById(R.id.tab_mine)).getCurrentTextColor());
        assertNotEquals(accent, ((RadioButton) main.findViewById(R.id.tab_pre)).getCurrentTextColor());
    }

    @Test
    public void mainScreenShowsTheLaunchAdAndOffersANewVersion() {
        // The store's latestVersion object drives the upgrade reply. These two properties make the
        // server offer version 2.0 to the app.
        ApiServer.store().object("latestVersion").addProperty("haveUpgrade", true);
        ApiServer.store().object("latestVersion").addProperty("upgradeVersionName", "2.0");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The ad and the upgrade prompt are separate dialogs and may open in either order, so
            // the test waits until at least two have been shown.
            assertTrue(AppHost.idleUntil(() -> ShadowDialog.getShownDialogs().size() >= 2));
            List<String> shown = new ArrayList<>();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // An AlertDialog counts as the upgrade prompt. Any other dialog counts as the ad
                // only if the first child of its content view is bound with AvatarBinding2.
                shown.add(dialog instanceof AlertDialog ? "upgrade" : DataBindingUtil.getBinding(((ViewGroup)
                        dialog.findViewById(android.R.id.content)).getChildAt(0)) instanceof AvatarBinding2 ? "ad" : "other");
            }
            // The list of kinds is the assertion message, so a failure shows which dialogs did
            // appear.
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("upgrade", "ad")));
            // The day of the ad is stamped.
            assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), SharedPrefs.getString2(main, "advert_time"));
        } finally {
            // The flag is reset even if an assertion fails, so later tests sharing the store see
            // no upgrade offer.
            ApiServer.store().object("latestVersion").addProperty("haveUpgrade", false);
        }
    }

    @Test
    public void signedInUserSeesTheUnreadBadge() {
        // Signing in before the main screen is built makes its unread query run for that user.
        AppHost.signIn(app, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The seed holds unread messages for u1.
        assertTrue(AppHost.idleUntil(() -> main.userBadge.getVisibility() == View.VISIBLE));
    }

    @Test
    public void publishButtonOpensThePublishMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.back_button).performClick();
        // The publish menu is the popup window held by main.dialog, and the tap on back_button
        // shows it.
        assertTrue(main.dialog.popupWindow.isShowing());
    }

    @Test
    public void firstBackOnTheMainScreenAsksForASecond() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // onKeyDown returns true, so the first back press is consumed and the activity stays open.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // The toast's text must equal the msg_press_again string resource.
        assertEquals(main.getString(R.string.msg_press_again), ShadowToast.getTextOfLatestToast());
    }
}
