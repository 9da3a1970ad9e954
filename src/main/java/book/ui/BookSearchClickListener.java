/*
 * Holds the book home activity and, on any click, starts the book search screen from it.
 */
package book.ui;

import android.content.Intent;
import android.view.View;

import com.vellano.vellano.ui.book.BookHomeActivity;
import com.vellano.vellano.ui.book.BookSearchActivity;

/**
 * Opens the book search.
 */
public class BookSearchClickListener implements View.OnClickListener {

    public final BookHomeActivity activity;

    public BookSearchClickListener(BookHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, BookSearchActivity.class));
    }
}
