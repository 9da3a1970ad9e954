/*
 * Shows books in a three-column grid and fills it from EpubListPresenter, which reports back
 * through the PageListener methods. The arguments are read after the presenter exists and choose
 * the load: a positive operType calls loadMyEpubs, otherwise loadPages runs, and search mode skips
 * the first load. Both loaded callbacks replace the adapter's books with the list content and
 * ignore null, which keeps the current books. clear and download events act on the adapter
 * directly.
 */
package book.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;

import app.base.BaseFragment;
import app.databinding.RecyclerEmptyBinding;
import app.ui.book.EpubListPresenter;

import book.BookAdapter;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.book.model.BookModelList;

import download.DownloadTask;

import java.util.ArrayList;

/**
 * A shelf of books. With the argument "operType" it lists the user's own books of that kind (1 is
 * the read log); with "search" it lists nothing until search is called; with neither it lists
 * all books.
 */
public class BookHomeFragment extends BaseFragment implements EpubListPresenter.PageListener {

    public RecyclerEmptyBinding binding;
    public BookAdapter adapter;
    public EpubListPresenter presenter;
    /**
     * Zero when there are no arguments or no "operType" key, which makes reset load all books.
     */
    public int operType;
    public boolean searchMode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_mine, container, false);

        adapter = new BookAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.setAdapter(adapter);
        // Paging is off, so each result is passed whole to setBooks.
        binding.recyclerView.setLoadMoreEnabled(false);

        presenter = new EpubListPresenter(getActivity(), this);
        if (getArguments() != null) {
            operType = getArguments().getInt("operType");
            searchMode = getArguments().getBoolean("search");
        }
        if (!searchMode) {
            reset();
        }
        return binding.getRoot();
    }

    /**
     * Reloads the shelf from the server.
     */
    @Override
    public void reset() {
        // Example: operType 1 loads the read log through loadMyEpubs(1); 0 or a negative value
        // loads every book.
        if (operType > 0) {
            presenter.loadMyEpubs(operType);
        } else {
            presenter.loadPages();
        }
    }

    public void search(String key) {
        presenter.searchPages(key);
    }

    /**
     * Clears the read log on the server and empties the shelf.
     */
    public void clear() {
        presenter.clearViewed();
        // The shelf is emptied at once, without waiting for the server's answer.
        adapter.setBooks(new ArrayList<>());
    }

    public void onMessageEvent(DownloadTask task) {
        adapter.onBookSelected(task);
    }

    @Override
    public void onPageLoaded(BookModelList list) {
        if (list != null) {
            adapter.setBooks(list.getContent());
        }
    }

    @Override
    public void onMyEpubLoaded(BookModelList list) {
        if (list != null) {
            adapter.setBooks(list.getContent());
        }
    }
}
