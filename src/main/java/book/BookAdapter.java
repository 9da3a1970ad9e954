/*
 * Backs a RecyclerView of books. The adapter owns the book list and an edit-mode flag, and each
 * holder binds one book and reacts to taps. Tapping a row opens the book's web page by id and
 * title. One icon hands the book to the download dialog, and the other asks EpubDetailPresenter to
 * disable the book and then removes the row locally. In edit mode the right icon shows and row
 * clicks are turned off, and setEditMode rebinds every row so this takes effect at once. Removals
 * are reported to an optional OnBookRemovedListener.
 */
package book;

import app.databinding.VerticalTextItemBinding;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.book.BookWebActivity;
import com.vellano.vellano.ui.book.model.BookModel;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

import app.ui.book.BookDownloadDialog;
import app.ui.book.EpubDetailPresenter;

import download.DownloadTask;

public class BookAdapter extends RecyclerView.Adapter<BookAdapter.BookViewHolder> {

    /**
     * The adapter owns this list. addBooks and setBooks copy entries into it rather than keeping
     * the caller's list, so later changes to that list do not reach the adapter.
     */
    public List<BookModel> books;
    public Activity activity;
    public boolean editMode = false;
    public BookDownloadDialog listener;
    public OnBookRemovedListener removeListener;

    public BookAdapter(Activity activity) {
        this.activity = activity;
        this.books = new ArrayList<>();
        this.listener = new BookDownloadDialog(activity);
    }

    /**
     * Static accessors the inner holder uses to read the enclosing adapter's activity and edit
     * flag.
     */
    public static Activity getActivity(BookAdapter adapter) {
        return adapter.activity;
    }

    public static boolean getEditMode(BookAdapter adapter) {
        return adapter.editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }


    /**
     * Positions at or past the end leave the list untouched, but removeListener is still called.
     * After notifyItemRemoved, the full refresh rebinds every holder so each stored position
     * matches the shorter list. For example, removing index 1 of 4 makes the row that was at index
     * 3 rebind as index 2.
     */
    public void removeItem(int position) {
        if ( position < books.size()) {
            books.remove(position);
            notifyItemRemoved(position);
            notifyDataSetChanged();
        }

        if (removeListener != null) {
            removeListener.onRemoved();
        }
    }

    @Override
    public int getItemCount() {
        return books == null ? 0 : books.size();
    }

    public void addBooks(List<BookModel> books) {
        if (books != null) {
            this.books.addAll(books);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the contents. A null list is ignored and keeps the current books rather than
     * clearing them.
     */
    public void setBooks(List<BookModel> books) {
        if (books != null) {
            this.books.clear();
            this.books.addAll (books);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(BookViewHolder holder, int position) {
        holder.bind(books.get(position), position);
    }

    /**
     * Hands a download task to the dialog created in the constructor. listener is null only if it
     * is reassigned from outside.
     */
    public void onBookSelected(DownloadTask task) {
        if (listener != null) {
            listener.show(task);
        }
    }

    @Override public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VerticalTextItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_item_book_collection, parent, false);
        return new BookViewHolder(binding.getRoot(), binding);
    }

    public void setOnRemoveListener(OnBookRemovedListener removeListener) {
        this.removeListener = removeListener;
    }

    /**
     * Each holder keeps the book and position from its last bind, and clicks act on that pair. The
     * position is refreshed only by a rebind.
     */
    public class BookViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, EpubDetailPresenter.DetailListener {

        public BookModel book;
        public int position;
        public VerticalTextItemBinding binding;
        public EpubDetailPresenter collector;

        public BookViewHolder(@NonNull View itemView, VerticalTextItemBinding binding) {
            super(itemView);
            this.binding = binding;
            bindListeners();
            // Each holder gets its own presenter, which reports back through onDetailLoaded and
            // onOperResult; both do nothing here.
            collector = new EpubDetailPresenter(getActivity(BookAdapter.this), this);
        }

        private void bindListeners() {
            binding.getRoot().setOnClickListener(this);
            binding.iconRight.setOnClickListener(this);
            binding.iconLeft.setOnClickListener(this);
        }

        /**
         * Edit mode hides the right icon with INVISIBLE rather than GONE, so the row keeps that
         * space, and it makes the row itself unclickable.
         */
        public void bind(BookModel book, int position) {
            binding.iconRight.setVisibility(getEditMode(BookAdapter.this) ? View.VISIBLE : View.INVISIBLE);
            binding.getRoot().setClickable(!getEditMode(BookAdapter.this));
            this.position = position;
            this.book = book;
            binding.label.setText(book.getTitle());
            binding.verticalText.setText(this.book.getTitle());
        }

        @Override
        public void onDetailLoaded(BookModel book) {

        }

        @Override
        public void onOperResult(boolean ret) {

        }

        @Override public void onClick(View view) {
            // Taps that arrive before the first bind are ignored.
            if ( book == null ) return;
            switch ( view.getId() ) {
                case R.id.item_layout:
                    BookWebActivity.start( getActivity(BookAdapter.this), book.getId(), book.getTitle());
                    break;
                case R.id.id_7f09024a:
                    // Downloads the epub and opens it in the reader.
                    listener.showBook(book);
                    break;
                case R.id.id_7f09024b: {
                    // The row is removed right away rather than after onOperResult, so the list
                    // changes whether or not the disable request later succeeds.
                    collector.updateEnable( book.getId(), false);
                    removeItem(position);
                    break;
                }
            }
        }
    }

    public interface OnBookRemovedListener {
        void onRemoved();
    }
}
