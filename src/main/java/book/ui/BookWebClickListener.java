/*
 * Builds the book menu popup on the first click and stores it in the activity through its static
 * accessors, so later clicks reuse the same window with the activity as its listener. The lesson
 * flag is recomputed from the activity's current book on every click, and that book may be null.
 */
package book.ui;

import android.text.TextUtils;
import android.view.View;

import app.ui.book.MenuPopupWindow;

import com.vellano.vellano.ui.book.BookWebActivity;
import com.vellano.vellano.ui.book.model.BookModel;

/**
 * The toolbar's "more" action drops the book menu down below it. The lesson entry shows only when
 * the book belongs to a lesson.
 */
public class BookWebClickListener implements View.OnClickListener {

    public final BookWebActivity activity;

    public BookWebClickListener(BookWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MenuPopupWindow menu = BookWebActivity.menuWindowOf(activity);
        if (menu == null) {
            menu = BookWebActivity.setMenuWindow(activity, new MenuPopupWindow(activity));
            menu.setListener(activity);
        }
        BookModel book = BookWebActivity.bookModelOf(activity);
        // True only when a book is present and its lesson reference is non-empty; a null book
        // gives false.
        menu.setEmptyState(book != null && !TextUtils.isEmpty(book.getLessonIdRef()));
        menu.showAt(v);
    }
}
