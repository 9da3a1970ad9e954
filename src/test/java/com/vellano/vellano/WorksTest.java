/*
 * Tests the works and dedication-text screens against the in-process server store. Seed rows are
 * relied on throughout: u1 practises w1 with 21 talks in total and none today, and u2 has three
 * texts with a default. Tests drive real clicks, long-press menus and activity results. The
 * helpers at the bottom find rows and views, pick context-menu entries and run searches, and
 * WorkRows reads the store back to check joins and sum talk counts. Where a test asserts that
 * nothing changed, it first waits for pending replies, so a refused request cannot be mistaken for
 * a slow one.
 */
package com.vellano.vellano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.common.ApiClient;
import app.work2.TalkCountDialog;
import com.vellano.vellano.ui.book.BookWebActivity;
import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.login.LoginChooseActivity;
import com.vellano.vellano.ui.work.EditParinamaTextActivity;
import com.vellano.vellano.ui.work.ParinamaCompleteActivity;
import com.vellano.vellano.ui.work.ParinamaListActivity;
import com.vellano.vellano.ui.work.WorkHomeActivity;
import com.vellano.vellano.ui.work.WorkSearchActivity;
import com.vellano.vellano.ui.work.model.ParinamaModel;

/** Works and dedication texts: my works, search and add a work, talk count, complete, the text list and the editor. */
@RunWith(RobolectricTestRunner.class)
public class WorksTest extends AppTest {

    @Test
    public void worksShortcutOpensMyWorksWhereOneIsDeletedAndTheFooterOpensTheSearch() {
        WorkHomeActivity home = openFromTheWorksShortcut();
        // The work's name and its counts for today and in total come from the seed data for u1 (0
        // today, 21 in total).
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(home).containsAll(Arrays.asList("大悲咒", "今日：0次", "总共：21次"))));

        // Position 1 holds u1's only work; once it is deleted the footer moves up to position 1,
        // which the next click uses.
        contextMenu(home, row(home.binding.recyclerView, 1), "删除");
        // find returns null once u1 has no myWorks row left.
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().find("myWorks", "userId", "u1") == null));
        assertFalse(AppHost.visibleTexts(home).contains("大悲咒"));

        row(home.binding.recyclerView, 1).performClick();
        // The search screen is started for a result, and its intent is kept so that the
        // handed-back result matches it.
        Intent search = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(WorkSearchActivity.class.getName(), search.getComponent().getClassName());
        // A work joined there shows once the search hands back.
        JsonObject join = new JsonObject();
        // The join is written straight into the store as if the search screen had made it; the
        // list only shows it after reloading.
        join.addProperty("userId", "u1");
        join.addProperty("workId", "w2");
        ApiServer.store().add("myWorks", join);
        // No data is returned: RESULT_OK alone makes the works screen reload from the server.
        shadowOf(home).receiveResult(search, Activity.RESULT_OK, null);
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(home).contains("心经")));
    }

    @Test
    public void mineDrawerOpensMyWorks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Signed in once the main screen is up (its IM session is none of this test's business).
        AppHost.signIn(app, "13800000001");
        main.findViewById(R.id.tab_mine).performClick();
        // The mine tab fills in after the sign-in, so the test waits for the entry's label.
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(main).contains("我的作品")));
        // The label itself has no click listener, so the loop climbs to the nearest ancestor that
        // has one.
        View entry = withText(main.getWindow().getDecorView(), "我的作品");
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        assertEquals(WorkHomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void worksShortcutSendsASignedOutUserToTheLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The shortcut view is only present once the main screen has loaded, hence the wait before
        // the click.
        assertTrue(AppHost.idleUntil(() -> main.findViewById(R.id.id_7f090213) != null));
        main.findViewById(R.id.id_7f090213).performClick();
        // A signed-out tap sends the user to the login chooser, started from the application
        // context rather than from the main screen.
        assertEquals(LoginChooseActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchJoinsAWorkAddsTheKeywordAsOwnAndDeletesOwnByLongPress() {
        AppHost.signIn(app, "13800000001");
        WorkSearchActivity activity = Robolectric.buildActivity(WorkSearchActivity.class).setup().get();
        // Before any search the list shows the add entry and the three seed works.
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(activity).containsAll(Arrays.asList("添加作品", "大悲咒", "心经", "早晚课"))));

        // The keyword is offered as a new work at position 0, and the matching works follow from
        // position 1.
        search(activity, "心");
        RecyclerView results = activity.searchFragment.binding.menuRecyclerView;
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(activity).containsAll(Arrays.asList("心经", "我自定义的功课"))));
        assertEquals("心经", activity.searchFragment.adapter.getWork(1).getName());
        // Joining a work sets RESULT_OK, so the screen that started the search reloads its list.
        row(results, 1).findViewById(R.id.dialog_sure).performClick();
        assertTrue(AppHost.idleUntil(() -> WorkRows.joined("u1", "w2")));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The app refuses a post to a url still pending: the next tap waits for the replies.
        assertTrue(AppHost.idleUntil(() -> ApiClient.getInstance().requester.pendingUrls.isEmpty()));

        // The keyword itself, offered first, becomes the user's own work.
        row(results, 0).findViewById(R.id.dialog_sure).performClick();
        // Tapping the keyword row creates a works row named after the keyword, owned by u1 under
        // "creater" and joined for u1.
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().find("works", "name", "心") != null));
        JsonObject own = ApiServer.store().find("works", "name", "心");
        assertEquals("u1", own.get("creater").getAsString());
        assertTrue(WorkRows.joined("u1", own.get("id").getAsString()));
        // The list reloads: the work for everyone, then the user's own.
        assertTrue(AppHost.idleUntil(() -> activity.searchFragment.adapter.getItemCount() == 2
                && "心经".equals(activity.searchFragment.adapter.getWork(0).getName())));

        // Searching the name of u1's own seed work gives a single row, so the delete below targets
        // w3.
        search(activity, "早晚课");
        assertTrue(AppHost.idleUntil(() -> activity.searchFragment.adapter.getItemCount() == 1
                && "早晚课".equals(activity.searchFragment.adapter.getWork(0).getName())));
        contextMenu(activity, row(results, 0), "删除");
        // Deleting an own work removes its works row from the store.
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().find("works", "id", "w3") == null));
    }

    @Test
    public void ownWorkThatSomeonePractisesIsNotDeleted() {
        // A second user practising w3 puts the work in use, and that is what makes the server
        // refuse the delete.
        JsonObject join = new JsonObject();
        join.addProperty("userId", "u2");
        join.addProperty("workId", "w3");
        ApiServer.store().add("myWorks", join);
        AppHost.signIn(app, "13800000001");
        WorkSearchActivity activity = Robolectric.buildActivity(WorkSearchActivity.class).setup().get();
        search(activity, "早晚课");
        assertTrue(AppHost.idleUntil(() -> activity.searchFragment.adapter.getItemCount() == 1));
        contextMenu(activity, row(activity.searchFragment.binding.menuRecyclerView, 0), "删除");
        // The refusal toast is checked at once because it follows the reply to the delete request.
        assertEquals(app.getString(R.string.tips_not_deletable), ShadowToast.getTextOfLatestToast());
        // Waits until every reply is handled, so the row still being there is not just a delete
        // that has yet to arrive.
        assertTrue(AppHost.idleUntil(AppHost::repliesHandled));
        assertNotNull(ApiServer.store().find("works", "id", "w3"));
    }

    @Test
    public void talkCountShowsTheCountsAndSubmitsOneThenOpensTheCompleteScreen() {
        AppHost.signIn(app, "13800000001");
        WorkHomeActivity home = Robolectric.buildActivity(WorkHomeActivity.class).setup().get();
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(home).contains("大悲咒")));
        // The row's confirm button opens the TalkCountDialog that the adapter holds as
        // workOperator.
        row(home.binding.recyclerView, 1).findViewById(R.id.confirm_button).performClick();
        TalkCountDialog dialog = home.adapter.workOperator;
        assertTrue(dialog.dialog.isShowing());
        // The counts load asynchronously: the subtitle shows the total of 21, the title today's 0.
        assertTrue(AppHost.idleUntil(() -> "21次".equals(dialog.binding.subtitleText.getText().toString())));
        assertEquals("0次", dialog.binding.titleText.getText().toString());

        dialog.binding.inputField.setText("5");
        // Submitting 5 opens the completion screen with the work's id under "wordId", and the list
        // reloads to 5 today and 21 + 5 = 26 in total.
        dialog.binding.confirmButton.performClick();
        Intent complete = shadowOf(home).getNextStartedActivity();
        assertEquals(ParinamaCompleteActivity.class.getName(), complete.getComponent().getClassName());
        assertEquals("w1", complete.getStringExtra("wordId"));
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(home).containsAll(Arrays.asList("今日：5次", "总共：26次"))));
        // The store agrees: the seed talks of 21 plus the new row of 5 sum to 26.
        assertEquals(26, WorkRows.talked("u1", "workId", "w1"));
    }

    @Test
    public void talkCountOnABookGoesByItsReference() {
        AppHost.signIn(app, "13800000001");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity stands in as the caller; the intent it starts is what builds the book
        // page.
        BookWebActivity.start(from, "e1", "金刚经");
        BookWebActivity page = Robolectric.buildActivity(BookWebActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The icon opens a panel, and its fourth entry opens the count dialog that the page holds
        // as infoLoader.
        page.findViewById(R.id.icon_button).performClick();
        page.jsBridge.binding.panel4.performClick();
        TalkCountDialog dialog = page.infoLoader;
        assertTrue(dialog.dialog.isShowing());
        dialog.binding.inputField.setText("3");
        dialog.binding.confirmButton.performClick();
        // The completion screen receives the book's reference id under the same "wordId" extra
        // that works use.
        assertEquals("e1", shadowOf(page).getNextStartedActivity().getStringExtra("wordId"));
        // Book talks are stored under refWorkId rather than workId, so WorkRows.talked is asked by
        // that key: one row of 3.
        assertTrue(AppHost.idleUntil(() -> WorkRows.talked("u1", "refWorkId", "e1") == 3));
        // The talk's refWorkType marks it as a book reference, stored as the string "1".
        assertEquals("1", ApiServer.store().find("talks", "refWorkId", "e1").get("refWorkType").getAsString());
        // Reopening the dialog for the same reference reloads today's count from the server: 3.
        dialog.show("e1", false);
        assertTrue(AppHost.idleUntil(() -> "3次".equals(dialog.binding.titleText.getText().toString())));
    }

    @Test
    public void anEmptyTalkCountIsRefused() {
        AppHost.signIn(app, "13800000001");
        WorkHomeActivity home = Robolectric.buildActivity(WorkHomeActivity.class).setup().get();
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(home).contains("大悲咒")));
        row(home.binding.recyclerView, 1).findViewById(R.id.confirm_button).performClick();
        TalkCountDialog dialog = home.adapter.workOperator;
        // Input made only of spaces counts as empty: the toast is shown, the dialog stays open and
        // nothing is started.
        dialog.binding.inputField.setText("  ");
        dialog.binding.confirmButton.performClick();
        assertEquals(app.getString(R.string.enter_count), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(AppHost.idleUntil(AppHost::repliesHandled));
        // Waiting for the replies first makes sure the total still being the seed's 21 is not a
        // count that has yet to arrive.
        assertEquals(21, WorkRows.talked("u1", "workId", "w1"));
    }

    @Test
    public void completeShowsTheDefaultTextSharesAndTakesAnotherFromTheList() {
        AppHost.signIn(app, "13800000001");
        Intent intent = new Intent(app, ParinamaCompleteActivity.class).putExtra("wordId", "w1");
        ParinamaCompleteActivity complete = Robolectric.buildActivity(ParinamaCompleteActivity.class, intent).setup().get();
        // The default dedication text for w1 is loaded from the server.
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(complete).contains("愿以此功德，普及于一切，我等与众生，皆共成佛道。")));

        // The screen's button opens the share popup; it is dismissed before the next step.
        complete.binding.button.performClick();
        assertTrue(complete.sharePopup.popupWindow.isShowing());
        complete.sharePopup.popupWindow.dismiss();

        clickText(complete, "更换内容");
        // Changing the text opens the list for a result, and its intent is kept so the result can
        // be matched.
        Intent list = shadowOf(complete).getNextStartedActivityForResult().intent;
        assertEquals(ParinamaListActivity.class.getName(), list.getComponent().getClassName());
        ParinamaModel other = new ParinamaModel();
        other.setContent("愿消三障诸烦恼，愿得智慧真明了。");
        shadowOf(complete).receiveResult(list, Activity.RESULT_OK, new Intent().putExtra(ParinamaListActivity.EXTRA_PARINAMA, other));
        // The returned model's content replaces the label as soon as the result arrives, without
        // another server request.
        assertEquals("愿消三障诸烦恼，愿得智慧真明了。", complete.binding.label.getText().toString());
    }

    @Test
    public void textListChoosesTheTappedRowSetsItDefaultDeletesAndAdds() {
        AppHost.signIn(app, "13800000002");
        ParinamaListActivity list = Robolectric.buildActivity(ParinamaListActivity.class).setup().get();
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(list).contains("愿家人平安喜乐。")));
        // u2's seed default sits at row 1, and its CheckBox is checked when the list opens.
        assertTrue(((CheckBox) row(list.binding.recyclerView, 1).findViewById(R.id.id_7f090114)).isChecked());

        contextMenu(list, row(list.binding.recyclerView, 2), "使用");
        // Idling the main looper lets the adapter redraw before the CheckBoxes are read: the check
        // moves to row 2 and leaves row 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) row(list.binding.recyclerView, 2).findViewById(R.id.id_7f090114)).isChecked());
        assertFalse(((CheckBox) row(list.binding.recyclerView, 1).findViewById(R.id.id_7f090114)).isChecked());

        contextMenu(list, row(list.binding.recyclerView, 3), "删除");
        // Deleting row 3 removes text p3 from the store, and its text disappears from the list.
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().find("palindrs", "id", "p3") == null));
        assertFalse(AppHost.visibleTexts(list).contains("愿家人平安喜乐。"));

        // Row 0 is the add row; it opens the editor for a result.
        row(list.binding.recyclerView, 0).performClick();
        assertEquals(EditParinamaTextActivity.class.getName(),
                shadowOf(list).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Leaving the list saves the chosen text as u2's default in the store and returns it as
        // EXTRA_PARINAMA, here p2 from row 2.
        list.onBackPressed();
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().find("defaultPalindrs", "userId", "u2") != null));
        assertEquals("p2", ApiServer.store().find("defaultPalindrs", "userId", "u2").get("palindrId").getAsString());
        assertEquals("p2", ((ParinamaModel) shadowOf(list).getResultIntent().getSerializableExtra(ParinamaListActivity.EXTRA_PARINAMA)).getId());
    }

    @Test
    public void textListKeepsTheChosenRowWhenARowAboveItIsDeleted() {
        // An extra own text p4 of type 2 for u2 gives the list a fourth text, at row 4.
        JsonObject own = new JsonObject();
        own.addProperty("id", "p4");
        own.addProperty("type", 2);
        own.addProperty("userId", "u2");
        own.addProperty("content", "愿师长安康。");
        ApiServer.store().add("palindrs", own);
        AppHost.signIn(app, "13800000002");
        ParinamaListActivity list = Robolectric.buildActivity(ParinamaListActivity.class).setup().get();
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(list).contains("愿师长安康。")));

        // Choosing row 4 (p4) and then deleting row 3 above it shifts p4 up; the choice must
        // follow the text, not stay at position 4.
        contextMenu(list, row(list.binding.recyclerView, 4), "使用");
        contextMenu(list, row(list.binding.recyclerView, 3), "删除");
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().find("palindrs", "id", "p3") == null));

        list.onBackPressed();
        ParinamaModel chosen = (ParinamaModel) shadowOf(list).getResultIntent().getSerializableExtra(ParinamaListActivity.EXTRA_PARINAMA);
        assertNotNull(chosen);
        // The result still carries p4, so the choice is kept by text and not by position.
        assertEquals("p4", chosen.getId());
    }

    @Test
    public void editedTextIsSavedAndTheListShowsIt() {
        AppHost.signIn(app, "13800000002");
        ParinamaListActivity list = Robolectric.buildActivity(ParinamaListActivity.class).setup().get();
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(list).contains("愿家人平安喜乐。")));
        // Row 3 holds p3; editing it opens the editor for a result with that text.
        contextMenu(list, row(list.binding.recyclerView, 3), "编辑");
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;

        EditParinamaTextActivity editor = Robolectric.buildActivity(EditParinamaTextActivity.class, edit).setup().get();
        // The editor comes prefilled with the text being edited.
        assertEquals("愿家人平安喜乐。", editor.binding.editText.getText().toString());
        editor.binding.editText.setText("愿众生离苦得乐。");
        clickText(editor, "保存使用");
        // Saving updates p3 on the server, sets RESULT_OK and shows a result dialog with the
        // success message; its OK button closes the editor.
        assertTrue(AppHost.idleUntil(() -> editor.resultDialog != null && editor.resultDialog.isShowing()));
        assertEquals("愿众生离苦得乐。", ApiServer.store().find("palindrs", "id", "p3").get("content").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals("修改成功", ((TextView) editor.resultDialog.contentView.findViewById(R.id.tv_normal_dialog_text)).getText().toString());
        editor.resultDialog.contentView.findViewById(R.id.btn_dialog_ok).performClick();
        assertTrue(editor.isFinishing());

        // Handing RESULT_OK back makes the list reload and show the new content.
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, null);
        assertTrue(AppHost.idleUntil(() -> AppHost.visibleTexts(list).contains("愿众生离苦得乐。")));
    }

    @Test
    public void textAddedFromTheListIsTheUsersOwn() {
        AppHost.signIn(app, "13800000001");
        // As the list's add row opens it: no text to edit.
        EditParinamaTextActivity editor = Robolectric.buildActivity(EditParinamaTextActivity.class).setup().get();
        // Without extras the editor adds a new text, stored with userId u1 and type 2.
        editor.binding.editText.setText("愿师长安康。");
        clickText(editor, "保存使用");
        assertTrue(AppHost.idleUntil(() -> ApiServer.store().find("palindrs", "content", "愿师长安康。") != null));
        JsonObject added = ApiServer.store().find("palindrs", "content", "愿师长安康。");
        assertEquals("u1", added.get("userId").getAsString());
        assertEquals(2, added.get("type").getAsInt());
        assertTrue(AppHost.idleUntil(() -> editor.resultDialog != null && editor.resultDialog.isShowing()));
        assertEquals("添加成功", ((TextView) editor.resultDialog.contentView.findViewById(R.id.tv_normal_dialog_text)).getText().toString());
    }

    @Test
    public void anEmptyTextIsNotSaved() {
        AppHost.signIn(app, "13800000002");
        EditParinamaTextActivity editor = Robolectric.buildActivity(EditParinamaTextActivity.class).setup().get();
        // A single space counts as empty: the toast is shown and nothing is sent.
        editor.binding.editText.setText(" ");
        clickText(editor, "保存使用");
        assertEquals(app.getString(R.string.EmptyPalindromTextTips), ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.idleUntil(AppHost::repliesHandled));
        // The store still holds only the three seed texts.
        assertEquals(3, ApiServer.store().list("palindrs").size());
    }

    /**
     * Builds the main screen, waits for the shortcut, signs in only then, and clicks it; the works
     * screen is built from the very intent the click started, so its extras are the real ones.
     */
    WorkHomeActivity openFromTheWorksShortcut() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppHost.idleUntil(() -> main.findViewById(R.id.id_7f090213) != null));
        // Signed in once the main screen is up (its IM session is none of this test's business).
        AppHost.signIn(app, "13800000001");
        main.findViewById(R.id.id_7f090213).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkHomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WorkHomeActivity.class, intent).setup().get();
    }

    /** Types the keyword and presses the keyboard's search key. */
    static void search(WorkSearchActivity activity, String keyword) {
        // Setting the text alone does not search; onEditorAction with IME_ACTION_SEARCH fires the
        // screen's editor-action listener.
        activity.binding.input.setText(keyword);
        activity.binding.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The row at the adapter position, once laid out. */
    static View row(RecyclerView list, int position) {
        // position is an adapter position; AppHost.rowAt supplies the ViewHolder, whose itemView
        // is returned.
        return AppHost.rowAt(list, position).itemView;
    }

    /** Long-presses the row and picks the entry of its context menu. */
    static void contextMenu(Activity activity, View row, String entry) {
        // The long click must be handled; the menu is then the latest dialog, an AlertDialog whose
        // list items are matched by toString.
        assertTrue(row.performLongClick());
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (entry.equals(items.getAdapter().getItem(i).toString())) {
                // performItemClick needs a row view, so a fresh one is taken from the adapter for
                // the matching index.
                items.performItemClick(items.getAdapter().getView(i, null, items), i, items.getAdapter().getItemId(i));
                return;
            }
        }
        // Reached only when no item's text equals the entry.
        throw new AssertionError("no menu entry " + entry);
    }

    /**
     * Clicks the first view whose text equals text, failing with that text as the message when
     * none is found.
     */
    static void clickText(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
    }

    static View withText(View view, String text) {
        // Depth-first and in child order, so the first exact match wins; a partial match does not
        // count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when neither this view nor any descendant shows exactly the text.
        return null;
    }

    /** What the server holds of a user's works and talks. */
    static class WorkRows {
        /**
         * True when any myWorks row pairs this user with this work; duplicate rows change nothing.
         */
        static boolean joined(String userId, String workId) {
            for (JsonObject row : ApiServer.store().list("myWorks")) {
                if (row.get("userId").getAsString().equals(userId) && row.get("workId").getAsString().equals(workId)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Sums count over talks rows of this user that hold key with value id; rows without the
         * key are skipped, so work talks (workId) and book talks (refWorkId) are counted apart,
         * and no match gives 0.
         */
        static int talked(String userId, String key, String id) {
            int sum = 0;
            List<JsonObject> talks = ApiServer.store().list("talks");
            for (JsonObject talk : talks) {
                if (talk.get("userId").getAsString().equals(userId) && talk.has(key) && talk.get(key).getAsString().equals(id)) {
                    sum += talk.get("count").getAsInt();
                }
            }
            return sum;
        }
    }
}
