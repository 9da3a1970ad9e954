/*
 * Drives the book screens against the API server's seeded data: the shelves, search with its kept
 * history, the read log, the book page and its menu, the download dialog and the reader. Tests
 * sign in with seed users through AppHost.signIn, build screens with Robolectric or follow the
 * intent a click started, and poll with AppHost.idleUntil for server replies. Server-side effects
 * are checked straight in the store: shelfOf filters the epubOpers rows by user and operType, so a
 * removal, a read or a favourite shows there once its request has been handled.
 */
package com.vellano.vellano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.bookmenu.BookMenuDialog;
import app.ui.book.BookDownloadDialog;
import book.ui.BookHomeFragment;
import com.google.gson.JsonObject;
import com.jaygoo.widget.RangeSeekBar;
import com.vellano.vellano.ui.book.BookHomeActivity;
import com.vellano.vellano.ui.book.BookReadLogActivity;
import com.vellano.vellano.ui.book.BookSearchActivity;
import com.vellano.vellano.ui.book.BookWebActivity;
import com.vellano.vellano.ui.book.fbreader.MyFBReader;
import com.vellano.vellano.ui.home.MainActivity;

/** Books: the home and its shelves, search with history, the read log, the book page, download and the reader. */
@RunWith(RobolectricTestRunner.class)
public class BooksTest extends AppTest {

    /** Seed user u1, u2 or u3. */
    void signIn(String userId) {
        // Builds the seed mobile from the id's digits after the u: u3 gives 13800000003.
        AppHost.signIn(app, "1380000000" + userId.substring(1));
    }

    /** The activity that the screen asked to start, built and shown. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so each call follows the next start the
        // screen made.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static List<String> titles(BookHomeFragment shelf) {
        List<String> titles = new ArrayList<>();
        // An adapter not yet set gives an empty list, so idleUntil polls may begin before the list
        // exists.
        for (int i = 0; shelf.adapter != null && i < shelf.adapter.getItemCount(); i++) {
            titles.add(shelf.adapter.books.get(i).getTitle());
        }
        return titles;
    }

    /** Lays the shelf's list out, so its rows exist as views. */
    static View row(BookHomeFragment shelf, int position) {
        RecyclerView list = shelf.binding.recyclerView;
        // An exact 720 by 1280 measure and layout makes the RecyclerView create views for the rows
        // that fit; rows past that screenful have no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<String> shelfOf(String userId, String operType) {
        List<String> ids = new ArrayList<>();
        for (JsonObject row : ApiServer.store().list("epubOpers")) {
            // operType is compared as a string; these tests use 1 for the books read and 3 for the
            // user's own shelf.
            if (row.get("userId").getAsString().equals(userId) && row.get("operType").getAsString().equals(operType)) {
                ids.add(row.get("epubId").getAsString());
            }
        }
        return ids;
    }

    @Test
    public void bookShortcutOpensTheHomeWithAllBooksAndMyShelfWhoseEditModeRemovesABook() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait's result is not asserted; if the view never appears, the click on the next line
        // fails instead.
        AppHost.idleUntil(() -> main.findViewById(R.id.id_7f090218) != null);
        main.findViewById(R.id.id_7f090218).performClick();
        // Signed in once the main screen is up (its IM session is none of this test's business).
        signIn("u1");
        // The click above started BookHomeActivity; follow takes that start once the user is
        // signed in.
        BookHomeActivity home = follow(main, BookHomeActivity.class);
        // Page 0 lists all books, page 1 the user's own.
        BookHomeFragment all = home.pagerAdapter.fragments.get(0);
        assertTrue(AppHost.idleUntil(() -> titles(all).containsAll(Arrays.asList("金刚经", "心经", "地藏经"))));
        assertTrue(AppHost.visibleTexts(home).containsAll(Arrays.asList("全部", "我的", "金刚经")));

        home.binding.viewPager.setCurrentItem(1);
        BookHomeFragment mine = home.pagerAdapter.fragments.get(1);
        assertTrue(AppHost.idleUntil(() -> titles(mine).equals(Arrays.asList("金刚经"))));
        // The control on the row is invisible, not gone, until rightButton turns edit mode on;
        // clicking it then removes the book.
        assertEquals(View.INVISIBLE, row(mine, 0).findViewById(R.id.id_7f09024b).getVisibility());
        home.binding.rightButton.performClick();
        assertEquals(View.VISIBLE, row(mine, 0).findViewById(R.id.id_7f09024b).getVisibility());
        row(mine, 0).findViewById(R.id.id_7f09024b).performClick();
        // The row leaves the list at once, before the server replies; the store is then polled for
        // the removal.
        assertTrue(titles(mine).isEmpty());
        assertTrue(AppHost.idleUntil(() -> !shelfOf("u1", "3").contains("e1")));

        // The row of a book opens its page.
        row(all, 1).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(BookWebActivity.class.getName(), page.getComponent().getClassName());
        // e2 is at position 1 of all books, so its page URL ends with that id.
        assertTrue(page.getStringExtra(BookWebActivity.EXTRA_URL).endsWith("/#/scripture?id=e2"));
    }

    static List<String> chips(BookSearchActivity search) {
        List<String> chips = new ArrayList<>();
        for (int i = 0; i < search.binding.tagLayout.getChildCount(); i++) {
            // Reads each child of tagLayout in order, which is the order the history is shown.
            chips.add(((TextView) search.binding.tagLayout.getChildAt(i)).getText().toString());
        }
        return chips;
    }

    static void search(BookSearchActivity search, String key) {
        search.binding.inputField.setText(key);
        // IME_ACTION_SEARCH is what the keyboard's search key sends, so this runs the same path as
        // a person pressing it.
        search.binding.inputField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchListsMatchesAndKeepsEachKeywordAsAChipThatSearchesAgainUntilCleared() {
        BookHomeActivity home = Robolectric.buildActivity(BookHomeActivity.class).setup().get();
        home.binding.backButton.performClick();
        BookSearchActivity search = follow(home, BookSearchActivity.class);
        search(search, "心");
        assertTrue(AppHost.idleUntil(() -> titles(search.resultFragment).equals(Arrays.asList("心经"))));
        // The results take over from leftPanel, which goes from visible to gone.
        assertEquals(View.GONE, search.binding.leftPanel.getVisibility());
        search(search, "金刚");
        assertTrue(AppHost.idleUntil(() -> titles(search.resultFragment).equals(Arrays.asList("金刚经"))));
        // History is newest first: after searching 心 and then 金刚, the chips read 金刚, 心.
        assertEquals(Arrays.asList("金刚", "心"), chips(search));

        // The history is kept: the screen opened again shows it, the latest first, and a chip searches again.
        BookSearchActivity again = Robolectric.buildActivity(BookSearchActivity.class).setup().get();
        assertEquals(Arrays.asList("金刚", "心"), chips(again));
        // Tapping the second chip fills the field with it, moves it to the front and searches
        // again.
        again.binding.tagLayout.getChildAt(1).performClick();
        assertEquals("心", again.binding.inputField.getText().toString());
        assertEquals(Arrays.asList("心", "金刚"), chips(again));
        assertTrue(AppHost.idleUntil(() -> titles(again.resultFragment).equals(Arrays.asList("心经"))));

        again.binding.deleteIcon.performClick();
        assertTrue(chips(again).isEmpty());
        // A freshly opened screen is empty too, so the delete cleared the kept history, not only
        // the chips.
        assertTrue(chips(Robolectric.buildActivity(BookSearchActivity.class).setup().get()).isEmpty());
    }

    @Test
    public void anEmptyKeywordAsksForOneAndKeepsNothing() {
        BookSearchActivity search = Robolectric.buildActivity(BookSearchActivity.class).setup().get();
        // A keyword of spaces counts as empty: a toast asks for one, nothing is kept, and
        // leftPanel stays visible.
        search(search, "   ");
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        assertTrue(chips(search).isEmpty());
        assertEquals(View.VISIBLE, search.binding.leftPanel.getVisibility());
    }

    @Test
    public void readLogListsTheBooksReadAndClearEmptiesIt() {
        signIn("u1");
        BookReadLogActivity log = Robolectric.buildActivity(BookReadLogActivity.class).setup().get();
        assertTrue(AppHost.idleUntil(() -> titles(log.logFragment).contains("心经")));
        log.findViewById(R.id.primary_button).performClick();
        // primary_button empties the list at once; the store is then polled until the user's
        // operType 1 rows are gone.
        assertTrue(titles(log.logFragment).isEmpty());
        assertTrue(AppHost.idleUntil(() -> shelfOf("u1", "1").isEmpty()));
        // A fresh log screen shows nothing, so the clear reached the server and not only the
        // screen.
        assertTrue(titles(Robolectric.buildActivity(BookReadLogActivity.class).setup().get().logFragment).isEmpty());
    }

    @Test
    public void bookPageLoadsTheBookAndItsMenuOpensReadingCountShareLessonAndShop() {
        signIn("u2");
        // A bare Activity stands in as the caller, so start gets a real context; follow then takes
        // the intent it started.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BookWebActivity.start(from, "e1", "金刚经");
        BookWebActivity page = follow(from, BookWebActivity.class);
        // start adds resource=app to the page's query, after the book id.
        assertTrue(page.url.endsWith("/#/scripture?id=e1&resource=app"));
        // Waits for bookModel so that the read record and the menu below come after the book's
        // data is loaded.
        assertTrue(AppHost.idleUntil(() -> page.bookModel != null));
        // Opening the page counts as reading the book.
        assertEquals(Arrays.asList("e1"), shelfOf("u2", "1"));

        View more = page.findViewById(R.id.icon_button);
        more.performClick();
        // icon_button opens jsBridge; more is clicked again before each panel is tried.
        assertTrue(page.jsBridge.isShowing());
        // The book belongs to a lesson, so the lesson entry shows.
        assertEquals(View.VISIBLE, page.jsBridge.binding.panel2.getVisibility());
        page.jsBridge.binding.panel4.performClick();
        assertFalse(page.jsBridge.isShowing());
        // panel4 closes the menu and opens infoLoader's dialog for the book's id.
        assertTrue(page.infoLoader.dialog.isShowing());
        assertEquals("e1", page.infoLoader.workId);
        more.performClick();
        page.jsBridge.binding.panel1.performClick();
        // panel1 opens epubLoader's popup for the book's id; it is dismissed before the menu is
        // opened again.
        assertTrue(page.epubLoader.popupWindow.isShowing());
        assertEquals("e1", page.epubLoader.text);
        page.epubLoader.dismiss();
        more.performClick();
        page.jsBridge.binding.panel2.performClick();
        Intent lesson = shadowOf(page).getNextStartedActivity();
        assertEquals("com.vellano.vellano.ui.lesson.LessonHomeActivity", lesson.getComponent().getClassName());
        // panel2 starts the lesson screen with the lesson the book belongs to.
        assertEquals("l1", lesson.getStringExtra("lessonId"));
        more.performClick();
        page.jsBridge.binding.panel3.performClick();
        Intent shop = shadowOf(page).getNextStartedActivity();
        assertEquals("com.vellano.vellano.ui.web.WebActivity", shop.getComponent().getClassName());
        // panel3 opens WebActivity on the shop's item URL for the book's id.
        assertEquals("http://shop-test.app.example/item/e1", shop.getStringExtra("JUMP_WEB_VIEW_URL"));
    }

    @Test
    public void bookPageWithoutAUrlClosesAndItsMenuAsksASignedOutUserToLogIn() {
        // With no extras there is no URL, and the page finishes during setup.
        assertTrue(Robolectric.buildActivity(BookWebActivity.class).setup().get().isFinishing());

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BookWebActivity.start(from, "e2", "心经");
        BookWebActivity page = follow(from, BookWebActivity.class);
        assertTrue(AppHost.idleUntil(() -> page.bookModel != null));
        page.findViewById(R.id.icon_button).performClick();
        // No lesson for this book.
        assertEquals(View.GONE, page.jsBridge.binding.panel2.getVisibility());
        page.jsBridge.binding.panel4.performClick();
        // Signed out, panel4 never creates infoLoader; it only toasts the log-in-first message.
        assertNull(page.infoLoader);
        assertEquals("请登录后再进行操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shelfDownloadsTheEpubWithProgressAndOpensItInTheReader() throws Exception {
        BookHomeActivity home = Robolectric.buildActivity(BookHomeActivity.class).setup().get();
        BookHomeFragment all = home.pagerAdapter.fragments.get(0);
        assertTrue(AppHost.idleUntil(() -> titles(all).contains("金刚经")));
        // The row is found by title, so the test does not depend on shelf order; the click on
        // id_7f09024a starts the download.
        row(all, titles(all).indexOf("金刚经")).findViewById(R.id.id_7f09024a).performClick();
        // The adapter's listener is the download dialog, whose state the test reads from here on.
        BookDownloadDialog dialog = all.adapter.listener;
        assertTrue(dialog.isDialogShowing());
        // The download's events reach the home's shelf and its dialog, up to the end.
        assertTrue(AppHost.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null));
        assertEquals("over", dialog.book.getDownloadInfo().getStatus());
        assertEquals(dialog.binding.progressBar.getMax(), dialog.binding.progressBar.getProgress());
        assertFalse(dialog.isDialogShowing());
        Intent reader = shadowOf(home).getNextStartedActivity();
        assertEquals(MyFBReader.class.getName(), reader.getComponent().getClassName());
        assertEquals("e1", reader.getStringExtra("bookId"));
        // The reader's intent carries the downloaded file's path as its data.
        File epub = new File(reader.getData().getPath());
        // The file's length equals the total length the download recorded, so it holds every byte.
        assertEquals(dialog.book.getDownloadInfo().getTotalLength(), epub.length());
        try (ZipFile zip = new ZipFile(epub)) {
            // A readable container.xml shows the file is a whole EPUB archive.
            assertNotNull(zip.getEntry("META-INF/container.xml"));
        }

        // A download that stopped halfway resumes where its file ends.
        byte[] whole = Files.readAllBytes(epub.toPath());
        // Keeps the first half: of 10,000 bytes, 5,000 stay, and the second download must append
        // the other 5,000 so the file matches byte for byte.
        Files.write(epub.toPath(), Arrays.copyOf(whole, whole.length / 2));
        row(all, titles(all).indexOf("金刚经")).findViewById(R.id.id_7f09024a).performClick();
        assertTrue(AppHost.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null));
        assertTrue(Arrays.equals(whole, Files.readAllBytes(epub.toPath())));
    }

    @Test
    public void aDownloadWhoseLengthIsUnknownEndsWithAnError() {
        JsonObject gone = new JsonObject();
        gone.addProperty("id", "e9");
        gone.addProperty("title", "已下架经书");
        gone.addProperty("url", "http://gone-test.app.example/files/books/e9.epub");
        // The book is added for this test only and removed in the finally block, so later tests'
        // searches never see it.
        ApiServer.store().add("epubs", gone);
        try {
            BookSearchActivity search = Robolectric.buildActivity(BookSearchActivity.class).setup().get();
            search(search, "已下架");
            assertTrue(AppHost.idleUntil(() -> titles(search.resultFragment).equals(Arrays.asList("已下架经书"))));
            row(search.resultFragment, 0).findViewById(R.id.id_7f09024a).performClick();
            BookDownloadDialog dialog = search.resultFragment.adapter.listener;
            // Status becomes error, and the URL is no longer running in the download manager.
            assertTrue(AppHost.idleUntil(() -> dialog.book.getDownloadInfo() != null
                    && "error".equals(dialog.book.getDownloadInfo().getStatus())));
            assertFalse(download2.DownloadManager.getInstance().isRunning(gone.get("url").getAsString()));
        } finally {
            ApiServer.store().remove("epubs", gone);
        }
    }

    /** The reader as the download dialog opens it. */
    MyFBReader openReader(String bookId) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Launches with the path the download dialog would pass; bookLoader.book turning non-null
        // marks the book loaded.
        MyFBReader.launch(from, bookId, "/sdcard/vellano/download/" + bookId + ".epub");
        MyFBReader reader = follow(from, MyFBReader.class);
        assertTrue(AppHost.idleUntil(() -> reader.menuAction.bookLoader.book != null));
        return reader;
    }

    @Test
    public void readerMenuSetsFontSizeDayAndNightFavouriteShareAndDiscussion() {
        signIn("u3");
        MyFBReader reader = openReader("e1");
        BookMenuDialog menu = reader.menuAction.bookLoader;
        // A tap on myMainView opens the menu popup with the book's title and page count.
        reader.myMainView.performClick();
        assertTrue(menu.popup.isShowing());
        assertEquals("金刚经", menu.binding.titleText.getText().toString());
        assertEquals("1/1", menu.binding.subtitleText.getText().toString());

        // Font size: the panel shows the size kept within 44..56, and dragging to the end sets 56.
        menu.binding.radioFirst.performClick();
        assertEquals(View.VISIBLE, menu.binding.rightPanel.getVisibility());
        assertEquals("44", menu.binding.captionText.getText().toString());
        RangeSeekBar range = menu.binding.priceRange;
        // Down at x 0 and up at x 10000, far past the bar's end, drags the value to its maximum of
        // 56; the font option and the caption must agree.
        range.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        range.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10000, 0, 0));
        assertEquals(56, reader.myFBReaderApp.ViewOptions.getTextStyleCollection().getBaseStyle().FontSizeOption.getValue());
        assertEquals("56", menu.binding.captionText.getText().toString());

        // radioSecond shows topBar: rightIcon sets the dark profile and closes the popup, so
        // myMainView is tapped again before leftIcon sets the light one.
        menu.binding.radioSecond.performClick();
        assertEquals(View.VISIBLE, menu.binding.topBar.getVisibility());
        menu.binding.rightIcon.performClick();
        assertEquals("defaultDark", reader.myFBReaderApp.ViewOptions.ColorProfileName.getValue());
        assertFalse(menu.popup.isShowing());
        reader.myMainView.performClick();
        menu.binding.leftIcon.performClick();
        assertEquals("defaultLight", reader.myFBReaderApp.ViewOptions.ColorProfileName.getValue());

        // Favourite: kept on the user's shelf, and taken off by the second tap.
        reader.myMainView.performClick();
        // playButton toggles the favourite: isCollected is polled, then the user's operType 3 rows
        // are checked.
        menu.binding.playButton.performClick();
        assertTrue(AppHost.idleUntil(() -> menu.book.isCollected()));
        assertEquals(Arrays.asList("e1"), shelfOf("u3", "3"));
        menu.binding.playButton.performClick();
        assertTrue(AppHost.idleUntil(() -> !menu.book.isCollected()));
        assertTrue(shelfOf("u3", "3").isEmpty());

        menu.binding.shareIcon.performClick();
        // shareIcon opens downloader's popup for the book's id; dismissing it and tapping
        // myMainView brings the menu back.
        assertTrue(menu.downloader.popupWindow.isShowing());
        assertEquals("e1", menu.downloader.text);
        menu.downloader.dismiss();
        reader.myMainView.performClick();
        menu.binding.pauseButton.performClick();
        // pauseButton closes the popup and opens actionDialog for the book's id.
        assertFalse(menu.popup.isShowing());
        assertTrue(menu.actionDialog.dialog.isShowing());
        assertEquals("e1", menu.actionDialog.workId);
    }

    @Test
    public void leavingTheReaderAsksForConfirmationFromTheMenuAndTheBackKey() {
        MyFBReader reader = openReader("e2");
        reader.myMainView.performClick();
        // submitButton asks to confirm through a dialog, taken as the latest dialog shown.
        reader.menuAction.bookLoader.binding.submitButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals("是否退出当前阅读", ((TextView) confirm.findViewById(R.id.tv_normal_dialog_text)).getText().toString());
        // Cancel keeps the reader open.
        confirm.findViewById(R.id.btn_dialog_cancel).performClick();
        assertFalse(reader.isFinishing());

        reader.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The back key shows the very same dialog object again, which is why confirm is still
        // checked.
        assertTrue(confirm.isShowing());
        // Confirming finishes the reader.
        confirm.findViewById(R.id.btn_dialog_ok).performClick();
        assertTrue(reader.isFinishing());
    }
}
