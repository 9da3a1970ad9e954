/*
 * Drives the question-and-answer screens under Robolectric as a user would: each test signs in a
 * stored user, builds activities, taps views and waits on the main looper with AppHost.idleUntil,
 * then checks both what the screens show and what ApiServer's store holds afterwards. Rows are
 * planted in the store before a screen loads (answers cloned from a1, follows, invitations), and
 * each started intent is taken with getNextStartedActivity and passed to the next buildActivity,
 * so one screen's output becomes the next screen's input. Results coming back to a screen are
 * delivered with receiveResult, which is what makes it reload. Drafts live in LitePal's database,
 * which the After hook empties so every test starts with none. Static helpers walk view trees to
 * find texts, lists and clickable rows.
 */
package com.vellano.vellano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.view.inputmethod.EditorInfo;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import com.vellano.vellano.ui.mine.MyQusansActivity;
import com.vellano.vellano.ui.question.AnswerDraftsActivity;
import com.vellano.vellano.ui.question.AnswerWaitActivity;
import com.vellano.vellano.ui.question.InviteReplyActivity;
import com.vellano.vellano.ui.question.RecommendUserActivity;
import com.vellano.vellano.ui.question.SearchUserActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import com.vellano.vellano.ui.question.AnswerDetailActivity;
import com.vellano.vellano.ui.question.PublishQuestionActivity;
import com.vellano.vellano.ui.question.QuestionDetailActivity;
import com.vellano.vellano.ui.question.ReplyQuestionActivity;
import draft.DraftManager;
import feed.AnswerViewHolder;
import feed.QuestionDetailViewHolder;
import feed.QuestionViewHolder;
import com.vellano.vellano.ui.question.model.QuestionModel;
import app.databinding.GifChronometerBinding;
import voiceplayer.VoicePlayerManager;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import apiserver.ApiServer;
import org.litepal.LitePal;
import com.vellano.vellano.ui.question.model.AnswerBean;
import app.imagepicker.ImagePickerActivity;
import app.imagepicker.ImagePickerConfig;
import app.feed.FansAdapter;
import app.feed.GalleryImageAdapter;
import app.question.HotQuestionFragment;
import app.question.QuestionListFragment;
import app.question.UserFollowListFragment;
import app.mine.listeners.MyQuestionFragment;
import app.tabs.QuestionFragment;
import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.login.LoginChooseActivity;
import com.vellano.vellano.ui.question.QuestionHomeActivity;
import com.vellano.vellano.ui.question.SearchQuestionActivity;

/** Questions and answers: the question tab, question home, publish, detail, answers, drafts, search, invites, my Q&A. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsAndAnswersTest extends AppTest {

    /** LitePal's database outlives the test's Application: its drafts go. */
    @After
    public void forgetDrafts() {
        // Deletes every AnswerBean row, so the DraftManager counts of 0 and 1 asserted in later
        // tests start from an empty table.
        LitePal.deleteAll(AnswerBean.class);
    }

    void signIn(String userId) {
        // Looks up the user row by id and signs in with its mobile number; find gives null when no
        // row matches, so an unknown id fails at the chained get with a NullPointerException.
        AppHost.signIn(app, ApiServer.store().find("users", "id", userId).get("mobile").getAsString());
    }

    /** A person types a moment after the screen opens: the screens' text watchers start after half a second. */
    static void aMomentLater() {
        try {
            // The thread sleeps 600 ms, just over the half second the watchers wait, and idle then
            // runs the tasks queued on the main looper before the caller types.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            // Puts the interrupt flag back rather than dropping it; the looper is idled whether or
            // not the sleep was cut short.
            Thread.currentThread().interrupt();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The user list's row of the user with the nickname, scrolled into view. */
    static FansAdapter.FansViewHolder userRow(UserFollowListFragment page, String nickname) {
        // Waits for exactly three rows; the search below has no bound, so the nickname must be
        // among them or get throws IndexOutOfBoundsException.
        assertTrue(AppHost.idleUntil(() -> page.adapter.getItemCount() == 3));
        int position = 0;
        while (!nickname.equals(page.adapter.fans.get(position).getNickname())) {
            position++;
        }
        // The index found in the adapter's fans list is the adapter position, which AppHost.rowAt
        // brings into view before the holder is returned.
        return (FansAdapter.FansViewHolder) AppHost.rowAt(page.binding.recyclerView, position);
    }

    /** The message of the answer row at the position, once it is laid out. */
    static String answerAt(RecyclerView list, int position) {
        // The cast to AnswerViewHolder means position 0, which holds the detail's
        // QuestionDetailViewHolder header, cannot be read here; answers start at position 1.
        return ((AnswerViewHolder) AppHost.rowAt(list, position)).answer.getMessage();
    }

    static JsonObject answerRow(String id, String questionId, String message, long time) {
        // Clones the stored a1 answer so every field not set below matches a1; deepCopy keeps a1
        // in the store unchanged while the copy's properties are overwritten.
        JsonObject a = ApiServer.store().find("questions", "id", "a1").deepCopy();
        a.addProperty("id", id);
        a.addProperty("timelineId", questionId);
        a.addProperty("message", message);
        // timelineId ties the answer to its question, and createTime is stored as a string, e.g.
        // 1714550500000L becomes "1714550500000".
        a.addProperty("createTime", String.valueOf(time));
        return a;
    }

    MainActivity questionTab() {
        // setup takes the activity through create, start and resume, so the tab bar handles the
        // click that follows.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.tab_info)).performClick();
        // The tab switch goes through the fragment manager, so the content container is polled
        // until it holds a QuestionFragment.
        assertTrue(AppHost.idleUntil(() -> main.getFragmentManager().findFragmentById(R.id.realtabcontent) instanceof QuestionFragment));
        return main;
    }

    @Test
    public void questionTabPagesOnScrollRefreshesOnPullAndOpensItsMenus() {
        signIn("u1");
        MainActivity main = questionTab();
        QuestionFragment tab = (QuestionFragment) main.getFragmentManager().findFragmentById(R.id.realtabcontent);
        // The hot page shows answered questions with their answer.
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(main).contains("从每天十分钟静坐开始，贵在坚持。")));
        // Page index 1 of the tab's pager is the hot page.
        HotQuestionFragment hot = (HotQuestionFragment) tab.pagerAdapter.getItem(1);
        for (int i = 0; i < 55; i++) {
            // Each added answer is one millisecond older than the one before (1714557600000 for i
            // = 0 down to 1714557599946 for i = 54), which fixes their order across pages.
            ApiServer.store().add("questions", answerRow("a-page-" + i, "q1", "第" + i + "条回答", 1714557600000L - i));
        }
        // A pull reloads page 1, a scroll to the end loads page 2.
        hot.binding.pullLayout.autoRefresh();
        // After the pull the adapter holds 51 items, so not all 55 added answers are on the first
        // page.
        assertTrue(AppHost.idleUntil(() -> hot.adapter.getItemCount() == 51));
        RecyclerView list = hot.binding.recyclerView;
        // Scrolling to the last position reaches the list's end, which loads the next page and
        // lifts the count to 58.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(AppHost.idleUntil(() -> hot.adapter.getItemCount() == 58));

        // This view opens the tab's popup menu; its right panel starts the question home.
        main.findViewById(R.id.id_7f09029a).performClick();
        assertTrue(tab.popup.isShowing());
        tab.popup.binding.rightPanel.performClick();
        // getNextStartedActivity removes the intent it returns, so the following check sees only
        // the intent from the next tap.
        assertEquals(QuestionHomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.id_7f09003c).performClick();
        assertEquals(SearchQuestionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRowsTitleOrAnswerOpensTheAnswerOnEachPage() {
        signIn("u1");
        // The followed page lists the questions of the people u1 follows: q1 is u2's.
        JsonObject follow = new JsonObject();
        // Without this follow the followed page would list nothing of u2's and the title could
        // never appear on it.
        follow.addProperty("userId", "u1");
        follow.addProperty("followedId", "u2");
        ApiServer.store().add("follows", follow);
        MainActivity main = questionTab();
        QuestionFragment tab = (QuestionFragment) main.getFragmentManager().findFragmentById(R.id.realtabcontent);
        // Each of the three pages must open the same answer both from the question title and from
        // the answer text.
        for (int page = 0; page < 3; page++) {
            tab.binding.viewPager.setCurrentItem(page);
            View shown = tab.pagerAdapter.getItem(page).getView();
            // listIn walks the page's view tree depth-first and returns the first RecyclerView in
            // it.
            RecyclerView list = listIn(shown);
            // The row may lie below the page's window: the list is scrolled on, as a person does, until it shows.
            assertTrue(tab.pagerAdapter.getPageTitle(page).toString(), AppHost.idleUntil(() -> {
                // Each poll first tries the click and only on a miss scrolls by half the list's
                // height, so the row is reached in steps small enough not to jump past it.
                if (clickText(shown, "初学者每天应该怎样安排功课？")) {
                    return true;
                }
                list.scrollBy(0, list.getHeight() / 2);
                return false;
            }));
            // The title's click starts AnswerDetailActivity for a1, the answer shown in the row,
            // rather than the question's detail.
            Intent answer = shadowOf(app).getNextStartedActivity();
            assertEquals(AnswerDetailActivity.class.getName(), answer.getComponent().getClassName());
            assertEquals("a1", answer.getStringExtra("answerId"));
            // The answer below the title is part of the same row.
            assertTrue(clickRow(list, "从每天十分钟静坐开始，贵在坚持。"));
            assertEquals("a1", shadowOf(app).getNextStartedActivity().getStringExtra("answerId"));
        }
    }

    @Test
    public void questionHomeListsEachTabFromTheServer() {
        signIn("u1");
        // Status 1 is the value invitations are planted with; later tests see it turn into 2 on
        // accept and 3 on reject.
        JsonObject invitation = new JsonObject();
        invitation.addProperty("timelineId", "q1");
        invitation.addProperty("userId", "u1");
        invitation.addProperty("status", 1);
        ApiServer.store().add("invitations", invitation);
        QuestionHomeActivity home = Robolectric.buildActivity(QuestionHomeActivity.class).setup().get();
        // The message argument prints the screen's texts if the wait runs out; the tab titles and
        // a question from the newest tab appear once loaded.
        assertTrue(AppHost.visibleTexts(home).toString(), AppHost.idleUntil(() -> AppHost.visibleTexts(home).containsAll(Arrays.asList("最新", "最热", "邀请我的", "参加法会需要准备什么？"))));
        home.binding.viewPager.setCurrentItem(2);
        // Pager index 2 is the third tab, 邀请我的, which lists u1's one invitation.
        RecyclerView invited = ((QuestionListFragment) home.pagerAdapter.getItem(2)).binding.recyclerView;
        assertTrue(AppHost.idleUntil(() -> invited.getAdapter().getItemCount() == 1));
        assertTrue(texts(invited.getChildAt(0)).contains("初学者每天应该怎样安排功课？"));
    }

    /** The texts in the view and its children. */
    static List<String> texts(View view) {
        // Collects text depth-first, a view's own text before its children's, so the list follows
        // the layout tree; no TextView below gives an empty list.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // Every child is visited whether shown or not, so hidden views' texts are included too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The first list in the view. */
    static RecyclerView listIn(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof test sits in the loop condition, so a view that is not a group skips the
        // loop and null is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** Taps the detail's first answer, which shows the message, brought into sight. */
    static void tapFirstAnswer(RecyclerView list, String message) {
        // Adapter position 1 is the first answer, since position 0 is the question header; rowAt
        // scrolls that row into view.
        View row = AppHost.rowAt(list, 1).itemView;
        // Checks the row's text before tapping, so a different first answer fails here instead of
        // opening the wrong page.
        assertTrue(texts(row).contains(message));
        row.performClick();
    }

    /** Clicks the list's last row that shows the text. */
    static boolean clickRow(RecyclerView list, String text) {
        // Goes through the attached children from the last to the first, so when several rows show
        // the text the lowest one on screen is clicked; rows scrolled away and recycled are not
        // searched.
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            if (texts(list.getChildAt(i)).contains(text)) {
                // Returns performClick's result, which is false if the row has no click listener.
                return list.getChildAt(i).performClick();
            }
        }
        return false;
    }

    /** Clicks the first shown view under root whose text is the text. */
    static boolean clickText(View root, String text) {
        // A match needs a shown view whose whole text equals the given one; padded or partial text
        // does not count. If a match has no click listener it returns false and the parent goes on
        // to the next sibling.
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Stops at the first child subtree in which a click was performed.
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs under Robolectric's native graphics mode; the test ends by requiring the detail's image
     * view to hold a drawable.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void publishQuestionSuggestsTitlesPostsAndOpensTheDetail() throws Exception {
        signIn("u1");
        PublishQuestionActivity publish = Robolectric.buildActivity(PublishQuestionActivity.class).setup().get();
        publish.binding.titleInput.requestFocus();
        // Focus first and wait past the half second before typing, so the title watcher is running
        // when the text is set and suggestions are fetched.
        aMomentLater();
        publish.binding.titleInput.setText("法会");
        // The suggestion list must both hold one match for 法会 and be visible.
        assertTrue(AppHost.idleUntil(() -> publish.questionAdapter.getItemCount() == 1
                && publish.binding.recyclerView.getVisibility() == View.VISIBLE));
        // A topic but no title: refused.
        publish.binding.textView2.performClick();
        // The topic label opened the topic popup; its dialog's decor view is searched for the 选择
        // button on each poll until the topics have loaded.
        assertTrue(publish.topicPopup.dialog.isShowing());
        assertTrue(AppHost.idleUntil(() -> clickText(publish.topicPopup.dialog.getWindow().getDecorView(), "选择")));
        assertEquals("#修行#", publish.binding.textView2.getText().toString());
        // Two spaces count as no title: even with a topic chosen the send is refused with a toast.
        publish.binding.titleInput.setText("  ");
        publish.binding.sendButton.performClick();
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast());
        // The store's size before the send is the index the new question takes at the end of the
        // list.
        int before = ApiServer.store().list("questions").size();
        publish.binding.titleInput.setText("抄经时走神怎么办？");
        publish.binding.messageInput.setText("总是写着写着就想别的事");
        // The checked box is what the stored question's anonymous = 1 comes from.
        publish.binding.checkBox.setChecked(true);
        // The image button starts the picker and pickPhoto answers it with one photo, which is
        // uploaded into the pic bucket.
        pickPhoto(publish, () -> publish.binding.imageEmoji.performClick());
        publish.binding.sendButton.performClick();
        // The screen finishes once the post has gone through, so waiting for isFinishing waits for
        // the store write.
        assertTrue(AppHost.idleUntil(publish::isFinishing));
        JsonObject stored = ApiServer.store().list("questions").get(before);
        assertEquals("抄经时走神怎么办？", stored.get("title").getAsString());
        assertEquals("1", stored.get("topicId").getAsString());
        assertEquals(1, stored.get("anonymous").getAsInt());
        // The question stores the key of the first pic upload, not a full URL.
        assertEquals(upload("pic", 0), stored.get("picUrl").getAsString());
        Intent detail = shadowOf(publish).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail started after posting is for the new question's id.
        assertEquals(stored.get("id").getAsString(), detail.getStringExtra("questionId"));
        // The detail shows the image from its URL.
        QuestionDetailActivity shown = Robolectric.buildActivity(QuestionDetailActivity.class, detail).setup().get();
        assertTrue(AppHost.idleUntil(() -> shown.answerAdapter.question != null
                && shown.binding.recyclerView.findViewHolderForAdapterPosition(0) != null));
        // On the detail the picture's URL is the configured pic domain followed by the stored key.
        assertEquals(ApiServer.store().object("globalConfig").getAsJsonObject("domain").get("pic").getAsString() + upload("pic", 0), shown.answerAdapter.question.getPicUrl());
        RecyclerView images = ((QuestionDetailViewHolder) shown.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.secondList;
        // The header's nested list shows one image cell, and the wait holds until that cell's
        // image view has a drawable.
        assertTrue(AppHost.idleUntil(() -> images.getChildCount() == 1
                && ((GalleryImageAdapter.GalleryImageViewHolder) images.getChildViewHolder(images.getChildAt(0))).binding.iconView.getDrawable() != null));
    }

    /** Taps the screen's image button and hands back a photo picked from the device. */
    void pickPhoto(Activity screen, Runnable tap) throws Exception {
        // The tap must start an activity; otherwise pick is null and the result below answers no
        // request.
        tap.run();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // System.nanoTime in the name gives each call its own file in the cache directory.
        File photo = new File(app.getCacheDir(), "picked" + System.nanoTime() + ".jpg");
        // Writes a real 8 by 6 RGB JPEG so the screen has an actual image file to read and upload.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Answers the picker's intent with RESULT_OK and a one-path list under EXTRA_RESULT, the
        // extra ImagePickerActivity returns.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImagePickerActivity.EXTRA_RESULT, new ArrayList<>(List.of(photo.getPath()))));
    }

    /** The key of the nth file stored in the bucket, once it is there. */
    static String upload(String bucket, int n) {
        // n counts from zero: upload("pic", 0) waits for at least one upload in the pic bucket and
        // then returns the first one's key, in store order.
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().list("uploads").stream().filter(u -> bucket.equals(u.get("bucket").getAsString())).count() > n));
        // Filters by bucket again before skipping, so uploads to other buckets in between do not
        // shift the index.
        return ApiServer.store().list("uploads").stream().filter(u -> bucket.equals(u.get("bucket").getAsString())).skip(n).findFirst().get().get("key").getAsString();
    }

    /** Opens the question's detail from its row on the question home's newest tab. */
    QuestionDetailActivity openDetail(String title) {
        // Pager index 0 of the question home is the newest list.
        QuestionHomeActivity home = Robolectric.buildActivity(QuestionHomeActivity.class).setup().get();
        RecyclerView newest = ((QuestionListFragment) home.pagerAdapter.getItem(0)).binding.recyclerView;
        // More than one child must be laid out before the rows are searched for the title.
        assertTrue(AppHost.idleUntil(() -> newest.getChildCount() > 1));
        assertTrue(clickRow(newest, title));
        // The home's started intent carries the chosen question, and the detail is built from that
        // same intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup().get();
    }

    @Test
    public void questionDetailShowsAnswersFollowsAndThanks() {
        signIn("u1");
        QuestionDetailActivity detail = openDetail("初学者每天应该怎样安排功课？");
        // The header shows the title and the answer count, and the answer's row shows its text.
        assertTrue(AppHost.visibleTexts(detail).toString(), AppHost.idleUntil(() -> AppHost.visibleTexts(detail).containsAll(Arrays.asList(
                "初学者每天应该怎样安排功课？", "1个回答", "从每天十分钟静坐开始，贵在坚持。"))));
        // Follow the question: the server holds it and the header counts it.
        RecyclerView list = detail.binding.recyclerView;
        QuestionDetailViewHolder header = (QuestionDetailViewHolder) list.findViewHolderForAdapterPosition(0);
        // actionButton is the header's follow control.
        header.binding.actionButton.performClick();
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(detail).contains("1个关注")));
        // followers is read as JSON text, so the check is only that u1's id appears in it.
        assertTrue(ApiServer.store().find("questions", "id", "q1").get("followers").toString().contains("u1"));
        // Thank an answer on its detail page.
        tapFirstAnswer(list, "从每天十分钟静坐开始，贵在坚持。");
        // The answer page is built from the intent that the tap on the answer started.
        AnswerDetailActivity answer = Robolectric.buildActivity(AnswerDetailActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(answer).contains("0 感谢")));
        // favoriteView is the thank button: the count goes from 0 to 1 and u1 joins the answer's
        // supporters.
        answer.binding.favoriteView.performClick();
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(answer).contains("1 感谢")));
        assertTrue(ApiServer.store().find("questions", "id", "a1").get("supporters").toString().contains("u1"));
        // The header's sort: oldest first, then by thanks.
        ApiServer.store().add("questions", answerRow("a8", "q1", "先从早晚各一炷香开始。", 1714550500000L));
        // A pull reloads the answers: header plus a1 and a8 make 3 items.
        detail.binding.refreshLayout.autoRefresh();
        assertTrue(AppHost.idleUntil(() -> detail.answerAdapter.getItemCount() == 3));
        assertEquals("先从早晚各一炷香开始。", answerAt(list, 1));
        // Tapping the sort label switches to thanks order; a1, now with one thank, moves to
        // position 1 ahead of a8.
        header.binding.headerImage.performClick();
        assertEquals("热度排序", header.binding.headerImage.getText().toString());
        assertTrue(AppHost.idleUntil(() -> "从每天十分钟静坐开始，贵在坚持。".equals(answerAt(list, 1))));
        // Anyone copies an answer; only its author is offered delete.
        answer.binding.descriptionText.performLongClick();
        assertEquals(View.GONE, answer.moreDialog.binding.thirdLabel.getVisibility());
        answer.moreDialog.binding.secondLabel.performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("从每天十分钟静坐开始，贵在坚持。", clipboard.getText().toString());
    }

    @Test
    public void anAnswersAuthorDeletesItThroughItsConfirmDialog() {
        // u3 is signed in as the author of the answer the test deletes.
        signIn("u3");
        QuestionDetailActivity detail = openDetail("参加法会需要准备什么？");
        RecyclerView list = detail.binding.recyclerView;
        // Two items: the header and one answer.
        assertTrue(AppHost.idleUntil(() -> detail.answerAdapter.getItemCount() == 2));
        tapFirstAnswer(list, "衣着整洁，提前到场，随众即可。");
        Intent answerIntent = shadowOf(detail).getNextStartedActivity();
        AnswerDetailActivity answer = Robolectric.buildActivity(AnswerDetailActivity.class, answerIntent).setup().get();
        assertTrue(AppHost.idleUntil(() -> answer.answer != null));
        answer.binding.descriptionText.performLongClick();
        // The third label opens a confirm dialog, whose ok button is taken from the latest dialog
        // shown.
        answer.moreDialog.binding.thirdLabel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_ok).performClick();
        assertTrue(AppHost.idleUntil(answer::isFinishing));
        // Once confirmed, the answer's row is gone from the store and find returns null.
        assertEquals(null, ApiServer.store().find("questions", "id", "a2"));
        // The detail reloads only on the answer page's OK result, and then holds just the header.
        shadowOf(detail).receiveResult(answerIntent, Activity.RESULT_OK, null);
        assertTrue(AppHost.idleUntil(() -> detail.answerAdapter.getItemCount() == 1));
    }

    @Test
    public void answerIsPostedAndListedAndADraftComesBack() {
        signIn("u1");
        QuestionDetailActivity detail = openDetail("参加法会需要准备什么？");
        assertTrue(AppHost.idleUntil(() -> detail.answerAdapter.getItemCount() == 2));
        QuestionDetailViewHolder header = (QuestionDetailViewHolder) detail.binding.recyclerView.findViewHolderForAdapterPosition(0);
        // The header's left layout opens the reply screen for this question.
        header.binding.leftLayout.performClick();
        Intent replyIntent = shadowOf(detail).getNextStartedActivity();
        // Typing saves a draft; leaving and coming back restores it.
        ActivityController<ReplyQuestionActivity> first = Robolectric.buildActivity(ReplyQuestionActivity.class, replyIntent).setup();
        // Waits past the half second before typing, so the draft watcher sees the text.
        aMomentLater();
        first.get().binding.inputEditText.setText("提前沐浴更衣");
        // A new DraftManager counts the saved drafts: one after typing.
        assertTrue(AppHost.idleUntil(() -> new DraftManager().getDraftCount() == 1));
        // Takes the first screen through pause, stop and destroy, as leaving it would.
        first.pause().stop().destroy();
        // A new screen from the same intent, thus for the same question, gets the draft back into
        // its input.
        ReplyQuestionActivity reply = Robolectric.buildActivity(ReplyQuestionActivity.class, replyIntent).setup().get();
        assertEquals("提前沐浴更衣", reply.binding.inputEditText.getText().toString());
        reply.binding.inputEditText.setText("提前沐浴更衣，心存恭敬");
        reply.binding.checkBox.setChecked(true);
        // secondButton posts the answer; the checked box makes it anonymous, and the post removes
        // the draft.
        reply.binding.secondButton.performClick();
        assertTrue(AppHost.idleUntil(reply::isFinishing));
        assertEquals(0, new DraftManager().getDraftCount());
        // The new answer is the last row of the questions list.
        JsonObject stored = ApiServer.store().list("questions").get(ApiServer.store().list("questions").size() - 1);
        assertEquals("提前沐浴更衣，心存恭敬", stored.get("message").getAsString());
        assertEquals(1, stored.get("anonymous").getAsInt());
        // Handing the reply's OK result back makes the detail reload and show the new answer.
        shadowOf(detail).receiveResult(replyIntent, Activity.RESULT_OK, null);
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(detail).contains("提前沐浴更衣，心存恭敬")));
    }

    @Test
    public void anEmptyAnswerIsRefused() {
        signIn("u1");
        // Opened straight from an intent with the question's id and title, the two extras the
        // detail's reply intent carries.
        Intent intent = new Intent(app, ReplyQuestionActivity.class).putExtra("questionId", "q2").putExtra("title", "参加法会需要准备什么？");
        ReplyQuestionActivity reply = Robolectric.buildActivity(ReplyQuestionActivity.class, intent).setup().get();
        // Nothing typed: the post is refused with a toast.
        reply.binding.secondButton.performClick();
        assertEquals("请输入您的答案", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchListsMatchesAndPullSearchesAgainOnlyWithAKeyword() {
        signIn("u1");
        SearchQuestionActivity search = Robolectric.buildActivity(SearchQuestionActivity.class).setup().get();
        // No keyword: the search key asks nothing.
        search.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits until AppHost reports every reply handled, so any request would have been answered
        // before the count is read.
        assertTrue(AppHost.idleUntil(AppHost::repliesHandled));
        assertEquals(0, search.adapter.getItemCount());
        search.binding.editText.setText("法会");
        search.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(search).contains("参加法会需要准备什么？")));
        // q9 is a copy of q2 with its own id and timelineId and a title that also contains 法会.
        JsonObject asked = ApiServer.store().find("questions", "id", "q2").deepCopy();
        asked.addProperty("id", "q9");
        asked.addProperty("timelineId", "q9");
        asked.addProperty("title", "法会后怎样回向？");
        ApiServer.store().add("questions", asked);
        // The pull repeats the search for the current keyword and now finds q9 too.
        search.binding.pullLayout.autoRefresh();
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(search).contains("法会后怎样回向？")));

        // User search: 法师 matches 慧远法师's nickname but not 明月.
        SearchUserActivity users = Robolectric.buildActivity(SearchUserActivity.class).setup().get();
        users.binding.searchEdit.setText("法师");
        users.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(users).contains("慧远法师")));
        assertFalse(AppHost.visibleTexts(users).contains("明月"));
    }

    @Test
    public void myQuestionsAndAnswersShowTheDraftCountAndOpenDraftsAndWaitingQuestions() {
        signIn("u1");
        // a9 is u1's answer to q1, which the 回答 list must show; a1 is not u1's, so its text must
        // not show.
        JsonObject mine = answerRow("a9", "q1", "每天先读一段经文", 1714600000000L);
        mine.addProperty("userId", "u1");
        ApiServer.store().add("questions", mine);
        JsonObject invitation = new JsonObject();
        invitation.addProperty("timelineId", "q1");
        invitation.addProperty("userId", "u1");
        invitation.addProperty("status", 1);
        // An invitation on q1 for u1, which the waiting screen lists.
        ApiServer.store().add("invitations", invitation);
        Intent replyIntent = new Intent(app, ReplyQuestionActivity.class).putExtra("questionId", "q1").putExtra("title", "初学者每天应该怎样安排功课？");
        ReplyQuestionActivity reply = Robolectric.buildActivity(ReplyQuestionActivity.class, replyIntent).setup().get();
        aMomentLater();
        // Typing after the wait saves one draft; the assertion message prints the count if that
        // wait fails.
        reply.binding.inputEditText.setText("先学坐姿");
        boolean saved = AppHost.idleUntil(() -> new DraftManager().getDraftCount() == 1);
        assertTrue("drafts " + new DraftManager().getDraftCount(), saved);

        MyQusansActivity my = Robolectric.buildActivity(MyQusansActivity.class, new Intent(app, MyQusansActivity.class)).setup().get();
        // The drafts label carries the draft count in brackets.
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(my).containsAll(Arrays.asList("草稿箱(1)", "回答", "提问", "每天先读一段经文"))));
        assertFalse(AppHost.visibleTexts(my).contains("从每天十分钟静坐开始，贵在坚持。"));
        // The answers list's header opens the questions waiting for an answer.
        RecyclerView answers = ((MyQuestionFragment) my.pagerAdapter.getItem(0)).binding.recyclerView;
        // Child 0 of the answers list is its header, which opens the waiting questions.
        answers.getChildAt(0).performClick();
        AnswerWaitActivity wait = Robolectric.buildActivity(AnswerWaitActivity.class, shadowOf(my).getNextStartedActivity()).setup().get();
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(wait).containsAll(Arrays.asList("等我回答", "初学者每天应该怎样安排功课？"))));
        // The drafts: the row opens the answer screen with the draft.
        clickText(my.getWindow().getDecorView(), "草稿箱(1)");
        // Clicking the drafts label started AnswerDraftsActivity; its intent is kept so a result
        // can be returned for it later.
        Intent draftsIntent = shadowOf(my).getNextStartedActivity();
        AnswerDraftsActivity drafts = Robolectric.buildActivity(AnswerDraftsActivity.class, draftsIntent).setup().get();
        // The draft's row shows its question's title and opens ReplyQuestionActivity with the
        // draft text filled in.
        assertTrue(AppHost.idleUntil(() -> clickRow(drafts.binding.recyclerView, "初学者每天应该怎样安排功课？")));
        ReplyQuestionActivity again = Robolectric.buildActivity(ReplyQuestionActivity.class, shadowOf(drafts).getNextStartedActivity()).setup().get();
        assertEquals("先学坐姿", again.binding.inputEditText.getText().toString());
        // Deleting the draft removes it from the device and the count.
        drafts.binding.recyclerView.getChildAt(0).findViewById(R.id.id_7f0904d7).performClick();
        // The row's delete control removes the draft from the database at once, without a result
        // being needed.
        assertEquals(0, new DraftManager().getDraftCount());
        // The OK result from the drafts screen makes My Q&A read the count again, now 0.
        shadowOf(my).receiveResult(draftsIntent, Activity.RESULT_OK, null);
        assertTrue(AppHost.visibleTexts(my).contains("草稿箱(0)"));
    }

    @Test
    public void recommendedUsersAreFollowedAndInvitedUsersAcceptOrReject() {
        signIn("u1");
        // The ranking screen has tabs 活跃 and 人气.
        RecommendUserActivity rank = Robolectric.buildActivity(RecommendUserActivity.class).setup().get();
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(rank).containsAll(Arrays.asList("活跃", "人气"))));
        // A row's avatar keeps its small size once its picture arrives: the first row's button stays on the window.
        FansAdapter.FansViewHolder first = userRow((UserFollowListFragment) rank.pagerAdapter.getItem(0), "慧远法师");
        // AppHost.pictureShown checks the avatar has its picture, and wholeOnWindow checks the
        // left button lies wholly inside the window.
        assertTrue(AppHost.pictureShown(first.binding.fuIvAvatar));
        assertTrue(MineTest.wholeOnWindow(first.binding.fuBtnLeft));
        // fuBtnLeft follows: the store's follows list grows to two entries.
        userRow((UserFollowListFragment) rank.pagerAdapter.getItem(0), "明月").binding.fuBtnLeft.performClick();
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().list("follows").size() == 2));

        // Invite u2 to answer q1 from the detail's invite screen.
        QuestionDetailActivity detail = openDetail("初学者每天应该怎样安排功课？");
        // The header invites for its question once the question has arrived; before, a tap opens nothing.
        assertTrue(AppHost.idleUntil(() -> detail.binding.recyclerView.findViewHolderForAdapterPosition(0) != null
                && ((QuestionDetailViewHolder) detail.binding.recyclerView.findViewHolderForAdapterPosition(0)).question != null));
        ((QuestionDetailViewHolder) detail.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.rightLayout.performClick();
        // The header's right layout started the invite screen, which carries the question's id q1.
        Intent inviting = shadowOf(detail).getNextStartedActivity();
        assertEquals("q1", inviting.getStringExtra("questionId"));
        InviteReplyActivity invite = Robolectric.buildActivity(InviteReplyActivity.class, inviting).setup().get();
        // Page 1 of the invite screen lists 明月, whose right button sends the invitation.
        invite.binding.viewPager.setCurrentItem(1);
        userRow((UserFollowListFragment) invite.pagerAdapter.getItem(1), "明月").binding.fuBtnRight.performClick();
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().list("invitations").size() == 1));
        JsonObject invitation = ApiServer.store().list("invitations").get(0);
        // 明月 is u2, so the one invitation names u2.
        assertEquals("u2", invitation.get("userId").getAsString());

        // u2 sees it on the question home's invite tab and accepts.
        AppHost.forgetProcess();
        signIn("u2");
        QuestionHomeActivity home = Robolectric.buildActivity(QuestionHomeActivity.class).setup().get();
        // u2's invite tab, pager index 2.
        home.binding.viewPager.setCurrentItem(2);
        RecyclerView invited = ((QuestionListFragment) home.pagerAdapter.getItem(2)).binding.recyclerView;
        assertTrue(AppHost.idleUntil(() -> invited.getChildCount() == 1));
        // top_layout on the row accepts: the invitation's status turns to 2 and the row leaves the
        // list.
        invited.getChildAt(0).findViewById(R.id.top_layout).performClick();
        assertTrue(AppHost.idleUntil(() -> invitation.get("status").getAsInt() == 2));
        assertEquals(0, invited.getAdapter().getItemCount());
    }

    @Test
    public void aWaitingQuestionIsRejectedThroughItsConfirmDialog() {
        signIn("u1");
        JsonObject invitation = new JsonObject();
        invitation.addProperty("timelineId", "q2");
        invitation.addProperty("userId", "u1");
        invitation.addProperty("status", 1);
        ApiServer.store().add("invitations", invitation);
        // kept is a copy of the first invitation pointed at q1; both start at status 1 for u1.
        JsonObject kept = invitation.deepCopy();
        kept.addProperty("timelineId", "q1");
        ApiServer.store().add("invitations", kept);
        AnswerWaitActivity wait = Robolectric.buildActivity(AnswerWaitActivity.class).setup().get();
        // Two rows, one per invitation, in an order the test does not assume.
        assertTrue(AppHost.idleUntil(() -> wait.binding.recyclerView.getChildCount() == 2));
        // The dialog first opened on q1's row and cancelled rejects the row it is opened on next.
        int keptRow = texts(wait.binding.recyclerView.getChildAt(0)).contains("初学者每天应该怎样安排功课？") ? 0 : 1;
        // Opens the reject dialog on q1's row, then cancels it.
        wait.binding.recyclerView.getChildAt(keptRow).findViewById(R.id.id_7f0904d7).performClick();
        wait.adapter.dialog.contentView.findViewById(R.id.btn_dialog_cancel).performClick();
        wait.binding.recyclerView.getChildAt(1 - keptRow).findViewById(R.id.id_7f0904d7).performClick();
        assertTrue(wait.adapter.dialog.isShowing());
        // Confirming sets q2's invitation to 3 while q1's stays at 1.
        wait.adapter.dialog.contentView.findViewById(R.id.btn_dialog_ok).performClick();
        assertTrue(AppHost.idleUntil(() -> invitation.get("status").getAsInt() == 3));
        assertEquals(1, kept.get("status").getAsInt());
    }

    @Test
    public void anAnswerIsEditedFromItsPageAndTheChangeShows() throws Exception {
        // u3 wrote a1, so its answer page offers 修改.
        signIn("u3");
        QuestionDetailActivity detail = openDetail("初学者每天应该怎样安排功课？");
        RecyclerView list = detail.binding.recyclerView;
        // The header and a1.
        assertTrue(AppHost.idleUntil(() -> detail.answerAdapter.getItemCount() == 2));
        tapFirstAnswer(list, "从每天十分钟静坐开始，贵在坚持。");
        Intent answerIntent = shadowOf(detail).getNextStartedActivity();
        AnswerDetailActivity answer = Robolectric.buildActivity(AnswerDetailActivity.class, answerIntent).setup().get();
        // The edit label is looked for on each poll, since it may appear only once the answer has
        // loaded.
        assertTrue(AppHost.idleUntil(() -> clickText(answer.getWindow().getDecorView(), "修改")));
        Intent editIntent = shadowOf(answer).getNextStartedActivity();
        ReplyQuestionActivity edit = Robolectric.buildActivity(ReplyQuestionActivity.class, editIntent).setup().get();
        // The edit screen opens with the answer's current text.
        assertEquals("从每天十分钟静坐开始，贵在坚持。", edit.binding.inputEditText.getText().toString());
        edit.binding.inputEditText.setText("从每天十分钟静坐开始，先求安稳，再求久坐。");
        pickPhoto(edit, () -> edit.binding.middleImage.performClick());
        edit.binding.secondButton.performClick();
        assertTrue(AppHost.idleUntil(edit::isFinishing));
        // The edit changes a1 itself in the store rather than adding an answer.
        assertEquals("从每天十分钟静坐开始，先求安稳，再求久坐。", ApiServer.store().find("questions", "id", "a1").get("message").getAsString());
        assertEquals(upload("pic", 0), ApiServer.store().find("questions", "id", "a1").get("picUrl").getAsString());
        // No draft is kept for an edit.
        assertEquals(0, new DraftManager().getDraftCount());
        // The edit screen's OK result makes the answer page reload and show the new text.
        shadowOf(answer).receiveResult(editIntent, Activity.RESULT_OK, null);
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(answer).contains("从每天十分钟静坐开始，先求安稳，再求久坐。")));
    }

    @Test
    public void theQuestionIsSharedFromItsDetail() {
        signIn("u1");
        QuestionDetailActivity detail = openDetail("参加法会需要准备什么？");
        assertTrue(AppHost.idleUntil(() -> detail.answerAdapter.question != null));
        // Once the question has loaded, the state view's icon button opens the popup held by
        // detailLoader.
        detail.getStateView().iconButton.performClick();
        assertTrue(detail.detailLoader.popupWindow.isShowing());
    }

    @Test
    public void aVoiceIsRecordedAndOneImagePickedForAnAnswer() throws Exception {
        signIn("u1");
        // Grants recording and storage permissions up front, so recording starts without a
        // permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, ReplyQuestionActivity.class).putExtra("questionId", "q2").putExtra("title", "参加法会需要准备什么？");
        ActivityController<ReplyQuestionActivity> controller = Robolectric.buildActivity(ReplyQuestionActivity.class, intent).setup();
        ReplyQuestionActivity reply = controller.get();
        // One image at most.
        reply.binding.middleImage.performClick();
        Intent pick = shadowOf(reply).getNextStartedActivity();
        // The reply's picker config allows a single image.
        assertEquals(1, ((ImagePickerConfig) pick.getSerializableExtra(ImagePickerActivity.EXTRA_CONFIG)).maxCount);
        // faceImage opens the record preview; its action button starts recording and, pressed
        // again, stops it.
        reply.binding.faceImage.performClick();
        assertEquals(View.VISIBLE, reply.binding.recordPreview.getRoot().getVisibility());
        reply.binding.recordPreview.actionButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(reply.audioPlayer.recording);
        // Three seconds of looper time pass while recording, which the timer then shows as 00:03".
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        reply.binding.recordPreview.actionButton.performClick();
        // The recorder's file path ends in .aac.
        assertTrue(reply.voiceUrl.endsWith(".aac"));
        assertEquals(View.VISIBLE, reply.binding.audioRecord.getRoot().getVisibility());
        assertEquals("00:03\"", reply.binding.audioRecord.timerView.getText().toString());
        // The microphone's recording, three seconds long.
        Files.write(new File(reply.voiceUrl).toPath(), "voice".getBytes());
        // The path is registered with ShadowMediaPlayer as 3000 ms long, which is where the stored
        // voiceSeconds of 3 comes from.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(reply.voiceUrl), new ShadowMediaPlayer.MediaInfo(3000, 0));
        pickPhoto(reply, () -> reply.binding.middleImage.performClick());
        reply.binding.secondButton.performClick();
        assertTrue(AppHost.idleUntil(reply::isFinishing));
        JsonObject stored = ApiServer.store().list("questions").get(ApiServer.store().list("questions").size() - 1);
        assertEquals(upload("pic", 0), stored.get("picUrl").getAsString());
        // Voice files go to their own bucket, so upload("voice", 0) is the first voice file.
        assertEquals(upload("voice", 0), stored.get("voiceUrl").getAsString());
        assertEquals(3, stored.get("voiceSeconds").getAsInt());
        // The question's detail lists it with its image and voice.
        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class, new Intent(app, QuestionDetailActivity.class).putExtra("questionId", "q2")).setup().get();
        // The answer's summary on the detail marks one audio and one image.
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(detail).contains("[音频][图片]")));
        // On the Q&A tab a tap on its voice plays it and shows it playing; at its end it stops and shows its length again.
        String voice = ApiServer.store().object("globalConfig").getAsJsonObject("domain").get("voice").getAsString() + upload("voice", 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(3000, 0));
        HotQuestionFragment hot = (HotQuestionFragment) ((QuestionFragment) questionTab().getFragmentManager()
                .findFragmentById(R.id.realtabcontent)).pagerAdapter.getItem(1);
        // Picks the question whose first comment carries this voice URL.
        java.util.function.Predicate<QuestionModel> spoken = q -> voice.equals(q.getComments().get(0).getVoiceUrl());
        assertTrue(AppHost.idleUntil(() -> hot.adapter.questions.stream().anyMatch(spoken)));
        // Adds 1 for the row above the questions: a question at index 4 in questions sits at row
        // 5.
        int row = 1 + hot.adapter.questions.indexOf(hot.adapter.questions.stream().filter(spoken).findFirst().get());
        GifChronometerBinding audio = ((QuestionViewHolder) AppHost.rowAt(hot.binding.recyclerView, row)).binding.includedBinding;
        audio.container.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // After 2 s of the 3 s clip the player is playing and the gif shows gif_buttons2.
        assertTrue(VoicePlayerManager.getInstance(app).isPlaying());
        assertEquals(R.drawable.gif_buttons2, shadowOf(audio.gifView.getDrawable()).getCreatedFromResId());
        // Two more seconds pass the clip's end at 3 s: playback stops, the gif is gif_button again
        // and the timer shows the length.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(VoicePlayerManager.getInstance(app).isPlaying());
        assertEquals(R.drawable.gif_button, shadowOf(audio.gifView.getDrawable()).getCreatedFromResId());
        assertEquals("00:03\"", audio.timer.getText().toString());
        // The audio focus taken for it is given back, so other apps' music goes on.
        VoicePlayerManager player = VoicePlayerManager.getInstance(app);
        // Compares with the listener field the player holds, so a different listener abandoned in
        // its place fails the check.
        assertEquals(player.mAudioFocusChangeListener, shadowOf(player.audioManager).getLastAbandonedAudioFocusListener());
    }

    @Test
    public void publishPicksImagesThroughThePickerUpToItsCount() {
        signIn("u1");
        PublishQuestionActivity publish = Robolectric.buildActivity(PublishQuestionActivity.class).setup().get();
        publish.binding.imageEmoji.performClick();
        Intent pick = shadowOf(publish).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), pick.getComponent().getClassName());
        // A question takes up to 9 images, against 1 for an answer.
        assertEquals(9, ((ImagePickerConfig) pick.getSerializableExtra(ImagePickerActivity.EXTRA_CONFIG)).maxCount);
        ArrayList<String> paths = new ArrayList<>(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"));
        // Two paths come back from the picker.
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImagePickerActivity.EXTRA_RESULT, paths));
        // Two images and the cell that adds more.
        assertEquals(paths, publish.imageAdapter.getPaths());
        assertEquals(3, publish.binding.gridView.getAdapter().getCount());
    }

    @Test
    public void signedOutThePublishMenuAndTheFollowAskForALogin() {
        // No signIn here, so every step runs signed out.
        MainActivity main = questionTab();
        QuestionFragment tab = (QuestionFragment) main.getFragmentManager().findFragmentById(R.id.realtabcontent);
        main.findViewById(R.id.id_7f09029a).performClick();
        // The popup's left panel is publish; signed out, it starts the login screen.
        tab.popup.binding.leftPanel.performClick();
        assertEquals(LoginChooseActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        QuestionDetailActivity detail = openDetail("初学者每天应该怎样安排功课？");
        assertTrue(AppHost.idleUntil(() -> detail.answerAdapter.question != null));
        // Empties the app's started-activity queue so the next intent read is the one the follow
        // tap starts.
        shadowOf(app).clearNextStartedActivities();
        ((QuestionDetailViewHolder) detail.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.actionButton.performClick();
        assertEquals(LoginChooseActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The refused follow writes nothing: q1 has no followers field at all.
        assertFalse(ApiServer.store().find("questions", "id", "q1").has("followers"));
    }
}
