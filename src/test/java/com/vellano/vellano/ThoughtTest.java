/*
 * Robolectric tests drive the timeline area end to end against the in-process ApiServer store.
 * Tests write JSON records for posts and comments into store collections, build activities, click
 * or send editor actions, and wait with AppHost.idleUntil for the asynchronous replies. They then
 * check both the views and the records the server kept. Helpers open a screen and wait for its
 * first data, or find the row, view or comment a test acts on. The runner does not launch
 * activities that others start, so tests take each intent from the shadow's queue and hand results
 * back with receiveResult.
 */
package com.vellano.vellano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.core.UserSession;
import app.dynamic.FullVideoPublishHelper;
import app.dynamic.TopicClickSpan;
import app.feed2.FeedItemViewHolder;
import app.tabs.ThoughtFragment;
import app.tallaria.ImagePagerFragment;
import app.tallaria.UserMediaFragment;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.home.model.UserMediaInfo;
import com.vellano.vellano.ui.thought.DynamicDetailActivity;
import com.vellano.vellano.ui.thought.DynamicListActivity;
import com.vellano.vellano.ui.thought.ImageGalleryActivity;
import com.vellano.vellano.ui.thought.PublishPicAndMessActivity;
import com.vellano.vellano.ui.thought.ShareLocationActivity;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.vellano.vellano.ui.thought.SecondLevelCommentActivity;
import com.vellano.vellano.ui.thought.model.CommentsBean;

/** The thoughts (timeline) area: the tab's pages and rows, post detail, replies, publish, place, topic list, gallery. */
@RunWith(RobolectricTestRunner.class)
public class ThoughtTest extends AppTest {

    /** Signs the seed user in through the app's phone login. */
    void signIn(String userId) {
        // The login goes through the user's stored mobile number, so the id must exist in the
        // users collection or the lookup yields nothing to read.
        AppHost.signIn(app, ApiServer.store().find("users", "id", userId).get("mobile").getAsString());
    }

    /** A post by the user as the server stores it, createTime in epoch ms. */
    static JsonObject storePost(String id, String userId, String message, long createTime) {
        // The one id also serves as mediaId and timelineId, so a lookup by any of the three finds
        // the same post.
        JsonObject post = new JsonObject();
        post.addProperty("id", id);
        post.addProperty("mediaId", id);
        post.addProperty("timelineId", id);
        post.addProperty("userId", userId);
        // The nickname is copied from the stored user, so the author must already be in the users
        // collection.
        post.addProperty("nickname", ApiServer.store().find("users", "id", userId).get("nickname").getAsString());
        post.addProperty("avatarUrl", "");
        post.addProperty("mediaType", "PIC_TXT");
        post.addProperty("message", message);
        // Times and counters are stored as strings, as storeComment expects when it parses
        // commentCount back with Integer.parseInt.
        post.addProperty("createTime", String.valueOf(createTime));
        post.addProperty("praiseCount", "0");
        post.addProperty("commentCount", "0");
        ApiServer.store().add("timelines", post);
        return post;
    }

    /**
     * Pops the next started intent from the shadow's queue, so each call consumes one launch and
     * the order of calls must match the order of launches. It checks the target class and then
     * builds and fully sets up that activity with the same intent and extras.
     */
    static Activity started(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup runs the whole create-start-resume cycle, so the returned activity has issued its
        // first requests.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Acts on whichever dialog was shown last, so it must follow directly on the action that
     * opened the confirm dialog.
     */
    static void clickOk() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_ok).performClick();
    }

    /**
     * The tab click only schedules the fragment swap, so the wait comes before the cast. The
     * page's fragment is taken from the pager adapter, and the call returns once its list holds at
     * least one item. A page that stays empty makes the assertion fail instead of returning.
     */
    UserMediaFragment openThoughtTab(MainActivity main, int page) {
        ((RadioButton) main.findViewById(R.id.tab_pre)).performClick();
        // idleUntil gives false when its time runs out, and assertTrue turns that into a failure
        // instead of a silent continue.
        assertTrue(AppHost.idleUntil(() -> main.getFragmentManager().findFragmentById(R.id.realtabcontent) instanceof ThoughtFragment));
        ThoughtFragment thought = (ThoughtFragment) main.getFragmentManager().findFragmentById(R.id.realtabcontent);
        thought.binding.viewPager.setCurrentItem(page);
        UserMediaFragment fragment = (UserMediaFragment) thought.pagerAdapter.getItem(page);
        assertTrue(AppHost.idleUntil(() -> fragment.adapter != null && fragment.adapter.getItemCount() > 0));
        return fragment;
    }

    /**
     * Searches the adapter's data by mediaId, and AppHost.rowAt then yields the bound view holder
     * at that same index. An absent id fails the test with the id in the message.
     */
    static FeedItemViewHolder row(UserMediaFragment fragment, String mediaId) {
        List<UserMediaInfo> rows = fragment.adapter.mediaList;
        for (int i = 0; i < rows.size(); i++) {
            if (mediaId.equals(rows.get(i).getMediaId())) {
                return (FeedItemViewHolder) AppHost.rowAt(fragment.binding.recyclerView, i);
            }
        }
        throw new AssertionError(mediaId + " not listed");
    }

    /** The texts of the list's rows below its headers, as the list draws them when scrolled to. */
    static List<String> rowTexts(ListView list) {
        List<String> texts = new java.util.ArrayList<>();
        // Starting at the header count skips the header rows. Passing a null convertView makes the
        // adapter inflate and bind a fresh row for each position, whether or not it is on screen.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (row != null) {
                collectTexts(row, texts);
            }
        }
        return texts;
    }

    /**
     * Walks the tree depth first and appends the text of each TextView in layout order, trimmed.
     * This includes subclasses such as buttons and edit fields.
     */
    static void collectTexts(View view, List<String> texts) {
        // An INVISIBLE or GONE view is skipped with its whole subtree, so hidden labels never
        // reach the list.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString().trim());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectTexts(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void timelineTabPagesOnScrollRefreshesOnPullAndItsRowsActOnThePost() {
        signIn("u1");
        for (int i = 0; i < 12; i++) {
            // These posts are dated close together and long before now, so later posts sort above
            // them. Twelve of them on top of the seed make the first page of ten full and leave
            // more for a second page.
            storePost("old" + i, "u2", "旧日随笔" + i, 1600000000000L + i);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserMediaFragment all = openThoughtTab(main, 0);
        // The first page holds ten posts, however many the store has.
        assertEquals(10, all.adapter.getItemCount());
        // Scrolling to the end asks for the next page.
        all.binding.recyclerView.scrollToPosition(9);
        // Scrolling to the last of the ten loaded rows triggers the next request, and the count
        // grows past ten once it is merged.
        assertTrue(AppHost.idleUntil(() -> all.adapter.getItemCount() > 10));
        // A pull reloads the first page, with what was posted meanwhile on top.
        storePost("fresh1", "u1", "刚刚写下的一句。", System.currentTimeMillis());
        // said1 is one second older than fresh1, so after the refresh fresh1 sits first and said1
        // right below it.
        JsonObject spoken = storePost("said1", "u2", "晚课的一段开示。", System.currentTimeMillis() - 1000);
        spoken.addProperty("voiceUrl", "u2/said1.aac");
        spoken.addProperty("voiceSeconds", 3);
        all.binding.refreshLayout.autoRefresh(true);
        // A refresh replaces the list with the first page again, so the count returns to exactly
        // ten and the newest post, fresh1, leads.
        assertTrue(AppHost.idleUntil(() -> all.adapter.getItemCount() == 10
                && "fresh1".equals(all.adapter.mediaList.get(0).getMediaId())));

        // A row shows its author.
        FeedItemViewHolder m1 = row(all, "m1");
        assertTrue(AppHost.visibleTexts(m1.itemView).contains("明月"));
        // Like: the server counts the caller's like.
        m1.binding.itemToolbar.actionLayout.performClick();
        // The seed gives m1 nine likes. One like from u1 makes it "10", and taking it back below
        // returns it to "9".
        assertTrue(AppHost.idleUntil(() -> m1.binding.getMediaInfo().getPraised() == 1));
        assertNotNull(ApiServer.store().find("praises", "timelineId", "m1"));
        assertEquals("10", ApiServer.store().find("timelines", "id", "m1").get("praiseCount").getAsString());
        // Follow the author from the row.
        m1.binding.thumbImage.performClick();
        assertTrue(AppHost.idleUntil(() -> m1.binding.getMediaInfo().isFollow()));
        // A second tap unfollows, a second like takes the like back.
        m1.binding.thumbImage.performClick();
        assertTrue(AppHost.idleUntil(() -> !m1.binding.getMediaInfo().isFollow()));
        // The check on the server side looks for a u1 to u2 follow record, so it proves the second
        // tap removed the record rather than only flipping the row's flag.
        assertFalse(ApiServer.store().list("follows").stream().anyMatch(f -> f.get("userId").getAsString().equals("u1")
                && f.get("followedId").getAsString().equals("u2")));
        m1.binding.itemToolbar.actionLayout.performClick();
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().find("praises", "timelineId", "m1") == null));
        assertEquals("9", ApiServer.store().find("timelines", "id", "m1").get("praiseCount").getAsString());
        // Share opens the share sheet.
        m1.binding.itemToolbar.headerView.performClick();
        // The share sheet is a PopupWindow, which the application shadow records as its latest
        // popup.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // The row opens the post's detail.
        m1.itemView.performClick();
        // The row click only queues the intent, which is read here without building the detail
        // activity.
        assertEquals("m1", shadowOf(main).getNextStartedActivity().getStringExtra(DynamicDetailActivity.EXTRA_TIMELINE_ID));

        // The topic at the head of the text opens the topic's list; an image opens the gallery at it.
        FeedItemViewHolder m2 = row(all, "m2");
        Spanned text = (Spanned) m2.binding.itemToolbar.expandableRichText.getText();
        TopicClickSpan[] topics = text.getSpans(0, text.length(), TopicClickSpan.class);
        assertEquals(1, topics.length);
        // Exactly one topic span must cover the hash-wrapped topic at the head of m2's text.
        // Calling its onClick directly stands in for a tap on that span.
        assertEquals("#早课#", text.subSequence(text.getSpanStart(topics[0]), text.getSpanEnd(topics[0])).toString());
        topics[0].onClick(m2.binding.itemToolbar.expandableRichText);
        Intent topic = shadowOf(main).getNextStartedActivity();
        assertEquals(DynamicListActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("tp1", topic.getStringExtra("topic_id"));
        m2.binding.itemToolbar.multiImages.getChildAt(1).performClick();
        Intent gallery = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The second thumbnail, child 1, must arrive as EXTRA_POSITION 1. The default of 0 makes a
        // missing extra fail.
        assertEquals(1, gallery.getIntExtra(ImageGalleryActivity.EXTRA_POSITION, 0));

        // A voice post's row plays the voice when tapped and shows it playing, until its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://voice-test.app.example/u2/said1.aac"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        FeedItemViewHolder said = row(all, "said1");
        said.binding.itemToolbar.mediaLayout.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Two seconds in, the 3000 ms clip is still playing, so the animated voice icon is shown.
        assertEquals(View.VISIBLE, said.binding.itemToolbar.gifView.getVisibility());
        assertEquals(R.drawable.gif_voice_icon, shadowOf(said.binding.itemToolbar.gifView.getDrawable()).getCreatedFromResId());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Two more seconds puts the clock at 4000 ms, past the clip's end, and the icon is hidden
        // again.
        assertEquals(View.INVISIBLE, said.binding.itemToolbar.gifView.getVisibility());

        // "More" on one's own post offers delete; confirming removes it from the server and the list.
        FeedItemViewHolder own = row(all, "fresh1");
        own.binding.deleteButton.performClick();
        // tabTwo, the delete entry, is visible because fresh1 belongs to the signed-in u1.
        assertEquals(View.VISIBLE, own.moreMenu.binding.tabTwo.getVisibility());
        own.moreMenu.binding.tabTwo.performClick();
        clickOk();
        // The wait covers both the server record and the list, since the list drops the row only
        // after the server confirms.
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().find("timelines", "id", "fresh1") == null
                && !"fresh1".equals(all.adapter.mediaList.get(0).getMediaId())));
    }

    @Test
    public void followPageAsksASignedOutUserToLogIn() {
        // Nobody signs in here, so the follow page has no user to load for.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.tab_pre)).performClick();
        assertTrue(AppHost.idleUntil(() -> main.getFragmentManager().findFragmentById(R.id.realtabcontent) instanceof ThoughtFragment));
        ThoughtFragment thought = (ThoughtFragment) main.getFragmentManager().findFragmentById(R.id.realtabcontent);
        thought.binding.viewPager.setCurrentItem(1);
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(main).contains("去登录")));
    }

    @Test
    public void followPageListsThePostsOfFollowedAuthors() {
        signIn("u1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserMediaFragment follow = openThoughtTab(main, 1);
        // u1 follows u3 in the seed.
        for (UserMediaInfo media : follow.adapter.mediaList) {
            // This only checks that some follow record names the post's author as followed. It
            // does not check who follows.
            assertTrue(ApiServer.store().find("follows", "followedId", media.getUserId()) != null);
        }
        assertTrue(AppHost.visibleTexts(main).contains("#早课#今日早课圆满，随喜大众。"));
    }

    DynamicDetailActivity openDetail(String timelineId) {
        Intent intent = new Intent(app, DynamicDetailActivity.class).putExtra(DynamicDetailActivity.EXTRA_TIMELINE_ID, timelineId);
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        // The detail counts as loaded once its bean is present and comments are listed, or once
        // the bean reports a commentCount of "0". That lets posts without comments pass without
        // waiting out the timeout.
        assertTrue(AppHost.idleUntil(() -> detail.detailBean != null && detail.commentAdapter.getCount() > 0
                || detail.detailBean != null && "0".equals(detail.detailBean.getCommentCount())));
        return detail;
    }

    @Test
    public void postDetailShowsThePostAndItsCommentsAndTakesANewComment() {
        signIn("u1");
        DynamicDetailActivity detail = openDetail("m1");
        assertTrue(AppHost.visibleTexts(detail).contains("雨后的山门，格外安静。"));
        assertTrue(rowTexts(detail.binding.listView).contains("雨后听松，心也静了。"));
        // Typing a comment and sending it stores it and lists it.
        detail.binding.emptyView.setText("山门也在等雨停。");
        // Firing the IME send action on emptyView takes the same path as the keyboard's send key.
        detail.binding.emptyView.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        assertTrue(AppHost.idleUntil(() -> rowTexts(detail.binding.listView).contains("山门也在等雨停。")));
        JsonObject stored = ApiServer.store().find("comments", "message", "山门也在等雨停。");
        assertEquals("u1", stored.get("commenterId").getAsString());
        assertEquals("m1", stored.get("timelineId").getAsString());
        // Like a comment.
        ListView list = detail.binding.listView;
        // The comment's index in the adapter's data plus the header count gives its position in
        // the ListView, which is where getView expects it.
        int c2 = indexOf(detail.commentAdapter.getItems(), "c2") + list.getHeaderViewsCount();
        View c2Row = list.getAdapter().getView(c2, null, list);
        c2Row.findViewById(R.id.more_action_comment).performClick();
        // A like on a comment is kept in the supports collection under its commentId.
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().find("supports", "commentId", "c2") != null));
    }

    /**
     * Returns the comment's position in the adapter's list and fails the test if it is absent.
     * indexOfOrMinus is the variant that reports absence.
     */
    static int indexOf(List<CommentsBean.ContentBean> comments, String commentId) {
        for (int i = 0; i < comments.size(); i++) {
            if (commentId.equals(comments.get(i).getCommentId())) {
                return i;
            }
        }
        throw new AssertionError(commentId + " not listed");
    }

    @Test
    public void postDetailFollowsTheAuthorAndLetsTheAuthorDeleteThePost() {
        signIn("u2");
        storePost("mine1", "u2", "自己的一条动态。", System.currentTimeMillis());
        DynamicDetailActivity other = openDetail("m3");
        // On the detail header, shareImage toggles following the post's author. Here u2 views m3,
        // whose author the store shows as u1.
        other.headerBinding.shareImage.performClick();
        assertTrue(AppHost.idleUntil(() -> other.headerBinding.getDynamicDetail().isFollow()));
        assertEquals("u2", ApiServer.store().find("follows", "followedId", "u1").get("userId").getAsString());
        other.headerBinding.shareImage.performClick();
        assertTrue(AppHost.idleUntil(() -> !other.headerBinding.getDynamicDetail().isFollow()));
        // Only the author (or a supervisor) gets the delete action.
        assertFalse(AppHost.visibleTexts(other).contains(other.getString(2131755304)));

        DynamicDetailActivity own = openDetail("mine1");
        assertTrue(AppHost.visibleTexts(own).contains(own.getString(2131755304)));
        // likeButton opens the options menu, whose tabTwo is delete, and clickOk confirms it.
        own.headerBinding.likeButton.performClick();
        own.optionsMenu.binding.tabTwo.performClick();
        clickOk();
        assertTrue(AppHost.idleUntil(own::isFinishing));
        assertNull(ApiServer.store().find("timelines", "id", "mine1"));
        // The detail finishes with RESULT_OK so that the screen which opened it can refresh.
        assertEquals(Activity.RESULT_OK, shadowOf(own).getResultCode());
    }

    @Test
    public void followTappedBeforeTheDetailArrivesIsIgnored() {
        signIn("u2");
        Intent intent = new Intent(app, DynamicDetailActivity.class).putExtra(DynamicDetailActivity.EXTRA_TIMELINE_ID, "m3");
        // Only create runs, so the header has no detail bound yet when the tap arrives.
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, intent).create().get();
        assertNull(detail.headerBinding.getDynamicDetail());
        detail.headerBinding.shareImage.performClick();
        // After the detail arrives and every pending reply is handled, no late follow request can
        // still land.
        assertTrue(AppHost.idleUntil(() -> detail.detailBean != null && AppHost.repliesHandled()));
        assertFalse(detail.headerBinding.getDynamicDetail().isFollow());
        assertNull(ApiServer.store().find("follows", "followedId", "u1"));
    }


    /**
     * A null pid makes a top-level comment with one sub-comment counted; a given pid makes a reply
     * with none. Every call also raises the post's commentCount by one, replies included. For
     * example, a post stored with "0" reads "2" after one comment and one reply.
     */
    static void storeComment(String id, String timelineId, String pid, String userId, String message) {
        JsonObject comment = new JsonObject();
        comment.addProperty("commentId", id);
        comment.addProperty("timelineId", timelineId);
        if (pid != null) {
            comment.addProperty("pid", pid);
        }
        comment.addProperty("commenterId", userId);
        // The whole stored user record is embedded as commenter, so the user id must exist in the
        // store.
        comment.add("commenter", ApiServer.store().find("users", "id", userId));
        comment.addProperty("message", message);
        comment.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        comment.addProperty("postTime", String.valueOf(System.currentTimeMillis()));
        comment.addProperty("supportCount", 0);
        comment.addProperty("subCommentCount", pid == null ? 1 : 0);
        ApiServer.store().add("comments", comment);
        JsonObject post = ApiServer.store().find("timelines", "id", timelineId);
        post.addProperty("commentCount", String.valueOf(Integer.parseInt(post.get("commentCount").getAsString()) + 1));
    }

    @Test
    public void commentOpensItsRepliesWhereAReplyIsPostedAndTheCommentDeleted() {
        signIn("u1");
        storePost("talk1", "u2", "一起来聊聊晨读。", 1500000000000L);
        storeComment("tc1", "talk1", null, "u1", "我每天读一页。");
        storeComment("tc2", "talk1", "tc1", "u2", "一页也很好。");
        DynamicDetailActivity detail = openDetail("talk1");
        ListView list = detail.binding.listView;
        int c1 = indexOf(detail.commentAdapter.getItems(), "tc1");
        // Adding 1 to the comment's adapter index gives its list position, with one header row
        // above it. The click must carry that position and its view to reach the item listener.
        list.performItemClick(list.getAdapter().getView(c1 + 1, null, list), c1 + 1, 0);
        SecondLevelCommentActivity replies = (SecondLevelCommentActivity) started(detail, SecondLevelCommentActivity.class);
        assertTrue(AppHost.idleUntil(() -> rowTexts(replies.binding.listView).contains("一页也很好。")));
        // A reply typed in the bar is sent under the comment.
        replies.binding.emptyText.setText("随喜。");
        replies.binding.emptyText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        assertTrue(AppHost.idleUntil(() -> rowTexts(replies.binding.listView).contains("随喜。")));
        JsonObject reply = ApiServer.store().find("comments", "message", "随喜。");
        assertEquals("tc1", reply.get("pid").getAsString());
        // The author deletes the comment through its confirm dialog; the detail drops it.
        replies.headerBinding.actionButton.performClick();
        replies.moreMenu.binding.tabTwo.performClick();
        clickOk();
        assertTrue(AppHost.idleUntil(replies::isFinishing));
        assertNull(ApiServer.store().find("comments", "commentId", "tc1"));
        // The two activities were built separately, so Robolectric does not route the result
        // between them. It is handed to the detail by hand, with the replies screen's own result
        // code and data.
        shadowOf(detail).receiveResult(new Intent(detail, SecondLevelCommentActivity.class),
                shadowOf(replies).getResultCode(), shadowOf(replies).getResultIntent());
        assertEquals(-1, indexOfOrMinus(detail.commentAdapter.getItems(), "tc1"));
    }

    /**
     * Unlike indexOf, an absent comment yields -1 instead of a failure, so a test can assert that
     * it is gone.
     */
    static int indexOfOrMinus(List<CommentsBean.ContentBean> comments, String commentId) {
        for (int i = 0; i < comments.size(); i++) {
            if (commentId.equals(comments.get(i).getCommentId())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryOpensAtTheTappedImageAndShowsItAndATapClosesIt() throws Exception {
        // The post's second photo was uploaded: a PNG in the picture bucket, fetched by the picture prefix's URL.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A blank 40 by 30 image is encoded as PNG. Its width of 40 is what the scaling view must
        // report once the bytes are decoded.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        JsonObject upload = new JsonObject();
        upload.addProperty("bucket", "pic");
        upload.addProperty("key", "u1/eave.png");
        upload.addProperty("mimeType", "image/png");
        upload.addProperty("data", java.util.Base64.getEncoder().encodeToString(png.toByteArray()));
        ApiServer.store().add("uploads", upload);
        // The photo's URL is the global config's picture domain plus the upload key, the same form
        // the app builds for uploaded pictures.
        String photo = ApiServer.store().object("globalConfig").getAsJsonObject("domain").get("pic").getAsString() + "u1/eave.png";
        Intent intent = new Intent(app, ImageGalleryActivity.class)
                .putExtra(ImageGalleryActivity.EXTRA_LIST, new java.util.ArrayList<>(java.util.Arrays.asList(
                        "http://img-test.app.example/timeline/m2.png", photo)))
                .putExtra(ImageGalleryActivity.EXTRA_POSITION, 1);
        ImageGalleryActivity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, intent).setup().get();
        ImagePagerFragment pager = (ImagePagerFragment) gallery.getFragmentManager().findFragmentById(R.id.image_gallery_container);
        android.support.v4.view.ViewPager pages = ImagePagerFragment.getBinding(pager).pinchImageViewPager;
        assertEquals(1, pages.getCurrentItem());
        // The photo is fetched, decoded and shown in the scaling view, in place of its thumbnail.
        View page = pages.getChildAt(0).findViewById(R.id.thumb).getTag(R.id.tag_url).equals(photo) ? pages.getChildAt(0) : pages.getChildAt(1);
        // sWidth becomes 40 only after the source bitmap is decoded. The thumb must also be
        // hidden, which shows that the full view replaced it.
        assertTrue(AppHost.idleUntil(() -> ((SubsamplingScaleImageView) page.findViewById(R.id.large)).getSWidth() == 40
                && !page.findViewById(R.id.thumb).isShown()));
        // A tap on the shown page closes the gallery.
        pages.getChildAt(0).performClick();
        assertTrue(gallery.isFinishing());
    }

    /**
     * Holds the intent that started publishing, so the publish result can later be handed back to
     * the main activity with the request it answers.
     */
    Intent publishIntent;

    /**
     * The publish screen is started from the timeline tab's title bar. The intent is popped from
     * the main activity's queue, kept in publishIntent, and used to build the publish activity.
     */
    PublishPicAndMessActivity openPublish(MainActivity main) {
        ((RadioButton) main.findViewById(R.id.tab_pre)).performClick();
        assertTrue(AppHost.idleUntil(() -> main.getFragmentManager().findFragmentById(R.id.realtabcontent) instanceof ThoughtFragment));
        ThoughtFragment thought = (ThoughtFragment) main.getFragmentManager().findFragmentById(R.id.realtabcontent);
        // The title bar's right-hand button publishes.
        thought.binding.getRoot().findViewById(R.id.rl_top_right).performClick();
        publishIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(PublishPicAndMessActivity.class.getName(), publishIntent.getComponent().getClassName());
        return Robolectric.buildActivity(PublishPicAndMessActivity.class, publishIntent).setup().get();
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the given text exactly. It
     * returns null when none matches.
     */
    static View withText(View view, String text) {
        // isShown also requires every ancestor to be visible, so a hidden copy of the same label
        // is passed over.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void publishPostsTextWithEmojiAndAPlaceAndTheTimelineShowsItOnTop() throws Exception {
        // A phone that signs in for the first time: the server makes its user.
        AppHost.signIn(app, "13900000123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PublishPicAndMessActivity publish = openPublish(main);
        publish.binding.inputText.setText("傍晚的钟声");
        // setText leaves the cursor at 0. Moving it to the end makes the emoji go after the text
        // rather than before it.
        publish.binding.inputText.setSelection(publish.binding.inputText.length());
        // The emoji button opens the panel; a picked emoji joins the typed text.
        publish.binding.imageEmoji.performClick();
        assertTrue(publish.binding.emotionLayout.isShown());
        android.widget.GridView emojis = (android.widget.GridView) publish.binding.emotionLayout.getChildAt(0);
        // Clicking grid position 0 picks the first emoji. The escape in the expected text is a
        // surrogate pair, two chars for one code point.
        emojis.performItemClick(null, 0, 0);
        assertEquals("傍晚的钟声\uD83D\uDE00", publish.binding.inputText.getText().toString());
        // The place label opens the place picker; its answer is shown.
        publish.binding.emotionTab.performClick();
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(ShareLocationActivity.class.getName(), pick.getComponent().getClassName());
        PoiItem place = new PoiItem("p1", new LatLonPoint(30.2415, 120.1508), "灵隐寺", "法云弄1号");
        // The picker is not run here. Its answer is faked as a PoiItem under EXTRA_POI, and the
        // label then takes the place's title.
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(ShareLocationActivity.EXTRA_POI, place));
        assertEquals("灵隐寺", publish.binding.emotionTab.getText().toString());
        // The picture button opens the picker; the picked photos join the grid.
        publish.findViewById(R.id.imagePicture).performClick();
        Intent photos = shadowOf(publish).getNextStartedActivityForResult().intent;
        java.util.ArrayList<String> picked = new java.util.ArrayList<>();
        for (String name : new String[]{"bell.jpg", "eave.jpg"}) {
            java.io.File photo = new java.io.File(app.getCacheDir(), name);
            // Each file's bytes are its own name, so an upload can later be matched to its file by
            // decoding the data.
            java.nio.file.Files.write(photo.toPath(), name.getBytes());
            picked.add(photo.getPath());
        }
        shadowOf(publish).receiveResult(photos, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // The grid keeps the picked paths in the order they were returned.
        assertEquals(picked, publish.imageAdapter.getPaths());
        // Publish from the title bar.
        withText(publish.getWindow().getDecorView(), "发布").performClick();
        assertTrue(AppHost.idleUntil(publish::isFinishing));
        JsonObject stored = ApiServer.store().find("timelines", "message", "傍晚的钟声\uD83D\uDE00");
        assertEquals(ApiServer.store().find("users", "mobile", "13900000123").get("id").getAsString(), stored.get("userId").getAsString());
        assertEquals("灵隐寺", stored.get("pubLocalName").getAsString());
        assertEquals(30.2415, stored.getAsJsonObject("pubLocalData").get("lat").getAsDouble(), 1e-6);
        // Each photo was uploaded to the picture bucket, and the post names their keys in order.
        List<JsonObject> uploads = ApiServer.store().list("uploads");
        assertEquals(2, uploads.size());
        // The post's picUrl is the upload keys joined by a comma in pick order, for example
        // "keyA,keyB". The decoded first upload shows that bell.jpg went first.
        assertEquals(uploads.get(0).get("key").getAsString() + "," + uploads.get(1).get("key").getAsString(), stored.get("picUrl").getAsString());
        assertEquals("bell.jpg", new String(java.util.Base64.getDecoder().decode(uploads.get(0).get("data").getAsString())));
        assertEquals("pic", uploads.get(1).get("bucket").getAsString());
        // Back on the tab, All reloads with the post on top.
        ThoughtFragment thought = (ThoughtFragment) main.getFragmentManager().findFragmentById(R.id.realtabcontent);
        // Handing the publish result to the main activity is what makes the tab reload the All
        // page.
        shadowOf(main).receiveResult(publishIntent, shadowOf(publish).getResultCode(), shadowOf(publish).getResultIntent());
        UserMediaFragment all = (UserMediaFragment) thought.pagerAdapter.getItem(0);
        assertTrue(AppHost.idleUntil(() -> all.adapter.getItemCount() > 0
                && stored.get("id").getAsString().equals(all.adapter.mediaList.get(0).getMediaId())));
        // Its row shows both photos, by the global config's picture prefix.
        String prefix = ApiServer.store().object("globalConfig").getAsJsonObject("domain").get("pic").getAsString();
        // The list row puts the picture prefix in front of each key, so both entries carry it,
        // still joined by a comma.
        assertEquals(prefix + uploads.get(0).get("key").getAsString() + "," + prefix + uploads.get(1).get("key").getAsString(),
                all.adapter.mediaList.get(0).getPicUrl());
        assertEquals(2, row(all, stored.get("id").getAsString()).binding.itemToolbar.multiImages.getChildCount());
        // The post is taken out of the timelines collection once the checks are done.
        ApiServer.store().remove("timelines", stored);
    }

    @Test
    public void publishRefusesAnEmptyPostAndAsksBeforeLeavingUnsentText() {
        signIn("u1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PublishPicAndMessActivity publish = openPublish(main);
        int posts = ApiServer.store().list("timelines").size();
        // Tapping publish with no text and no picture is refused before any request, as the toast
        // and the hidden progress dialog show.
        withText(publish.getWindow().getDecorView(), "发布").performClick();
        assertEquals(publish.getString(R.string.message_input_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(publish.progressDialog.isShowing());
        assertTrue(AppHost.idleUntil(AppHost::repliesHandled));
        // After every pending reply is handled the post count is unchanged, so nothing was sent.
        assertEquals(posts, ApiServer.store().list("timelines").size());

        // Back with text typed asks first; confirming leaves.
        publish.binding.inputText.setText("还没写完");
        // With typed text, back shows a confirm dialog and does not finish until OK is clicked.
        publish.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(publish.isFinishing());
        clickOk();
        assertTrue(publish.isFinishing());
    }

    @Test
    public void publishTellsABannedUserAndClosesItsProgress() {
        JsonObject permissions = ApiServer.store().find("users", "id", "u2").getAsJsonObject("userPermissions");
        // u2's stored permissions are changed before sign-in so the app reads them at login.
        permissions.addProperty("liveComment", false);
        try {
            signIn("u2");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            PublishPicAndMessActivity publish = openPublish(main);
            publish.binding.inputText.setText("想说的话");
            withText(publish.getWindow().getDecorView(), "发布").performClick();
            // The ban is reported by toast, and the progress dialog is closed again, not left
            // spinning.
            assertEquals(publish.getString(R.string.user_banned), ShadowToast.getTextOfLatestToast());
            assertFalse(publish.progressDialog.isShowing());
            assertTrue(AppHost.idleUntil(AppHost::repliesHandled));
            assertNull(ApiServer.store().find("timelines", "message", "想说的话"));
        } finally {
            // The flag is set back to true even when an assertion fails, so the shared seed stays
            // usable for other tests.
            permissions.addProperty("liveComment", true);
        }
    }

    @Test
    public void topicTapListsThatTopicsPostsUnderItsTitle() {
        // No sign-in is needed here: the topic list opens for a signed-out user too.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserMediaFragment all = openThoughtTab(main, 0);
        FeedItemViewHolder m2 = row(all, "m2");
        Spanned text = (Spanned) m2.binding.itemToolbar.expandableRichText.getText();
        text.getSpans(0, text.length(), TopicClickSpan.class)[0].onClick(m2.binding.itemToolbar.expandableRichText);
        DynamicListActivity topic = (DynamicListActivity) started(main, DynamicListActivity.class);
        assertTrue(AppHost.idleUntil(() -> topic.mediaAdapter.getItemCount() > 0));
        for (UserMediaInfo media : topic.mediaAdapter.mediaList) {
            // Every listed post must carry topicId tp1 in the store.
            assertEquals("tp1", ApiServer.store().find("timelines", "id", media.getMediaId()).get("topicId").getAsString());
        }
        assertTrue(AppHost.visibleTexts(topic).containsAll(java.util.Arrays.asList("#早课#", "#早课#今日早课圆满，随喜大众。")));
    }

    @Test
    public void commentSheetPostsTheTextWithItsPlace() throws Exception {
        signIn("u2");
        DynamicDetailActivity detail = openDetail("m3");
        // Clicking container opens the comment sheet that mediaHelper owns.
        detail.binding.container.performClick();
        FullVideoPublishHelper sheet = detail.mediaHelper;
        assertTrue(sheet.dialog.isShowing());
        sheet.binding.inputEdit.setText("同喜同喜");
        sheet.binding.locationButton.performClick();
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(ShareLocationActivity.class.getName(), pick.getComponent().getClassName());
        PoiItem place = new PoiItem("p2", new LatLonPoint(30.2300, 120.1200), "龙井村", "龙井路");
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(ShareLocationActivity.EXTRA_POI, place));
        assertEquals("龙井村", sheet.binding.imageText.getText().toString());
        // The picture button opens the picker; the picked photo is uploaded with the comment.
        sheet.binding.getRoot().findViewById(R.id.id_7f09026f).performClick();
        Intent photos = shadowOf(detail).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(app.getCacheDir(), "tea.jpg");
        java.nio.file.Files.write(photo.toPath(), "tea".getBytes());
        shadowOf(detail).receiveResult(photos, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new java.util.ArrayList<>(List.of(photo.getPath()))));
        // hintText acts as the sheet's send button. The comment goes out with the picked place and
        // photo.
        sheet.binding.hintText.performClick();
        assertTrue(AppHost.idleUntil(() -> rowTexts(detail.binding.listView).contains("同喜同喜")));
        JsonObject stored = ApiServer.store().find("comments", "message", "同喜同喜");
        assertEquals("u2", stored.get("commenterId").getAsString());
        assertEquals("m3", stored.get("timelineId").getAsString());
        assertEquals("龙井村", stored.get("pubLocalName").getAsString());
        assertEquals(120.12, stored.getAsJsonObject("pubLocalData").get("lon").getAsDouble(), 1e-6);
        // A comment sent from the sheet has no pid, so it is top-level.
        assertFalse(stored.has("pid"));
        // Only this upload exists, so the first entry is the photo.
        JsonObject upload = ApiServer.store().list("uploads").get(0);
        assertEquals("tea", new String(java.util.Base64.getDecoder().decode(upload.get("data").getAsString())));
        // The server keeps only the key in picUrl, while the adapter's item shows the prefixed
        // URL.
        assertEquals(upload.get("key").getAsString(), stored.get("picUrl").getAsString());
        String prefix = ApiServer.store().object("globalConfig").getAsJsonObject("domain").get("pic").getAsString();
        assertEquals(prefix + upload.get("key").getAsString(), detail.commentAdapter.getItems()
                .get(indexOf(detail.commentAdapter.getItems(), stored.get("commentId").getAsString())).getPicUrl());
    }

    /** The device's last position, as its location provider reports it. */
    void deviceAt(double latitude, double longitude) {
        // The simulated fix is reported by the GPS provider and stamped with the current time.
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /**
     * Holds the place picker's request intent, so a result from a separately built picker can be
     * handed back to the publish screen.
     */
    Intent placeIntent;

    /**
     * The picker is opened for a result. Its intent is kept in placeIntent before the picker is
     * built from it.
     */
    ShareLocationActivity openPlacePicker(PublishPicAndMessActivity publish) {
        publish.binding.emotionTab.performClick();
        placeIntent = shadowOf(publish).getNextStartedActivityForResult().intent;
        return (ShareLocationActivity) Robolectric.buildActivity(ShareLocationActivity.class, placeIntent).setup().get();
    }

    /**
     * The picker must have finished with RESULT_OK. The place comes from EXTRA_POI and is null
     * when the result carries none, as with the no-place row.
     */
    static PoiItem chosen(Activity picker) {
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent().getParcelableExtra(ShareLocationActivity.EXTRA_POI);
    }

    @Test
    public void placePickerListsNearbyPlacesFindsOneByKeywordAndCanClearThePlace() {
        // Permissions are granted before any screen opens, so the picker may read the simulated
        // position.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        deviceAt(30.2420, 120.1010);
        signIn("u1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PublishPicAndMessActivity publish = openPublish(main);

        // Nearby: "don't show", the located city, then places nearest first.
        ShareLocationActivity nearby = openPlacePicker(publish);
        ListView list = nearby.mapFragment.binding.listView;
        // More than three rows means nearby places arrived beyond the fixed no-place and city
        // rows.
        assertTrue(AppHost.idleUntil(() -> list.getAdapter().getCount() > 3));
        List<String> rows = rowTexts(list);
        assertTrue(rows.toString(), rows.indexOf("不显示位置") < rows.indexOf("杭州市") && rows.indexOf("杭州市") < rows.indexOf("灵隐寺")
                && rows.indexOf("灵隐寺") < rows.indexOf("永福禅寺") && rows.indexOf("永福禅寺") < rows.indexOf("法喜寺"));
        // A place far from the simulated position is not listed.
        assertFalse(rows.contains("雍和宫"));
        // Position 2 follows the no-place row at 0 and the city at 1, so it is the nearest place.
        list.performItemClick(null, 2, 2);
        PoiItem place = chosen(nearby);
        assertEquals("灵隐寺", place.getTitle());

        // Search: a keyword finds the place by name.
        ShareLocationActivity search = openPlacePicker(publish);
        // This wait, and the one at 642, only lets the nearby list load; its result is not
        // checked.
        AppHost.idleUntil(() -> search.mapFragment.adapter.getCount() > 1);
        search.findViewById(R.id.icon_button).performClick();
        // The search fragment's binding is created only after the icon button switches to search.
        AppHost.idleUntil(() -> search.searchFragment.binding != null);
        search.binding.input.setText("净慈");
        search.binding.input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The keyword must match exactly one place.
        assertTrue(AppHost.idleUntil(() -> search.searchFragment.adapter.getCount() == 1));
        search.searchFragment.binding.listView.performItemClick(null, 0, 0);
        assertEquals("净慈寺", chosen(search).getTitle());

        // "不显示位置" hands back no place.
        ShareLocationActivity none = openPlacePicker(publish);
        AppHost.idleUntil(() -> none.mapFragment.adapter.getCount() > 1);
        none.mapFragment.binding.listView.performItemClick(null, 0, 0);
        assertNull(chosen(none));
        // Handing the empty result to the publish screen clears the place and hides its label.
        shadowOf(publish).receiveResult(placeIntent, Activity.RESULT_OK, shadowOf(none).getResultIntent());
        assertNull(publish.location);
        assertEquals(View.GONE, publish.binding.emotionTab.getVisibility());
    }

    @Test
    public void placePickerWithNoPositionOffersOnlyNoPlace() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        signIn("u1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShareLocationActivity picker = openPlacePicker(openPublish(main));
        // A fix, when the device has one, is handed on at once.
        assertTrue(AppHost.idleUntil(AppHost::repliesHandled));
        // No position was simulated here, so after the replies settle the list holds only the
        // no-place row.
        assertEquals(java.util.Collections.singletonList("不显示位置"), rowTexts(picker.mapFragment.binding.listView));
        picker.mapFragment.binding.listView.performItemClick(null, 0, 0);
        assertNull(chosen(picker));
    }

    @Test
    public void postDetailPagesItsCommentsOnScroll() {
        storePost("busy1", "u3", "大家说说今天的收获。", 1300000000000L);
        for (int i = 0; i < 12; i++) {
            // Authors alternate by parity: even indexes are u1 and odd ones u2. There are twelve
            // comments, two more than a page.
            storeComment("busyc" + i, "busy1", null, i % 2 == 0 ? "u1" : "u2", "收获" + i);
        }
        DynamicDetailActivity detail = openDetail("busy1");
        // The first page lists ten comments out of twelve.
        assertEquals(10, detail.commentAdapter.getCount());
        ListView list = detail.binding.listView;
        // Selecting the last list row counts as scrolling to the end and loads the remaining two.
        list.setSelection(list.getAdapter().getCount() - 1);
        assertTrue(AppHost.idleUntil(() -> detail.commentAdapter.getCount() == 12));
        assertTrue(rowTexts(list).containsAll(java.util.Arrays.asList("收获0", "收获11")));
    }

    @Test
    public void tappingAReplyOpensTheSheetAddressedToItsAuthor() {
        signIn("u3");
        storePost("talk2", "u1", "夜里读经的体会。", 1200000000000L);
        storeComment("tk1", "talk2", null, "u1", "越读越静。");
        storeComment("tk2", "talk2", "tk1", "u2", "我也这样觉得。");
        // The stored comment is turned into the bean the replies screen expects as EXTRA_COMMENT.
        CommentsBean.ContentBean comment = json.JsonParser.parse(ApiServer.store().find("comments", "commentId", "tk1").toString(),
                CommentsBean.ContentBean.class);
        Intent intent = new Intent(app, SecondLevelCommentActivity.class).putExtra(SecondLevelCommentActivity.EXTRA_TIMELINE_ID, "talk2")
                .putExtra(SecondLevelCommentActivity.EXTRA_COMMENT_ID, "tk1").putExtra(SecondLevelCommentActivity.EXTRA_COMMENT, comment);
        SecondLevelCommentActivity replies = Robolectric.buildActivity(SecondLevelCommentActivity.class, intent).setup().get();
        // One row, the reply tk2.
        assertTrue(AppHost.idleUntil(() -> replies.commentAdapter.getCount() == 1));
        ListView list = replies.binding.listView;
        // List position 1 is the reply tk2, with a header row at 0.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        assertTrue(replies.replyHelper.dialog.isShowing());
        // append adds to whatever the sheet prefilled rather than replacing it.
        replies.replyHelper.binding.inputEdit.append("说得好");
        replies.replyHelper.binding.hintText.performClick();
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().find("comments", "message", "说得好") != null));
        JsonObject stored = ApiServer.store().find("comments", "message", "说得好");
        assertEquals("tk1", stored.get("pid").getAsString());
        // Replying to a reply keeps the top comment as pid, and records the reply's author as
        // replyTo and the reply itself as refid.
        assertEquals("u2", stored.get("replyTo").getAsString());
        assertEquals("tk2", stored.get("refid").getAsString());
        assertEquals("u3", stored.get("commenterId").getAsString());
    }
}
