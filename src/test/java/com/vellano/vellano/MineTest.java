/*
 * Drives the Mine tab, the profile pages and the screens they open under Robolectric, with the
 * shared API store as the server. rememberSeed and restoreSeed run around every test, so any edits
 * a test makes to the listed tables, rows it adds included, are undone before the next test.
 * signIn logs a seed user in through the app's phone login, and mineTab opens the main screen on
 * the Mine tab once its replies are in. A test reads the intent a tap recorded with next() and
 * builds the target screen from it with open(). Results between screens are handed over with
 * receiveResult, because each activity is built separately. qrImage writes PNG files that stand in
 * for album pictures in the scan and upload flows.
 */
package com.vellano.vellano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import apiserver.ApiServer;
import app.core.SchemeManager;
import app.core.UserSession;
import app.mine.MessagePresenter;
import app.mine.listeners.MessageListFragment;
import app.mine.listeners.MessageListFragment2;
import app.tabs.MineFragment;
import app.ui.adapter2.DrawerAdapter;
import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.login.LoginChooseActivity;
import com.vellano.vellano.ui.reputation.ReputationGetActivity;
import com.vellano.vellano.ui.mine.CoinLogActivity;
import com.vellano.vellano.ui.mine.EditUserInfoActivity;
import com.vellano.vellano.ui.mine.MeritsLogActivity;
import com.vellano.vellano.ui.mine.MyScoreWebActivity;
import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.mine.ScanActivity;
import com.vellano.vellano.ui.mine.SettingActivity;
import com.vellano.vellano.ui.mine.SystemMessageActivity;
import com.vellano.vellano.ui.mine.UserInvitationActivity;
import com.vellano.vellano.ui.mine.UserInfoSetActivity;
import com.vellano.vellano.ui.user.FansActivity;
import com.vellano.vellano.ui.user.IdentityVerifyActivity;
import com.vellano.vellano.ui.user.FollowedActivity;
import com.vellano.vellano.ui.user.UserInfoActivity;

/** The Mine area: the header and drawer of the Mine tab, the profile and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTest {

    /** The API stand-in lives as long as the JVM: what a test changed in the shared seed rows is put back for the tests after it. */
    static final List<String> TOUCHED = List.of("users", "follows", "messages", "certificates", "uploadTokens", "uploads");
    /**
     * Deep copies of each table's rows, taken before the test; they hold the field values that
     * restoreSeed writes back.
     */
    final java.util.Map<String, List<JsonObject>> seed = new java.util.HashMap<>();
    /**
     * The row objects themselves, as the store listed them before the test, so restoreSeed puts
     * the same instances back instead of new ones.
     */
    final java.util.Map<String, List<JsonObject>> seedRows = new java.util.HashMap<>();

    @Before
    public void rememberSeed() {
        // Runs before each test, so every test starts from the seed state, whatever order the
        // tests run in.
        for (String table : TOUCHED) {
            List<JsonObject> copies = new ArrayList<>();
            for (JsonObject row : ApiServer.store().list(table)) {
                copies.add(row.deepCopy());
            }
            seed.put(table, copies);
            seedRows.put(table, ApiServer.store().list(table));
        }
    }

    @After
    public void restoreSeed() {
        for (String table : TOUCHED) {
            // Everything the test added or kept in a listed table is removed first, including new
            // rows such as extra messages or certificates.
            for (JsonObject row : ApiServer.store().list(table)) {
                ApiServer.store().remove(table, row);
            }
            List<JsonObject> rows = seedRows.get(table);
            for (int i = 0; i < rows.size(); i++) {
                JsonObject row = rows.get(i);
                // Each remembered row is emptied and refilled from its deep copy. Edits made
                // directly on a row object, like the permissions added to u1, are undone in place,
                // and the instance goes back into the store.
                for (String key : new ArrayList<>(row.keySet())) {
                    row.remove(key);
                }
                // Rows are matched to their copies by index, which holds because both lists were
                // filled in the same order in rememberSeed.
                seed.get(table).get(i).entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
                ApiServer.store().add(table, row);
            }
        }
    }

    /** Signs the seed user in through the app's phone login. */
    void signIn(String userId) {
        // Looks up the user's mobile number in the store, so the login goes through the same phone
        // path a real user takes.
        AppHost.signIn(app, ApiServer.store().find("users", "id", userId).get("mobile").getAsString());
        // The login reply is asynchronous; screens opened before the session holds a user would
        // render signed out.
        assertTrue(AppHost.idleUntil(() -> UserSession.getInstance(app).getUser() != null));
    }

    MainActivity mineTab() {
        // setup() takes the main screen through create, start and resume so its tabs exist before
        // one is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.tab_mine)).performClick();
        // The tab is shown and the app has had the replies to what it asked for; what it started (the permission
        // request) is put aside.
        assertTrue(AppHost.idleUntil(() -> main.getFragmentManager().findFragmentById(R.id.realtabcontent) instanceof MineFragment
                && AppHost.repliesHandled()));
        // Discards whatever the tab has started so far, so the first next() in a test returns the
        // intent its own tap caused.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    MineFragment mine(MainActivity main) {
        // Found through the container each time rather than stored, so a replaced fragment is
        // still picked up.
        return (MineFragment) main.getFragmentManager().findFragmentById(R.id.realtabcontent);
    }

    static Intent next(Activity activity) {
        // Each call consumes one recorded intent; a null result means the last action started no
        // activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mineHeaderShowsTheUserAndOpensItsScreensAndSignsInOncePerDay() {
        signIn("u1");
        MainActivity main = mineTab();
        // The nickname and invite code arrive with the user reply, so they are waited for; the
        // counts asserted next come in the same reply.
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(main).containsAll(List.of("清风", "我的邀请码：QF0001"))));
        assertTrue(AppHost.visibleTexts(main).containsAll(List.of("3", "1", "12")));
        // The header leaves the menu's first entry on the window.
        assertTrue(wholeOnWindow(mine(main).binding.footerItem.getRoot()));
        View header = mine(main).binding.actionItem.getRoot();

        // The avatar area opens the user's own profile with their id as the extra.
        header.findViewById(R.id.id_7f090253).performClick();
        Intent profile = next(main);
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u1", profile.getStringExtra("user_id"));
        header.findViewById(R.id.id_7f0902db).performClick();
        assertEquals(FansActivity.class.getName(), next(main).getComponent().getClassName());

        header.findViewById(R.id.id_7f0902e1).performClick();
        assertEquals(UserInfoSetActivity.class.getName(), next(main).getComponent().getClassName());
        header.findViewById(R.id.id_7f0902e3).performClick();
        // The score page is started for a result, not plainly, so it is read from the for-result
        // queue together with its request code.
        ShadowActivity.IntentForResult score = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MyScoreWebActivity.class.getName(), score.intent.getComponent().getClassName());
        assertEquals(1001, score.requestCode);
        header.findViewById(R.id.id_7f09027b).performClick();
        // The share entry opens a popup instead of a screen, so nothing is taken from next() for
        // it.
        assertTrue(mine(main).userInfoPresenter.shareHelper.popupWindow.isShowing());

        header.findViewById(R.id.id_7f0904fa).performClick();
        // Tapping the code copies just the code, without the label text shown beside it.
        assertEquals("QF0001", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        header.findViewById(R.id.id_7f0902fb).performClick();
        // After the daily sign-in the button turns disabled, which is what limits it to once per
        // day.
        assertTrue(AppHost.idleUntil(() -> !header.findViewById(R.id.id_7f0902fb).isEnabled()));
        // Signing in adds one merit: the 12 shown before becomes 13 in the store, signStatus
        // becomes 1, and the header shows the new total.
        assertEquals("13", ApiServer.store().find("users", "id", "u1").get("merits").getAsString());
        assertEquals(1, ApiServer.store().find("users", "id", "u1").get("signStatus").getAsInt());
        assertTrue(AppHost.visibleTexts(main).contains("13"));
    }

    @Test
    public void signedOutTheMineTabShowsItsMenuAndNoInviteCodeToCopy() {
        MainActivity main = mineTab();
        assertTrue(wholeOnWindow(mine(main).binding.footerItem.getRoot()));
        // The code fills the invite code's views only for a signed-in user: signed out they take no room to tap.
        View header = mine(main).binding.actionItem.getRoot();
        // A width of 0 shows the views were never filled and laid out, so no tap can land on them.
        assertEquals(0, header.findViewById(R.id.id_7f0904f9).getWidth());
        assertEquals(0, header.findViewById(R.id.id_7f0904fa).getWidth());
    }

    /** Whether the whole view is on the window, as it lies without scrolling. */
    static boolean wholeOnWindow(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        // getGlobalVisibleRect is false for a view that is off the window; matching heights also
        // catches a view that is only partly shown.
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        signIn("u2");
        MainActivity main = mineTab();
        RecyclerView menu = mine(main).binding.recyclerView;
        // Polls until all eight entries are bound as child views, so
        // findViewHolderForAdapterPosition has a holder for each one.
        assertTrue(AppHost.idleUntil(() -> menu.getChildCount() == 8));
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            // Each entry is clicked in turn and its recorded intent is consumed right away, so no
            // intent is left over for the next entry.
            menu.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent intent = next(main);
            // Builds a short label from the target's simple class name plus any web page path, or
            // "share" when nothing was started.
            opened.add(intent == null ? "share" : intent.getComponent().getShortClassName().replaceFirst(".*\\.", "")
                    + (intent.hasExtra("JUMP_WEB_VIEW_PAGE") ? intent.getStringExtra("JUMP_WEB_VIEW_PAGE") : ""));
        }
        assertEquals(List.of("SystemMessageActivity", "WebActivity/#/auth", "MyQusansActivity", "WorkHomeActivity",
                "BookHomeActivity", "ReputationGetActivity", "ScanActivity", "share"), opened);
        // The last entry started nothing and showed the drawer adapter's download popup instead.
        assertTrue(((DrawerAdapter) menu.getAdapter()).downloader.popupWindow.isShowing());
    }

    @Test
    public void profileShowsTheUserWithCountedTabsAndFollows() {
        signIn("u1");
        // u1 views u2's profile; the tab titles carry u2's counts, and the name and the counts
        // must all arrive before the follow is tried.
        UserInfoActivity profile = open(UserInfoActivity.class, new Intent().putExtra("user_id", "u2"));
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(profile).containsAll(List.of("明月", "回答(0)", "专题(1)", "感悟(1)"))));
        View follow = profile.findViewById(R.id.follow_button);
        follow.performClick();
        // The binding's expanded flag turns true once the follow reply is in; the store then holds
        // the new follow and u2's raised fan count.
        assertTrue(AppHost.idleUntil(() -> profile.binding.getExpanded()));
        assertTrue(ApiServer.store().list("follows").toString().contains("{\"userId\":\"u1\",\"followedId\":\"u2\"}"));
        assertEquals("13", ApiServer.store().find("users", "id", "u2").get("fansCount").getAsString());
        // A second visit reads the follow back from the server.
        UserInfoActivity again = open(UserInfoActivity.class, new Intent().putExtra("user_id", "u2"));
        assertTrue(AppHost.idleUntil(() -> again.binding.getExpanded()));

        // The temple page needs a temple id.
        again.findViewById(R.id.facebookButton).performClick();
        assertEquals("资料维护中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedOutFollowOnAProfileAsksForALoginAndStoresNothing() {
        UserInfoActivity profile = open(UserInfoActivity.class, new Intent().putExtra("user_id", "u2"));
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(profile).contains("明月")));
        profile.findViewById(R.id.follow_button).performClick();
        // Signed out, the follow asks for a login and starts the login choice screen through the
        // application context.
        assertEquals("请登录后再进行操作", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginChooseActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Waits for every pending reply, so a follow request that slipped through would already be
        // in the store when it is counted.
        assertTrue(AppHost.idleUntil(AppHost::repliesHandled));
        // Only the one seed follow row remains, so nothing was written.
        assertEquals(1, ApiServer.store().list("follows").size());
    }

    @Test
    public void fansListPagesTheFollowersAndOpensAProfileAndAnEmptyFollowedListSaysSo() {
        signIn("u3");
        MainActivity main = mineTab();
        mine(main).binding.actionItem.getRoot().findViewById(R.id.id_7f0902db).performClick();
        // u3's fans list; the seed has u1 following u3, so u1's nickname must appear.
        Activity fans = open(FansActivity.class, next(main));
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(fans).contains("清风")));
        ListView list = fans.findViewById(R.id.list_view);
        // The avatar keeps its small size once its picture arrives: the row stays whole on the window.
        assertTrue(AppHost.pictureShown((ImageView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)));
        assertTrue(wholeOnWindow(list.getChildAt(0)));
        // The item click handler is invoked directly, as a tap on the first row would invoke it.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent profile = next(fans);
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u1", profile.getStringExtra("user_id"));

        // This header entry opens the followed list; u3 follows nobody, so it shows the empty text
        // and its link.
        mine(main).binding.actionItem.getRoot().findViewById(R.id.id_7f0902dc).performClick();
        Activity followed = open(FollowedActivity.class, next(main));
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(followed).containsAll(List.of("还没有关注任何人", "去看看"))));
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass lets a bare new Intent() or a recorded intent open the given screen; a recorded
        // intent's extras are kept.
        return Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get();
    }

    @Test
    public void profileSettingsEditEachFieldThroughItsEditorOrPickerAndTheServerStoresIt() {
        signIn("u2");
        MainActivity main = mineTab();
        mine(main).binding.actionItem.getRoot().findViewById(R.id.id_7f0902e1).performClick();
        UserInfoSetActivity settings = open(UserInfoSetActivity.class, next(main));
        assertTrue(AppHost.visibleTexts(settings).containsAll(List.of("明月", "一念清净", "女")));
        // The avatar keeps its small size: the rows to edit stay on the window under it.
        assertTrue(AppHost.pictureShown(settings.binding.avatarImage));
        // With the avatar at its small size, the nickname row below it stays whole on the window.
        assertTrue(wholeOnWindow(settings.binding.nicknameText));

        settings.binding.nicknameText.performClick();
        // The nickname editor is started for a result; its intent opens the editor, and the same
        // intent routes the editor's reply back later.
        ShadowActivity.IntentForResult edit = shadowOf(settings).getNextStartedActivityForResult();
        EditUserInfoActivity editor = open(EditUserInfoActivity.class, edit.intent);
        assertEquals("明月", editor.binding.inputField.getText().toString());
        Button save = editor.findViewById(R.id.primary_button);
        editor.binding.inputField.setText("  ");
        // A value of spaces only is refused with a toast, so blanks do not count as content.
        save.performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // A nickname holds 14 characters at most.
        editor.binding.inputField.setText("明月松间照清泉石上流竹喧归浣女莲动下渔舟");
        // The field cuts input itself: of the 20 characters typed, the first 14 are kept before
        // save is pressed.
        assertEquals("明月松间照清泉石上流竹喧归浣", editor.binding.inputField.getText().toString());
        save.performClick();
        // The editor saves to the server and then finishes, so the store already holds the new
        // name when it is checked.
        assertTrue(AppHost.idleUntil(editor::isFinishing));
        assertEquals("明月松间照清泉石上流竹喧归浣", ApiServer.store().find("users", "id", "u2").get("nickname").getAsString());
        // The settings screen only shows the new name after it gets the editor's result, which is
        // delivered here by hand.
        shadowOf(settings).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(settings).contains("明月松间照清泉石上流竹喧归浣")));

        settings.binding.genderText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Each field is saved to the same URL: the next is refused until the app has had this one's reply.
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().find("users", "id", "u2").get("gender").getAsInt() == 1 && AppHost.repliesHandled()));
        assertTrue(AppHost.idleUntil(() -> settings.binding.genderText.getText().toString().equals("男")));

        settings.binding.birthDateText.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month index 2 is shown as the third month.
        date.updateDate(1990, 2, 7);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // The wait on handled replies keeps the next field's save from being refused while this
        // one is still pending.
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().find("users", "id", "u2").has("birthTime") && AppHost.repliesHandled()));
        assertTrue(AppHost.idleUntil(() -> settings.binding.birthDateText.getText().toString().equals("1990-03-07")));

        settings.binding.addressText.performClick();
        // Three list dialogs follow one another, one for each part of the three-part address; each
        // pick is made on the newest dialog.
        for (int pick : new int[]{1, 0, 1}) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, pick, 0);
        }
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().find("users", "id", "u2").has("adCode")));
        // The store receives the code of the last level picked, and the row shows the three names
        // joined.
        assertEquals("330106", ApiServer.store().find("users", "id", "u2").get("adCode").getAsString());
        assertTrue(AppHost.idleUntil(() -> settings.binding.addressText.getText().toString().equals("浙江省杭州市西湖区")));
    }

    @Test
    public void myScorePageOpensTheMeritsLogWhoseToolbarCallsCopiesAndComplains() {
        signIn("u1");
        MainActivity main = mineTab();
        mine(main).binding.actionItem.getRoot().findViewById(R.id.id_7f0902e3).performClick();
        // The score page is started for a result from the Mine tab; only its intent is needed to
        // build it here.
        MyScoreWebActivity score = open(MyScoreWebActivity.class, shadowOf(main).getNextStartedActivityForResult().intent);
        // The web view loads the score page path with the app marker appended.
        assertTrue(shadowOf(score.binding.webView).getLastLoadedUrl().endsWith("/#/my-score?resource=app"));
        Button records = score.findViewById(R.id.primary_button);
        assertEquals("积分记录", records.getText().toString());
        records.performClick();
        Activity merits = open(MeritsLogActivity.class, next(score));
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(merits).containsAll(List.of("每日签到", "回答问题"))));

        // The complaint entry answers only with a toast.
        merits.findViewById(R.id.id_7f090308).performClick();
        assertEquals("投诉已提交，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        // With no package of that name installed, the first click toasts; after the package is
        // installed through the shadow package manager, the same click copies the service account
        // name.
        merits.findViewById(R.id.id_7f090301).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        merits.findViewById(R.id.id_7f090301).performClick();
        assertEquals("vellano_service", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        merits.findViewById(R.id.id_7f090517).performClick();
        // Without CALL_PHONE the call entry only requests the permission; after the grant, the
        // same click starts a dial intent with the number in a tel: URI.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(merits).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        merits.findViewById(R.id.id_7f090517).performClick();
        assertEquals("tel:4008000000", next(merits).getData().toString());
    }

    @Test
    public void reputationWaysShowTheirDoneMarksAndAPullRefreshesThem() {
        signIn("u2");
        MainActivity main = mineTab();
        RecyclerView menu = mine(main).binding.recyclerView;
        assertTrue(AppHost.idleUntil(() -> menu.getChildCount() == 8));
        // Entry 5 of the drawer opens the reputation screen.
        menu.findViewHolderForAdapterPosition(5).itemView.performClick();
        ReputationGetActivity reputation = open(ReputationGetActivity.class, next(main));
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(reputation).containsAll(List.of("每日签到", "实名认证", "邀请好友"))));
        // u2 has not signed in today, so none of the ways is marked done yet.
        assertFalse(AppHost.visibleTexts(reputation).contains("已完成"));

        // Signed in for the day on the Mine tab, the pull shows that way done.
        mine(main).binding.actionItem.getRoot().findViewById(R.id.id_7f0902fb).performClick();
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().find("users", "id", "u2").get("signStatus").getAsInt() == 1));
        reputation.binding.pullLayout.autoRefresh();
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(reputation).contains("已完成")));
        List<String> texts = AppHost.visibleTexts(reputation);
        // The status label follows its way's name in the visible text order, so index + 1 gives
        // that way's mark.
        assertEquals("已完成", texts.get(texts.indexOf("每日签到") + 1));
        assertEquals("去完成", texts.get(texts.indexOf("实名认证") + 1));
    }

    @Test
    public void balanceLinkOpensTheCoinLogWithItsWithdrawPage() {
        // The permission is added straight onto u1's store row before the login; restoreSeed later
        // empties and refills that same row object.
        JsonObject permissions = new JsonObject();
        permissions.addProperty("withdrawCashPermission", true);
        ApiServer.store().find("users", "id", "u1").add("userPermissions", permissions);
        signIn("u1");
        MainActivity main = mineTab();
        // The scheme link opens the coin log the same way a link inside the app would.
        SchemeManager.getInstance().open(main, "vellano://vellano/balanceDetail");
        Activity coins = open(CoinLogActivity.class, next(main));
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(coins).containsAll(List.of("充值", "送礼", "提现"))));
        // With the withdraw permission present, this view opens the withdraw page.
        coins.findViewById(R.id.rvContacts).performClick();
        assertEquals("/#/withdraw", next(coins).getStringExtra("JUMP_WEB_VIEW_PAGE"));
    }

    @Test
    public void messagesShowATabPerTypeWithRedDotsAndATappedMessageOpensItsLinkAndIsRead() {
        signIn("u1");
        // The controller is kept so the main screen can be paused and resumed at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((RadioButton) main.findViewById(R.id.tab_mine)).performClick();
        // The badge on the Mine tab means unread messages; it comes after the unread reply.
        assertTrue(AppHost.idleUntil(() -> main.userBadge.getVisibility() == View.VISIBLE));
        shadowOf(main).clearNextStartedActivities();
        RecyclerView menu = mine(main).binding.recyclerView;
        // Drawer entry 0 opens the messages screen.
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        SystemMessageActivity messages = open(SystemMessageActivity.class, next(main));
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(messages).containsAll(List.of("系统", "评论", "点赞", "欢迎加入社区"))));
        // The system list is read on opening; the comment tab keeps its dot.
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().find("messages", "id", "n1").get("read").getAsBoolean()));
        assertTrue(AppHost.idleUntil(() -> messages.badges.get(1).getVisibility() == View.VISIBLE));
        assertTrue(AppHost.idleUntil(() -> messages.badges.get(0).getVisibility() != View.VISIBLE));

        messages.binding.pager.setCurrentItem(1);
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(messages).contains("慧远法师回答了你的问题")));
        ListView list = ((MessageListFragment2) messages.fragments.get(1)).binding.listView;
        // Tapping the comment message opens its answer link and marks that message read on the
        // server.
        list.getChildAt(0).performClick();
        assertEquals("http://h5-test.app.example/#/answer?id=a1", next(messages).getStringExtra("JUMP_WEB_VIEW_URL"));
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().find("messages", "id", "n2").get("read").getAsBoolean()));

        // Back on the main screen, nothing unread is left.
        controller.pause().resume();
        assertTrue(AppHost.idleUntil(() -> main.userBadge.getVisibility() != View.VISIBLE));
    }

    @Test
    public void aMessageListShowsItsFirstPageAgainWhenThePagerComesBackToIt() {
        // Eleven read question messages are added for u1, one more than a page, so the count shows
        // whether a page was added twice; restoreSeed removes them after the test.
        for (int i = 1; i <= 11; i++) {
            JsonObject message = new JsonObject();
            message.addProperty("id", "q" + i);
            message.addProperty("userId", "u1");
            message.addProperty("msgType", "QUSANS");
            message.addProperty("content", "问答消息" + i);
            message.addProperty("createTime", String.valueOf(1714550400000L + i));
            message.addProperty("read", true);
            ApiServer.store().add("messages", message);
        }
        signIn("u1");
        SystemMessageActivity messages = open(SystemMessageActivity.class, new Intent());
        // Tab 5 is the question list; its fragment is taken before the tab is selected.
        MessageListFragment questions = (MessageListFragment) messages.fragments.get(5);
        messages.binding.pager.setCurrentItem(5);
        assertTrue(AppHost.idleUntil(() -> questions.adapter.getItemCount() == 10));
        // Switching pages without animation leaves tab 5 and comes back; when the page returns it
        // reloads, and after all replies are handled it must hold one page of 10 again, not 11 or
        // 20.
        messages.binding.pager.setCurrentItem(2, false);
        messages.binding.pager.setCurrentItem(5, false);
        assertTrue(AppHost.idleUntil(AppHost::repliesHandled));
        assertEquals(10, questions.adapter.getItemCount());
    }

    @Test
    public void officeLinkOpensTheInvitationWithMyInviteCode() {
        signIn("u1");
        MainActivity main = mineTab();
        // The office link opens the invitation screen, which shows u1's code.
        SchemeManager.getInstance().open(main, "vellano://vellano/myOffice");
        Activity invitation = open(UserInvitationActivity.class, next(main));
        assertTrue(AppHost.visibleTexts(invitation).contains("我的邀请码：QF0001"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanDecodesThePickedQrImageAndOpensTheSupportPageOrRefusesAnotherCode() throws Exception {
        // Native graphics mode makes the picked PNG decode into real pixels, so the QR code in it
        // can be read.
        signIn("u1");
        MainActivity main = mineTab();
        RecyclerView menu = mine(main).binding.recyclerView;
        assertTrue(AppHost.idleUntil(() -> menu.getChildCount() == 8));
        // Both permissions are granted up front, so the scan screen and the album picker start
        // without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        menu.findViewHolderForAdapterPosition(6).itemView.performClick();
        ScanActivity scan = open(ScanActivity.class, next(main));

        shadowOf(scan).clearNextStartedActivities();
        scan.findViewById(R.id.primary_button).performClick();
        // The album picker is started asynchronously; the wait is on peeking so the intent stays
        // queued to be taken next.
        assertTrue(AppHost.idleUntil(() -> shadowOf(scan).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        // The album's answer is handed over as a list of file paths under select_result, here one
        // QR image.
        scan.onActivityResult(pick.requestCode, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(qrImage("recvMoney?userId=u3")))));
        assertTrue(AppHost.idleUntil(scan::isFinishing));
        Intent support = next(scan);
        // A code starting with recvMoney has its user id moved into the support page URL, and the
        // scan screen closes.
        assertEquals(UrlConstant.URL_BASE_H5 + "/#/support-mages?userId=u3", support.getStringExtra("JUMP_WEB_VIEW_URL"));

        ScanActivity again = open(ScanActivity.class, new Intent());
        again.onActivityResult(pick.requestCode, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(qrImage("WIFI:S:temple;;")))));
        // Any other code only toasts and leaves the scan screen open.
        assertTrue(AppHost.idleUntil(() -> "请扫描随喜码".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(again.isFinishing());
    }

    /** A PNG file holding the QR code of the text, as a phone's album would. */
    static String qrImage(String text) throws Exception {
        // A 300-pixel matrix in which each set module becomes a black pixel and each other module
        // a white one.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("album", ".png");
        ImageIO.write(image, "png", file);
        // Returns the file's path, the form in which the album picker reports a chosen picture.
        return file.getPath();
    }

    @Test
    public void identityVerifyRefusesAnEmptyNameAndAShortNumberAndSubmitsThePickedCard() throws Exception {
        signIn("u1");
        MainActivity main = mineTab();
        SchemeManager.getInstance().open(main, "vellano://vellano/authentication");
        IdentityVerifyActivity verify = open(IdentityVerifyActivity.class, next(main));
        View photo = verify.findViewById(R.id.image_view);
        ViewGroup form = (ViewGroup) photo.getParent();
        // The submit button is the view after the photo in the same form, since it is reached
        // through the photo's position.
        Button submit = (Button) form.getChildAt(form.indexOfChild(photo) + 1);
        assertEquals("提交", submit.getText().toString());
        submit.performClick();
        // The checks run in order: name, then number, then photo; each failing submit shows only
        // the first missing item.
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        verify.binding.secondEditText.setText("张清风");
        // A 17-digit number padded with spaces is refused; the 18-digit one after it passes.
        verify.binding.firstEditText.setText(" 11010519900307123 ");
        submit.performClick();
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        verify.binding.firstEditText.setText("110105199003071234");
        submit.performClick();
        assertEquals("请上传身份证照片", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(verify).clearNextStartedActivities();
        photo.performClick();
        // The photo tap starts the album picker for a result; the picked file is returned through
        // receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(verify).getNextStartedActivityForResult();
        // Any PNG does for the card photo; the QR helper just supplies a file.
        String card = qrImage("card");
        shadowOf(verify).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(card))));
        submit.performClick();
        // The photo is uploaded, then the three go to the server under the uploaded file's name.
        assertTrue(AppHost.idleUntil(() -> !ApiServer.store().list("certificates").isEmpty()));
        JsonObject certificate = ApiServer.store().list("certificates").get(0);
        assertEquals("u1", certificate.get("userId").getAsString());
        assertEquals("张清风", certificate.get("realName").getAsString());
        assertEquals("110105199003071234", certificate.get("idCard").getAsString());
        String key = certificate.get("cardImg").getAsString();
        // The certificate's image name must match an uploaded file's key, so the upload finished
        // before the form was sent.
        assertTrue(ApiServer.store().list("uploads").stream().anyMatch(u -> key.equals(u.get("key").getAsString())));
    }

    @Test
    public void settingsFromTheMineTabChecksForANewVersion() {
        signIn("u1");
        MainActivity main = mineTab();
        // The menu's first entry opens the settings screen.
        mine(main).binding.footerItem.getRoot().performClick();
        SettingActivity settings = open(SettingActivity.class, next(main));
        assertTrue(AppHost.visibleTexts(settings).containsAll(List.of("设置", "检查更新", "1.0", "退出登录")));
        // The settings screen has its own title and must not show the home label.
        assertFalse(AppHost.visibleTexts(settings).contains("首页"));
        settings.binding.rightPanel.performClick();
        // The check-update row is clicked with the store's version record saying no upgrade, so
        // the answer is the up-to-date toast.
        assertTrue(AppHost.idleUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast())));
        // The version record is not among the restored tables, so the flag is set back in a
        // finally block.
        ApiServer.store().object("latestVersion").addProperty("haveUpgrade", true);
        try {
            settings.binding.rightPanel.performClick();
            // With an upgrade available, the same click shows an alert dialog.
            assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing()));
        } finally {
            ApiServer.store().object("latestVersion").addProperty("haveUpgrade", false);
        }
    }
}
