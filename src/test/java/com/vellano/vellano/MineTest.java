package com.vellano.vellano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.core.UserSession;
import app.net.SharedPrefs;
import app.tabs.MineFragment;
import app.ui.adapter2.DrawerAdapter;
import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.mine.MyScoreWebActivity;
import com.vellano.vellano.ui.mine.UserInfoSetActivity;
import com.vellano.vellano.ui.user.FansActivity;
import com.vellano.vellano.ui.user.FollowedActivity;
import com.vellano.vellano.ui.user.UserInfoActivity;

/** The Mine area: the header and drawer of the Mine tab, the profile and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    Application app;

    @Before
    public void pointAtServers() {
        app = RuntimeEnvironment.getApplication();
        AppHost.pointAppAtServers(app);
    }

    @After
    public void forgetProcess() {
        AppHost.forgetProcess();
    }

    /** Signs the seed user in (until AppHost.signIn lands): the stored token and id, then the app's own profile fetch. */
    void signIn(String userId) {
        SharedPrefs.putString(app, "key_token", "token-" + userId);
        SharedPrefs.putString(app, "key_userId", userId);
        UserSession.getInstance(app).refreshIm();
        assertTrue(AppHost.idleUntil(() -> UserSession.getInstance(app).getUser() != null));
    }

    MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.tab_mine)).performClick();
        AppHost.idleUntil(() -> false);
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    MineFragment mine(MainActivity main) {
        return (MineFragment) main.getFragmentManager().findFragmentById(R.id.realtabcontent);
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mineHeaderShowsTheUserAndOpensItsScreensAndSignsInOncePerDay() {
        signIn("u1");
        MainActivity main = mineTab();
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(main).containsAll(List.of("清风", "我的邀请码：QF0001"))));
        assertTrue(AppHost.visibleTexts(main).containsAll(List.of("3", "1", "12")));
        View header = mine(main).binding.actionItem.getRoot();

        header.findViewById(R.id.id_7f090253).performClick();
        Intent profile = next(main);
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u1", profile.getStringExtra("user_id"));
        header.findViewById(R.id.id_7f0902db).performClick();
        assertEquals(FansActivity.class.getName(), next(main).getComponent().getClassName());

        header.findViewById(R.id.id_7f0902e1).performClick();
        assertEquals(UserInfoSetActivity.class.getName(), next(main).getComponent().getClassName());
        header.findViewById(R.id.id_7f0902e3).performClick();
        ShadowActivity.IntentForResult score = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MyScoreWebActivity.class.getName(), score.intent.getComponent().getClassName());
        assertEquals(1001, score.requestCode);
        header.findViewById(R.id.id_7f09027b).performClick();
        assertTrue(mine(main).userInfoPresenter.shareHelper.popupWindow.isShowing());

        header.findViewById(R.id.id_7f0904fa).performClick();
        assertEquals("QF0001", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        header.findViewById(R.id.id_7f0902fb).performClick();
        assertTrue(AppHost.idleUntil(() -> !header.findViewById(R.id.id_7f0902fb).isEnabled()));
        assertEquals("13", ApiServer.store().find("users", "id", "u1").get("merits").getAsString());
        assertEquals(1, ApiServer.store().find("users", "id", "u1").get("signStatus").getAsInt());
        assertTrue(AppHost.visibleTexts(main).contains("13"));
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        signIn("u2");
        MainActivity main = mineTab();
        RecyclerView menu = mine(main).binding.recyclerView;
        assertTrue(AppHost.idleUntil(() -> menu.getChildCount() == 8));
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            menu.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent intent = next(main);
            opened.add(intent == null ? "share" : intent.getComponent().getShortClassName().replaceFirst(".*\\.", "")
                    + (intent.hasExtra("JUMP_WEB_VIEW_PAGE") ? intent.getStringExtra("JUMP_WEB_VIEW_PAGE") : ""));
        }
        assertEquals(List.of("SystemMessageActivity", "WebActivity/#/auth", "MyQusansActivity", "WorkHomeActivity",
                "BookHomeActivity", "ReputationGetActivity", "ScanActivity", "share"), opened);
        assertTrue(((DrawerAdapter) menu.getAdapter()).downloader.popupWindow.isShowing());
    }

    @Test
    public void profileShowsTheUserWithCountedTabsAndFollowsAndUnfollows() {
        signIn("u1");
        UserInfoActivity profile = open(UserInfoActivity.class, new Intent().putExtra("user_id", "u2"));
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(profile).containsAll(List.of("明月", "回答(0)", "专题(0)", "感悟(1)"))));
        View follow = profile.findViewById(R.id.follow_button);
        follow.performClick();
        assertTrue(AppHost.idleUntil(() -> profile.binding.getExpanded()));
        assertTrue(ApiServer.store().list("follows").toString().contains("{\"userId\":\"u1\",\"followedId\":\"u2\"}"));
        assertEquals("13", ApiServer.store().find("users", "id", "u2").get("fansCount").getAsString());
        // A second visit reads the follow back from the server; its button unfollows.
        UserInfoActivity again = open(UserInfoActivity.class, new Intent().putExtra("user_id", "u2"));
        assertTrue(AppHost.idleUntil(() -> again.binding.getExpanded()));
        again.findViewById(R.id.follow_button).performClick();
        assertTrue(AppHost.idleUntil(() -> !again.binding.getExpanded()));
        assertEquals("12", ApiServer.store().find("users", "id", "u2").get("fansCount").getAsString());

        // The temple page needs a temple id.
        again.findViewById(R.id.facebookButton).performClick();
        assertEquals("资料维护中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fansListPagesTheFollowersAndOpensAProfileAndAnEmptyFollowedListSaysSo() {
        signIn("u3");
        MainActivity main = mineTab();
        mine(main).binding.actionItem.getRoot().findViewById(R.id.id_7f0902db).performClick();
        Activity fans = open(FansActivity.class, next(main));
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(fans).contains("清风")));
        ListView list = fans.findViewById(R.id.list_view);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent profile = next(fans);
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u1", profile.getStringExtra("user_id"));

        mine(main).binding.actionItem.getRoot().findViewById(R.id.id_7f0902dc).performClick();
        Activity followed = open(FollowedActivity.class, next(main));
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(followed).containsAll(List.of("还没有关注任何人", "去看看"))));
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get();
    }
}
