/*
 * Replaces the base menu action so that running it shows a book menu dialog, built once in the
 * constructor for the given book id; book details later passed to setBookModel go to that same
 * dialog.
 */
package app.reader.links;

import com.vellano.vellano.ui.book.model.BookModel;

import app.bookmenu.BookMenuDialog;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.ShowMenuAction;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class BookMenuAction extends ShowMenuAction {

    public String bookId;
    public BookMenuDialog bookLoader;

    public BookMenuAction(FBReader baseActivity, FBReaderApp fbreader, String bookId) {
        super(baseActivity, fbreader);
        this.bookId = bookId;

        bookLoader = new BookMenuDialog(BaseActivity, Reader, this.bookId);
    }

    public void setBookModel (BookModel book) {
        // The dialog field is public and can be set to null from outside, in which case the
        // details are dropped.
        if (bookLoader != null) {
            bookLoader.onDetailLoaded(book);
        }
    }

    @Override
    public void run(Object... params) {
        bookLoader.show();
    }
}
