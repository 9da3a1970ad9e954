package com.vellano.vellano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import com.google.gson.JsonParser;

import apiserver.ApiServer;
import app.chat.session.SessionFragment;
import app.chat2.ChatManager;
import app.chat2.ImSocketClient;
import app.core.ImMessageHelper;
import app.core.SchemeManager;
import app.core.UserSession;
import app.util3.AvatarLoader;
import audio.AudioPlayer;
import audio.AudioRecorder;
import callback.HistoryCallback;
import com.amap.api.services.core.LatLonPoint;
import com.lqr.imagepicker.bean.ImageItem;
import com.lqr.imagepicker.ui.ImageGridActivity;
import com.pelvalor.mobileim.bean.ImMessage;
import com.pelvalor.mobileim.model.IMessage;
import com.amap.api.services.core.PoiItem;
import com.pelvalor.mobileim.uikit.ui.activity.ShowBigImageActivity;
import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.im.IMActivity;
import com.vellano.vellano.ui.im.location.ImLocationAmapActivity;
import com.vellano.vellano.ui.im.location.NavigationAmapActivity;
import com.vellano.vellano.ui.login.LoginChooseActivity;
import com.vellano.vellano.ui.mine.RechargeActivity;
import com.vellano.vellano.ui.thought.ShareLocationActivity;
import com.vellano.vellano.ui.user.UserInfoActivity;
import com.vellano.vellano.ui.user.VideoPreviewActivity;
import config.UrlConfig;
import im.ImConfig;

/** IM: the P2P chat between two users on the IM stand-in, its gifts, the unread badge and the kick. */
@RunWith(RobolectricTestRunner.class)
public class ImTest extends AppTest {

    /** The chat's users: the app keys P2P chats on numeric user ids, which the seed's users lack. */
    static final String[] USERS = {
            "{\"id\": \"101\", \"userId\": \"101\", \"mobile\": \"13800000101\", \"nickname\": \"妙音\", \"avatarUrl\": \"http://img-test.app.example/avatar/101.jpg\", \"signatureText\": \"清净自在\", \"gender\": 2, \"userType\": 0, \"fansCount\": \"2\", \"followedCount\": \"1\", \"level\": \"1\", \"address\": \"\", \"merits\": \"6\", \"starBean\": \"20\", \"myInviteCode\": \"MI0101\", \"signStatus\": 0}",
            "{\"id\": \"102\", \"userId\": \"102\", \"mobile\": \"13800000102\", \"nickname\": \"净心\", \"avatarUrl\": \"http://img-test.app.example/avatar/102.jpg\", \"signatureText\": \"日日是好日\", \"gender\": 1, \"userType\": 0, \"fansCount\": \"1\", \"followedCount\": \"2\", \"level\": \"1\", \"address\": \"\", \"merits\": \"9\", \"starBean\": \"0\", \"myInviteCode\": \"JX0102\", \"signStatus\": 0}",
            "{\"id\": \"103\", \"userId\": \"103\", \"mobile\": \"13800000103\", \"nickname\": \"慧明法师\", \"avatarUrl\": \"http://img-test.app.example/avatar/103.jpg\", \"signatureText\": \"有问必答\", \"gender\": 1, \"userType\": 3, \"fansCount\": \"40\", \"followedCount\": \"0\", \"level\": \"1\", \"address\": \"\", \"merits\": \"88\", \"starBean\": \"0\", \"myInviteCode\": \"HM0103\", \"signStatus\": 0}"
    };

    Peer peer;

    @Before
    public void addUsers() {
        for (String user : USERS) {
            ApiServer.store().add("users", new JsonParser().parse(user).getAsJsonObject());
        }
    }

    @After
    public void closePeer() {
        if (peer != null) {
            peer.link.close();
        }
    }

    /** The other user: a second client of the IM stand-in. */
    static class Peer implements ImSocketClient.FrameListener {
        final List<String[]> frames = new CopyOnWriteArrayList<>();
        final ImSocketClient link;
        final String userId;

        Peer(String userId) throws IOException {
            this.userId = userId;
            link = new ImSocketClient(ImConfig.IM_IP, ImConfig.IM_PORT, 5000, this);
            link.send("LOGIN", "key", userId, "token-" + userId, "{}");
        }

        @Override
        public void onFrame(ImSocketClient from, String[] fields) {
            frames.add(fields);
        }

        @Override
        public void onClosed(ImSocketClient from) {
        }

        boolean received(String text) {
            for (String[] frame : frames) {
                if (frame[0].equals("MSG") && frame[4].contains(text)) {
                    return true;
                }
            }
            return false;
        }

        /** Sends a P2P text message, in the JSON the app sends. */
        void sendText(String to, String text) throws IOException {
            send(to, 0, "{\"text\":\"" + text + "\"}");
        }

        /** Sends a P2P message of the media type (0 text, 1 image ...) with the body, as the app does: also as text. */
        void send(String to, int mediaType, String body) throws IOException {
            String fp = java.util.UUID.randomUUID().toString();
            String json = "{\"msg\":{\"senderId\":\"" + userId + "\",\"receiverId\":\"" + to + "\",\"messageType\":100,"
                    + "\"mediaType\":" + mediaType + ",\"fp\":\"" + fp + "\",\"time\":" + System.currentTimeMillis()
                    + ",\"body\":" + body + ",\"bodyString\":\"" + body.replace("\"", "\\\"") + "\"}}";
            link.send("SEND", fp, to, "1", json);
        }
    }

    static ArrayList<View> withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** The shown row of the chat's message list that holds the text, the list scrolled to its newest message. */
    static View rowOf(IMActivity chat, String text) {
        RecyclerView list = chat.findViewById(R.id.list_message);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            if (!withText(list.getChildAt(i), text).isEmpty()) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Opens the chat the way the app's /letter deep link does, from the main screen. */
    IMActivity openChatWith(String userId) {
        return openChatWith(Robolectric.buildActivity(MainActivity.class).setup().get(), userId);
    }

    IMActivity openChatWith(MainActivity main, String userId) {
        SchemeManager.getInstance().open(main, "vellano://vellano/letter?userId=" + userId);
        return Robolectric.buildActivity(IMActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void chatSendsTextToTheOtherUserAndShowsTheReply() throws IOException {
        AppHost.signIn(app, "13800000101");
        peer = new Peer("102");
        IMActivity chat = openChatWith("102");
        // The title is the partner's nickname from the server.
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(chat).contains("净心")));
        // The partner's profile is fetched for the chat's avatars, and no failure is shown.
        assertTrue(AppHost.idleUntil(() -> AvatarLoader.findUser("102") != null));
        assertFalse(ShadowToast.showedToast(app.getString(R.string.enquire_user_info_failed)));
        EditText input = chat.findViewById(R.id.edit_content);
        input.setText("阿弥陀佛");
        input.setSelection(input.length());
        // An emoji from the emoji panel goes in after the text.
        chat.findViewById(R.id.btn_emoji_mode).performClick();
        assertTrue(AppHost.idleUntil(() -> !withText(chat.findViewById(R.id.layout_emotion), "\uD83D\uDE00").isEmpty()));
        tapGift(chat.findViewById(R.id.layout_emotion), "\uD83D\uDE00");
        chat.findViewById(R.id.btn_send).performClick();
        // Back first closes the emoji panel.
        chat.onBackPressed();
        assertTrue(AppHost.idleUntil(() -> peer.received("阿弥陀佛\uD83D\uDE00")));
        peer.sendText("101", "随喜功德");
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(chat).contains("随喜功德")));
        // The sent message sits on the right, the received one on the left.
        assertTrue(rowOf(chat, "阿弥陀佛").findViewById(R.id.msg).getLeft() > rowOf(chat, "随喜功德").findViewById(R.id.msg).getLeft());
        // A received picture opens large when tapped.
        peer.send("101", 1, "{\"picUrl\":\"102/lotus.jpg\",\"width\":60,\"height\":40}");
        RecyclerView list = chat.findViewById(R.id.list_message);
        int rows = list.getAdapter().getItemCount();
        assertTrue(AppHost.idleUntil(() -> list.getAdapter().getItemCount() == rows + 1));
        tapRow(list, rows);
        Intent big = shadowOf(chat).getNextStartedActivity();
        assertEquals(ShowBigImageActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(UrlConfig.imageUrl("102/lotus.jpg"), big.getStringExtra("url"));
        // A received video opens in the video preview.
        peer.send("101", 2, "{\"videoUrl\":\"102/sutra.mp4\",\"duration\":8}");
        assertTrue(AppHost.idleUntil(() -> list.getAdapter().getItemCount() == rows + 2));
        tapRow(list, rows + 1);
        Intent video = shadowOf(chat).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(UrlConfig.videoUrl("102/sutra.mp4"), video.getStringExtra("videoUrl"));
        // A received voice plays when tapped.
        Uri voice = Uri.parse(UrlConfig.voiceUrl("102/om.amr"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(chat, voice), new ShadowMediaPlayer.MediaInfo(3000, 0));
        peer.send("101", 3, "{\"voiceUrl\":\"102/om.amr\",\"duration\":3}");
        assertTrue(AppHost.idleUntil(() -> list.getAdapter().getItemCount() == rows + 3));
        tapRow(list, rows + 2);
        assertTrue(AppHost.idleUntil(() -> voice.equals(AudioPlayer.getInstance().playingUri) && AudioPlayer.getInstance().player.isPlaying()));
    }

    static HistoryCallback<List<ImMessage>> historyInto(List<ImMessage> into) {
        return new HistoryCallback<List<ImMessage>>() {
            @Override
            public void onSuccess(List<ImMessage> result) {
                into.addAll(result);
            }

            @Override
            public void onError() {
            }
        };
    }

    @Test
    public void chatLoadsTheHistoryFromTheServerAndMarksItRead() {
        // What the two said before, on the server.
        ApiServer.store().add("chatMessages", new JsonParser().parse("{\"id\": 1, \"sessionId\": \"102:103\", \"senderId\": \"102\", \"receiverId\": \"103\", \"readBy\": [\"102\"], \"msg\": {\"msgId\": \"1\", \"senderId\": \"102\", \"receiverId\": \"103\", \"sessionId\": \"102:103\", \"messageType\": 100, \"mediaType\": 0, \"fp\": \"seed-fp-1\", \"time\": 1714550400000, \"status\": 3, \"body\": {\"text\": \"法师，晚课怎样安排？\"}}}").getAsJsonObject());
        ApiServer.store().add("chatMessages", new JsonParser().parse("{\"id\": 2, \"sessionId\": \"102:103\", \"senderId\": \"103\", \"receiverId\": \"102\", \"readBy\": [\"103\"], \"msg\": {\"msgId\": \"2\", \"senderId\": \"103\", \"receiverId\": \"102\", \"sessionId\": \"102:103\", \"messageType\": 100, \"mediaType\": 0, \"fp\": \"seed-fp-2\", \"time\": 1714550460000, \"status\": 3, \"body\": {\"text\": \"先诵经，再静坐一炷香。\"}}}").getAsJsonObject());
        AppHost.signIn(app, "13800000102");
        // Two chats asking at once: each history reaches the chat that asked for it.
        List<ImMessage> first = new CopyOnWriteArrayList<>();
        List<ImMessage> second = new CopyOnWriteArrayList<>();
        ChatManager.getInstance().loadHistoryMessages("102:103", "", historyInto(first));
        ChatManager.getInstance().loadHistoryMessages("101:102", "", historyInto(second));
        assertTrue(AppHost.idleUntil(() -> first.size() == 2));
        assertTrue(second.isEmpty());
        IMActivity chat = openChatWith("103");
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(chat).containsAll(
                Arrays.asList("法师，晚课怎样安排？", "先诵经，再静坐一炷香。"))));
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().find("chatMessages", "id", "2").get("readBy").toString().contains("102")));
        // The title bar's action opens the partner's profile.
        chat.findViewById(R.id.icon_button).performClick();
        Intent profile = shadowOf(chat).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("103", profile.getStringExtra("user_id"));
    }

    @Test
    public void aMessageThatFailedIsResentByATap() throws IOException {
        AppHost.signIn(app, "13800000101");
        peer = new Peer("102");
        IMActivity chat = openChatWith("102");
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(chat).contains("净心")));
        assertTrue(AppHost.idleUntil(() -> ChatManager.getInstance().link != null && AppHost.repliesHandled()));
        // The link drops: the message fails and shows its resend mark.
        ChatManager.getInstance().release();
        AppHost.idleUntil(() -> ChatManager.getInstance().link == null);
        ((EditText) chat.findViewById(R.id.edit_content)).setText("南无阿弥陀佛");
        chat.findViewById(R.id.btn_send).performClick();
        assertTrue(AppHost.idleUntil(() -> rowOf(chat, "南无阿弥陀佛") != null && rowOf(chat, "南无阿弥陀佛").findViewById(R.id.resend_tip).isShown()));
        // The app logs in again (as on a network change); a tap on the mark sends it.
        ImMessageHelper.sendCurrentUserInfo();
        AppHost.idleUntil(() -> ChatManager.getInstance().link != null);
        rowOf(chat, "南无阿弥陀佛").findViewById(R.id.resend_tip).performClick();
        assertTrue(AppHost.idleUntil(() -> peer.received("南无阿弥陀佛")));
        assertTrue(AppHost.idleUntil(() -> rowOf(chat, "南无阿弥陀佛") != null && !rowOf(chat, "南无阿弥陀佛").findViewById(R.id.resend_tip).isShown()));
        // The resent message moved to the end: it is shown once.
        assertEquals(1, chat.chatFragment.presenter.messages.stream().filter(m -> "南无阿弥陀佛".equals(m.getContent())).count());
    }

    @Test
    public void anIncomingMessageRaisesTheMainScreensUnreadBadge() throws IOException {
        AppHost.signIn(app, "13800000101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppHost.idleUntil(() -> ChatManager.getInstance().link != null));
        peer = new Peer("102");
        peer.sendText("101", "早安");
        assertTrue(AppHost.idleUntil(() -> "1".equals(main.cartBadge.getText().toString()) && main.cartBadge.getVisibility() == View.VISIBLE));
    }

    @Test
    public void aLoginOfTheSameUserElsewhereSignsTheAppOut() throws IOException {
        AppHost.signIn(app, "13800000101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppHost.idleUntil(() -> ChatManager.getInstance().link != null));
        peer = new Peer("101");
        assertTrue(AppHost.idleUntil(() -> !UserSession.getInstance(app).isLoggedIn()));
        assertEquals(LoginChooseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the gift of that name in the open gift window. */
    static void tapGift(View window, String name) {
        View item = withText(window, name).get(0);
        while (!(item.getParent() instanceof AdapterView)) {
            item = (View) item.getParent();
        }
        AdapterView<?> grid = (AdapterView<?>) item.getParent();
        int position = grid.getPositionForView(item);
        grid.performItemClick(item, position, grid.getItemIdAtPosition(position));
    }

    /** Confirms the shown dialog that asks for the gift's cost. */
    static void confirmTheCost() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.right_button) != null) {
                dialog.findViewById(R.id.right_button).performClick();
                return;
            }
        }
        throw new AssertionError("no cost to confirm");
    }

    @Test
    public void aGiftIsPaidInStarBeansAndSentToTheMaster() throws IOException {
        AppHost.signIn(app, "13800000101");
        peer = new Peer("103");
        IMActivity chat = openChatWith("103");
        // The partner is a master: the chat offers its gift button.
        View giftButton = chat.findViewById(R.id.btn_close);
        assertTrue(AppHost.idleUntil(giftButton::isShown));
        giftButton.performClick();
        PopupWindow window = chat.chatFragment.presenter.giftPresenter.giftService.popupWindow;
        assertTrue(AppHost.idleUntil(() -> window.isShowing() && !withText(window.getContentView(), "清香").isEmpty()));
        // The gift's picture has its own size: its price stays inside the gift grid.
        assertTrue(AppHost.pictureShown(((View) withText(window.getContentView(), "清香").get(0).getParent()).findViewById(R.id.avatar)));
        assertTrue(MineTest.wholeOnWindow(withText(window.getContentView(), "5星豆").get(0)));
        tapGift(window.getContentView(), "清香");
        confirmTheCost();
        assertTrue(AppHost.idleUntil(() -> peer.received("\"giftId\":\"1\"")));
        assertEquals("15", ApiServer.store().find("users", "id", "101").get("starBean").getAsString());
    }

    @Test
    public void tooFewStarBeansForAGiftOpenTheTopUpScreen() {
        AppHost.signIn(app, "13800000102");
        IMActivity chat = openChatWith("103");
        View giftButton = chat.findViewById(R.id.btn_close);
        assertTrue(AppHost.idleUntil(giftButton::isShown));
        giftButton.performClick();
        PopupWindow window = chat.chatFragment.presenter.giftPresenter.giftService.popupWindow;
        assertTrue(AppHost.idleUntil(() -> !withText(window.getContentView(), "清香").isEmpty()));
        tapGift(window.getContentView(), "清香");
        confirmTheCost();
        assertTrue(AppHost.idleUntil(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(RechargeActivity.class.getName());
        }));
        assertEquals("0", ApiServer.store().find("users", "id", "102").get("starBean").getAsString());
    }

    @Test
    public void aPickedPlaceIsSentWithItsCoordinatesAndOpensInTheMap() throws IOException {
        AppHost.signIn(app, "13800000101");
        peer = new Peer("102");
        IMActivity chat = openChatWith("102");
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(chat).contains("净心")));
        // The device: location on, the app allowed to use it.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        chat.findViewById(R.id.btn_more_mode).performClick();
        chat.findViewById(R.id.layout_location).performClick();
        assertTrue(AppHost.idleUntil(() -> shadowOf(chat).peekNextStartedActivity() != null));
        ImLocationAmapActivity picker = Robolectric.buildActivity(ImLocationAmapActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        Intent place = new Intent().putExtra(ShareLocationActivity.EXTRA_POI,
                new PoiItem("p1", new LatLonPoint(30.25, 120.16), "灵隐寺", "法云弄1号"));
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, place);
        assertTrue(AppHost.idleUntil(() -> peer.received("\"lat\":\"30.25\"") && peer.received("\"lon\":\"120.16\"")));
        assertTrue(AppHost.idleUntil(() -> rowOf(chat, "灵隐寺") != null));
        rowOf(chat, "灵隐寺").performClick();
        Intent map = shadowOf(chat).getNextStartedActivity();
        assertEquals(NavigationAmapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(30.25, map.getDoubleExtra("latitude", 0), 0);
        assertEquals(120.16, map.getDoubleExtra("longitude", 0), 0);
    }

    @Test
    public void aGalleryResultIsNotTakenForACameraShot() {
        AppHost.signIn(app, "13800000101");
        IMActivity chat = openChatWith("102");
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(chat).contains("净心")));
        RecyclerView list = chat.findViewById(R.id.list_message);
        int rows = list.getAdapter().getItemCount();
        // The picker answers with its own code; a plain OK from it carries no camera file.
        chat.chatFragment.onActivityResult(SessionFragment.REQUEST_CODE_GALLERY, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    @Test
    public void pullingTheChatDownShowsOlderMessages() throws IOException {
        AppHost.signIn(app, "13800000101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppHost.idleUntil(() -> ChatManager.getInstance().link != null));
        peer = new Peer("103");
        for (int i = 1; i <= 25; i++) {
            peer.sendText("101", String.format("第%02d句", i));
        }
        assertTrue(AppHost.idleUntil(() -> "25".equals(main.cartBadge.getText().toString())));
        IMActivity chat = openChatWith(main, "103");
        RecyclerView list = chat.findViewById(R.id.list_message);
        assertTrue(AppHost.idleUntil(() -> list.getAdapter().getItemCount() == 20));
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(chat).contains("第25句")));
        // Scrolled to the top, a pull brings the five before.
        // The chat's own requests are answered first: the app refuses a request to a URL it still waits on.
        assertTrue(AppHost.idleUntil(AppHost::repliesHandled));
        list.scrollToPosition(0);
        assertTrue(AppHost.idleUntil(() -> !list.canScrollVertically(-1)));
        View pulled = chat.findViewById(R.id.swipe_refresh_layout);
        long now = SystemClock.uptimeMillis();
        pulled.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        pulled.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 60, 0));
        pulled.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
        pulled.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 100, 400, 0));
        assertTrue(AppHost.idleUntil(() -> list.getAdapter().getItemCount() == 25));
        assertEquals("第01句", chat.chatFragment.presenter.messages.get(0).getContent());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureFromTheGalleryIsUploadedAndSentToTheOtherUser() throws IOException {
        AppHost.signIn(app, "13800000101");
        peer = new Peer("102");
        IMActivity chat = openChatWith("102");
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(chat).contains("净心")));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        chat.findViewById(R.id.btn_more_mode).performClick();
        chat.findViewById(R.id.layout_gallery).performClick();
        assertTrue(AppHost.idleUntil(() -> shadowOf(chat).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker hands back the picked picture, as its send button does.
        File photo = new File(app.getCacheDir(), "lotus.jpg");
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        shadowOf(chat).receiveResult(pick.intent, ImageGridActivity.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImageGridActivity.EXTRA_RESULT_ITEMS, new ArrayList<>(List.of(item))));
        assertTrue(AppHost.idleUntil(() -> !ApiServer.store().list("uploads").isEmpty()));
        String key = ApiServer.store().list("uploads").get(0).get("key").getAsString();
        assertTrue(AppHost.idleUntil(() -> peer.received("\"picUrl\":\"" + key + "\"")));
        List<ImMessage> shown = chat.chatFragment.presenter.messages;
        assertTrue(AppHost.idleUntil(() -> shown.get(shown.size() - 1).getMessageStatus() == IMessage.MessageStatus.SEND_SUCCEED));
    }

    @Test
    public void aRecordedVoiceIsUploadedAndSentToTheOtherUser() throws IOException {
        AppHost.signIn(app, "13800000101");
        peer = new Peer("102");
        IMActivity chat = openChatWith("102");
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(chat).contains("净心")));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        chat.findViewById(R.id.btn_voice_mode).performClick();
        View record = chat.findViewById(R.id.btn_record);
        assertTrue(AppHost.idleUntil(record::isShown));
        long now = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The microphone: what it hears lands in the recording's file, for two seconds.
        Files.write(AudioRecorder.getInstance(app).file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xF1, 'o', 'm'});
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        record.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(AppHost.idleUntil(() -> !ApiServer.store().list("uploads").isEmpty()));
        String key = ApiServer.store().list("uploads").get(0).get("key").getAsString();
        assertTrue(AppHost.idleUntil(() -> peer.received("\"voiceUrl\":\"" + key + "\"") && peer.received("\"duration\":2")));
    }

    /** Scrolls the message to sight, as a person does, and taps it. */
    static void tapRow(RecyclerView list, int position) {
        AppHost.rowAt(list, position).itemView.performClick();
    }
}
