package com.vellano.vellano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chat2.ChatManager;
import app.common.ApiClient;
import app.net.SharedPrefs;
import com.vellano.vellano.common.GlobalConfigManager;
import com.vellano.vellano.common.StarTApplication;
import com.vellano.vellano.ui.home.GuideActivity;
import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.home.StartActivity;

/** The start: the Application, the splash's routing, the guide and the main screen with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    Application app;

    @Before
    public void pointAtServers() {
        app = RuntimeEnvironment.getApplication();
        AppHost.pointAppAtServers(app);
    }

    @Test
    public void applicationStartsFromTheManifestAndTracksActivities() {
        assertTrue(app instanceof StarTApplication);
        assertNotNull(ApiClient.getInstance().getClient());
        assertSame(app, ChatManager.getInstance().getContext().getApplicationContext());
        Activity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertSame(activity, ((StarTApplication) app).getCurrentActivity());
    }

    @Test
    public void splashSendsTheFirstRunToTheGuideAndStoresTheGlobalConfig() {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(AppHost.idleUntil(() -> shadowOf(splash).getNextStartedActivity() != null
                || GlobalConfigManager.sGlobalConfigModel != null));
        AppHost.idleUntil(() -> GlobalConfigManager.sGlobalConfigModel != null);
        assertEquals("seed-config-1", GlobalConfigManager.sGlobalConfigModel.getMd5());
        assertTrue(SharedPrefs.getBooleanWithDefault(app, "entered", false));

        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppHost.idleUntil(() -> false);
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void guideButtonOpensTheMainScreen() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.id_7f0900e6).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mainScreenShowsFourTabsAndSwitchesByTap() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.idleUntil(() -> false);
        assertTrue(AppHost.visibleTexts(main).containsAll(java.util.Arrays.asList("首页", "问答", "动态", "我的")));
        ((RadioButton) main.findViewById(R.id.tab_info)).performClick();
        AppHost.idleUntil(() -> false);
        assertTrue(((RadioButton) main.findViewById(R.id.tab_info)).isChecked());
        assertEquals("QuestionFragment", main.getFragmentManager().findFragmentById(R.id.realtabcontent).getClass().getSimpleName());
    }
}
