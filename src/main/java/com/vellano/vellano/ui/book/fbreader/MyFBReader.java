/*
 * Opens an EPUB in the FBReader reader activity with this app's own actions, then fetches the
 * book's details. launch passes the book id as an extra and the file path as the intent data.
 * onCreate reads the id back and registers the menu, cancel and hyperlink actions with the reader
 * app. It then asks the presenter for the detail, which reaches the menu action through
 * onDetailLoaded. Page visits are reported to analytics on resume and on pause.
 */
package com.vellano.vellano.ui.book.fbreader;

import app.core.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.vellano.vellano.ui.book.model.BookModel;

import app.reader.links.FootnoteAction;
import app.reader.links.CancelMenuAction;
import app.reader.links.BookMenuAction;

import org.geometerplus.android.fbreader.FBReader;

import app.ui.book.EpubDetailPresenter;

public class MyFBReader extends FBReader implements EpubDetailPresenter.DetailListener {

    public static void launch(Context context, String bookId, String path) {
        Intent intent = new Intent(context, MyFBReader.class);
        // CLEAR_TOP closes any activities above an existing reader in the task, so opening another
        // book does not stack a second reader on top.
        intent.setAction("android.fbreader.action.VIEW")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setData(Uri.parse(path));
        intent.putExtra("bookId", bookId);

        context.startActivity(intent);
    }

    public EpubDetailPresenter bookPresenter;
    public String bookId;

    public BookMenuAction menuAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bookId = getIntent().getStringExtra("bookId");
        // 菜单
        menuAction = new BookMenuAction(this, myFBReaderApp, bookId);
        // The menu action is also kept in a field because the book detail arrives later and must
        // be handed to it.
        addAction("menu", menuAction);

        // 取消按钮
        addAction("cancelMenu", new CancelMenuAction(this, myFBReaderApp));

        // 跳转目标链接
        addAction("processHyperlink", new FootnoteAction(this, myFBReaderApp));

        bookPresenter = new EpubDetailPresenter(this, this);
        bookPresenter.loadDetail(bookId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // trackPage gets false when the reader leaves the screen and true when it returns, so the
        // two calls bracket the time it is visible.
        AnalyticsTracker.getInstance(this).trackPage(this, MyFBReader.class.getName(), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(this).trackPage(this, MyFBReader.class.getName(), true);
    }

    @Override
    public void onDetailLoaded(BookModel book) {
        if (menuAction != null) {
            menuAction.setBookModel(book);
        }
    }

    @Override
    public void onOperResult(boolean success) {

    }
}
