/*
 * Exercises the app's link handling and background services through Robolectric shadows and the
 * in-process ApiServer. Web screens are built with intent extras and checked by what their WebView
 * loaded, what their download listener starts and what their share popup offers.
 * SchemeManager.resolveIntent maps app-scheme and web links to screen intents, and the start
 * screen, the clipboard jump and push notifications all route links through it. Each test builds
 * its own activities. The update-check test changes a shared store object and restores it in a
 * finally block so that later tests see the server's default reply.
 */
package com.vellano.vellano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.common.ApiClient;
import app.content.VideoPreviewFragment;
import app.core.InviteLinkManager;
import app.core.SchemeManager;
import app.core.SensitiveWordFilter;
import app.share2.SharePresenter;
import app.net.SharedPrefs;
import com.igexin.sdk.message.GTTransmitMessage;
import com.vellano.vellano.ui.user.VideoPreviewActivity;
import service.ServiceLocator;
import com.vellano.vellano.ui.thought.model.VoiceBean;
import voiceplayer.VoicePlayerManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import android.media.AudioManager;
import com.vellano.vellano.broadcast.NotificationReceiver;
import com.vellano.vellano.service.PushIntentService;
import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.home.StartActivity;
import com.vellano.vellano.ui.im.IMActivity;
import com.vellano.vellano.ui.mine.CoinLogActivity;
import com.vellano.vellano.ui.mine.RechargeActivity;
import com.vellano.vellano.ui.mine.SettingActivity;
import com.vellano.vellano.ui.question.AnswerDetailActivity;
import com.vellano.vellano.ui.question.QuestionDetailActivity;
import com.vellano.vellano.ui.thought.DynamicDetailActivity;
import com.vellano.vellano.ui.user.FansActivity;
import com.vellano.vellano.ui.user.FollowedActivity;
import com.vellano.vellano.ui.user.UserInfoActivity;
import com.vellano.vellano.ui.web.NativeWebActivity;
import com.vellano.vellano.ui.web.WebActivity;

/** Web pages, deep links, the clipboard jump, invite links, push, the update check, sensitive words, the daily launch ad. */
@RunWith(RobolectricTestRunner.class)
public class WebLinksAndServicesTest extends AppTest {

    @Test
    public void webPageLoadsItsUrlForTheAppSharesAndDownloads() {
        // The share flag is what makes the status bar's icon button open a share popup, as the
        // click below shows; the title is shown in the bar.
        Intent open = new Intent(app, WebActivity.class)
                .putExtra(WebActivity.EXTRA_URL, "http://h5-test.app.example/#/temple")
                .putExtra(WebActivity.EXTRA_TITLE, "寺院")
                .putExtra(WebActivity.EXTRA_SHARE, true);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        // The marker is added after the fragment, so the query sits behind the hash:
        // ".../#/temple" becomes ".../#/temple?resource=app".
        assertEquals("http://h5-test.app.example/#/temple?resource=app", shadowOf(web.getBinding().webView).getLastLoadedUrl());
        assertTrue(AppHost.visibleTexts(web).contains("寺院"));

        web.statusLayer.iconButton.performClick();
        assertTrue(web.sharePopup.popupWindow.isShowing());

        // Invokes the WebView's download listener directly: instead of the page saving the file,
        // the screen starts an ACTION_VIEW intent for the same URL.
        shadowOf(web.getBinding().webView).getDownloadListener()
                .onDownloadStart("http://h5-test.app.example/files/guide.pdf", "", "", "application/pdf", 10);
        Intent view = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://h5-test.app.example/files/guide.pdf", view.getDataString());

        // A page that links into the app hands the link on and closes.
        WebActivity link = Robolectric.buildActivity(WebActivity.class, new Intent(app, WebActivity.class)
                .putExtra(WebActivity.EXTRA_URL, "vellano://vellano/setting")).setup().get();
        // An app-scheme URL is not loaded; it is resolved to its screen, here the setting path to
        // SettingActivity, and the web screen finishes itself.
        assertEquals(SettingActivity.class.getName(), shadowOf(link).getNextStartedActivity().getComponent().getClassName());
        assertTrue(link.isFinishing());
    }

    @Test
    public void aLinkFollowedInAWebPageSharesThePageItLeadsTo() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent(app, WebActivity.class)
                .putExtra(WebActivity.EXTRA_URL, "http://h5-test.app.example/#/news")
                .putExtra(WebActivity.EXTRA_SHARE, true)).setup().get();
        String temple = "http://h5-test.app.example/#/temple-detail?id=t1";
        // Returning false leaves the WebView to load the link itself, while the screen still
        // records the page it leads to for sharing.
        assertFalse(shadowOf(web.getBinding().webView).getWebViewClient().shouldOverrideUrlLoading(web.getBinding().webView, temple));
        // The share button stays visible after the in-page navigation.
        assertEquals(View.VISIBLE, web.statusLayer.iconButton.getVisibility());
        web.statusLayer.iconButton.performClick();
        // Sharing now offers the temple item that the followed URL points at rather than the news
        // page the screen opened with.
        assertEquals(SharePresenter.TEMPLE_ITEM, web.sharePopup.title);
    }

    @Test
    public void nativeWebPageLoadsAUrlWithItsRefererOrAnHtmlString() {
        NativeWebActivity page = Robolectric.buildActivity(NativeWebActivity.class, new Intent(app, NativeWebActivity.class)
                .putExtra(NativeWebActivity.EXTRA_URL, "http://h5-test.app.example/pay")).setup().get();
        assertEquals("http://h5-test.app.example/pay", shadowOf(page.binding.webView).getLastLoadedUrl());
        // The Referer header is fixed and does not follow the page: a page on the web host is
        // loaded with the API host as its referer.
        assertEquals("https://api.apphost.example", shadowOf(page.binding.webView).getLastAdditionalHttpHeaders().get("Referer"));
        NativeWebActivity html = Robolectric.buildActivity(NativeWebActivity.class, new Intent(app, NativeWebActivity.class)
                .putExtra(NativeWebActivity.EXTRA_STR_DATA, "<form>pay</form>")).setup().get();
        // With only EXTRA_STR_DATA given, the HTML goes through loadDataWithBaseURL instead of
        // loadUrl.
        assertEquals("<form>pay</form>", shadowOf(html.binding.webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void deepLinksOpenTheirScreensWithTheExtrasTheyRead() {
        Object[][] links = {
                {"vellano://vellano/userspace?id=u2", UserInfoActivity.class, "user_id", "u2"},
                {"vellano://vellano/fans?id=u2", FansActivity.class, "userId", "u2"},
                {"vellano://vellano/follow?id=u2", FollowedActivity.class, "userId", "u2"},
                {"vellano://vellano/questiondetail?id=q1", QuestionDetailActivity.class, "questionId", "q1"},
                {"vellano://vellano/answerdetail?id=a1", AnswerDetailActivity.class, "answerId", "a1"},
                {"vellano://vellano/dynamicdetail?id=m1", DynamicDetailActivity.class, "timelineId", "m1"},
                {"vellano://vellano/letter?userId=u3", IMActivity.class, "contactsId", "u3"},
                {"vellano://vellano/recharge?payMethod=ALIPAY", RechargeActivity.class, "pay_method", "ALIPAY"},
                {"vellano://vellano/balanceDetail", CoinLogActivity.class, null, null},
                {"vellano://vellano/web?url=http%3A%2F%2Fh5-test.app.example%2F%23%2Ftemple&title=T", WebActivity.class,
                        "JUMP_WEB_VIEW_URL", "http://h5-test.app.example/#/temple"},
                {"https://h5-test.app.example/#/policy", WebActivity.class, "JUMP_WEB_VIEW_URL", "https://h5-test.app.example/#/policy"},
        };
        for (Object[] link : links) {
            Intent intent = SchemeManager.getInstance().resolveIntent(app, (String) link[0], false);
            // The link itself is the assertion message, so a failure names the row that broke.
            assertEquals((String) link[0], ((Class<?>) link[1]).getName(), intent.getComponent().getClassName());
            if (link[2] != null) {
                assertEquals((String) link[0], link[3], intent.getStringExtra((String) link[2]));
            }
        }
        // The home link's id becomes an int tab index: id=2 gives 2, and the -1 default would show
        // that the extra was missing.
        assertEquals(2, SchemeManager.getInstance().resolveIntent(app, "vellano://vellano/home?id=2", false)
                .getIntExtra("JUMP_HOME_PAGE_INDEX", -1));
        // A web path without a url falls back to the main screen on tab 0 instead of opening a
        // blank web page.
        Intent webWithoutUrl = SchemeManager.getInstance().resolveIntent(app, "vellano://vellano/home?path=web", false);
        assertEquals(MainActivity.class.getName(), webWithoutUrl.getComponent().getClassName());
        assertEquals(0, webWithoutUrl.getIntExtra("JUMP_HOME_PAGE_INDEX", -1));
        // An unknown path opens nothing and says so.
        assertNull(SchemeManager.getInstance().resolveIntent(app, "vellano://vellano/nowhere", false));
        // A null intent comes with a toast, so callers do not have to report the bad link
        // themselves.
        assertEquals(app.getString(R.string.error_url_scheme), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aJumpCodeOnTheClipboardOpensItsDialogOnTheNextScreen() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The code sits between two identical marker characters inside a longer sentence; the text
        // around the markers is ignored.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "复制这段口令\uD83D\uDD12JQ2024\uD83D\uDD12打开Vellano"));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The clipboard is read when a screen comes up, and the bar shows only after the server
        // has resolved the code, hence the wait.
        assertTrue(AppHost.idleUntil(() -> settings.tintHelper.jumpBar.isShowing()));
        // The clip is emptied once it has been read, so the same code does not pop up again on the
        // next screen.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The dialog shows the event title that the server keeps for this code.
        assertTrue(AppHost.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("春季祈福法会"));
        // Confirming opens the code's target, here question q1, started from the screen that
        // showed the bar.
        settings.tintHelper.jumpBar.contentView.findViewById(R.id.btn_dialog_ok).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("q1", open.getStringExtra("questionId"));

        // A code the server doesn't know shows nothing.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "复制这段口令\uD83D\uDD12NOPE\uD83D\uDD12打开Vellano"));
        // A new screen is needed because the clipboard is checked as a screen comes up, not while
        // one is already open.
        SettingActivity other = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(AppHost.idleUntil(() -> "口令已失效".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // An unknown code only produces the toast; no bar is shown.
        assertFalse(other.tintHelper.jumpBar.isShowing());
    }

    @Test
    public void anInviteLinkHandsItsCodeOnAndOpensItsScreenForASignedInUser() {
        AppHost.signIn(app, "13800000001");
        // This screen stands in for the app already in front, and it is the one expected to open
        // the link.
        SettingActivity front = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent link = new Intent(app, StartActivity.class).setData(Uri.parse("vellano://vellano/userspace?id=u2&inviteCode=MY0002"));
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class, link);
        // Marked as not the task root before setup, as when the app is already running; the start
        // screen then hands the link over and finishes.
        shadowOf(start.get()).setIsTaskRoot(false);
        start.setup();
        assertTrue(AppHost.idleUntil(() -> start.get().isFinishing()));
        // The inviteCode query parameter is kept by InviteLinkManager apart from the screen link.
        assertEquals("MY0002", InviteLinkManager.getInstance().getInviteCode());
        // The target is started from the front screen, not from the finishing start screen, with
        // the link's id under "user_id".
        Intent opened = shadowOf(front).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("u2", opened.getStringExtra("user_id"));
    }

    @Test
    public void aPushBecomesANotificationWhoseTapOpensTheLinkThroughTheStart() throws Exception {
        PushIntentService service = Robolectric.setupService(PushIntentService.class);
        String payload = "{\"href\":\"vellano://vellano/questiondetail?id=q1\",\"title\":\"新的回答\",\"content\":\"慧远法师回答了你的问题\"}";
        // The payload is UTF-8 JSON with href, title and content; the title becomes the
        // notification's title.
        service.onReceiveMessageData(app, new GTTransmitMessage(payload.getBytes(StandardCharsets.UTF_8), "task1", "msg1"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("新的回答", shown.extras.getString(Notification.EXTRA_TITLE));
        // The notification's contentIntent targets NotificationReceiver rather than the linked
        // screen, so the decision how to open the link is made at tap time.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), tap.getComponent().getClassName());

        // The app is not in front: the tap goes through the start screen with the link.
        new NotificationReceiver().onReceive(app, tap);
        // The receiver starts the start screen from the application context and carries the
        // original href as its data, so the link is resolved through the normal start path.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("vellano://vellano/questiondetail?id=q1", started.getDataString());
    }

    @Test
    public void theSettingsCheckForUpdatesSaysLatestOrOffersTheNewVersion() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With the server's default reply of no upgrade, the check ends in the toast whose string
        // resource this test compares.
        settings.binding.rightPanel.performClick();
        assertTrue(AppHost.idleUntil(() -> settings.getString(R.string.string_7f1003fc).equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));

        // Flipping the flag on the shared store object changes the server's next reply; the
        // finally block below sets it back for the tests that follow.
        ApiServer.store().object("latestVersion").addProperty("haveUpgrade", true);
        try {
            settings.binding.rightPanel.performClick();
            // Waits until the latest dialog is both an AlertDialog and showing, since the check is
            // asynchronous and other dialogs may come first.
            assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing()));
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
            // The download intent can be started after the click returns, so the test peeks until
            // one is queued.
            assertTrue(AppHost.idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null));
            Intent download = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            // The positive button opens a view intent for the download page, whose URL ends with
            // "/#/download".
            assertTrue(download.getDataString().endsWith("/#/download"));
        } finally {
            ApiServer.store().object("latestVersion").addProperty("haveUpgrade", false);
        }
    }

    @Test
    public void theSplashFetchesTheSensitiveWordsThatPostsAreMaskedWith() {
        // The splash fetches the word list on start; the version preference reaching 1 marks that
        // the list has been stored locally.
        Robolectric.buildActivity(StartActivity.class).setup();
        assertTrue(AppHost.idleUntil(() -> SharedPrefs.getIntWithDefault(app, SensitiveWordFilter.VERSION_PREF_KEY, 0) == 1));
        String masked = SensitiveWordFilter.getInstance().replaceSensitiveWords("请加微信聊");
        // A listed phrase is masked even inside a longer sentence; the masked text is the message,
        // to show what came out.
        assertFalse(masked, masked.contains("加微信"));
        assertTrue(SensitiveWordFilter.getInstance().isSensitive("网络赌博"));
        // Text without listed words is returned unchanged.
        assertEquals("随喜赞叹", SensitiveWordFilter.getInstance().replaceSensitiveWords("随喜赞叹"));
    }

    @Test
    public void theLaunchAdShowsOnceADay() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first launch gets the ad view once its request has been answered.
        assertTrue(AppHost.idleUntil(() -> first.flashAdView != null));
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for every request to finish makes sure that the missing ad is not just a reply
        // still in flight.
        assertTrue(AppHost.idleUntil(() -> ApiClient.getInstance().requester.pendingUrls.isEmpty()));
        // A second launch on the same day shows no ad.
        assertNull(second.flashAdView);
    }

    @Test
    public void aChatVideoOpensItsPreviewWhichATapCloses() {
        SettingActivity from = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The video service starts the preview from the given activity; its intent is then used to
        // build the preview screen.
        ServiceLocator.getVideoService().share(from, "http://video-test.app.example/v1.mp4", "http://img-test.app.example/v1.jpg");
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // The fragment placed in preview_frame holds the URL passed to share.
        VideoPreviewFragment fragment = (VideoPreviewFragment) preview.getFragmentManager().findFragmentById(R.id.preview_frame);
        assertEquals("http://video-test.app.example/v1.mp4", fragment.getVideoUrl());
        // A tap on the status area closes the preview.
        preview.findViewById(R.id.status_place).performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aVoicePlaysWithAudioFocusOnTheChosenOutputUntilItEnds() {
        String url = "http://voice-test.app.example/a1.mp3";
        // Registers a 3000 ms clip for this URL with no preparation delay, so the shadow player
        // can play it through to the end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        VoicePlayerManager player = VoicePlayerManager.getInstance(app);
        VoiceBean voice = new VoiceBean();
        voice.voiceUrl = url;
        // A one-element array lets the completion lambda record that it ran, since a local boolean
        // could not be assigned inside it.
        boolean[] ended = {false};
        player.play(voice, mp -> ended[0] = true);
        assertTrue(AppHost.idleUntil(player::isPlaying));
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Playback asks for transient audio focus, as for a short sound.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, shadowOf(audio).getLastAudioFocusRequest().durationHint);
        // Switching to the earpiece puts audio into communication mode and turns the speakerphone
        // off.
        player.enableEarpiece();
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertFalse(audio.isSpeakerphoneOn());
        // The completion listener fires once the clip has played out, after which the player
        // reports that it is no longer playing.
        assertTrue(AppHost.idleUntil(() -> ended[0]));
        assertFalse(player.isPlaying());
    }
}
