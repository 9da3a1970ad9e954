/*
 * Drives paging for a ListView by installing its own scroll listener, which passes each scroll
 * event to checkLoadMore. When the visible range nears the end while state is READY and more data
 * is expected, it shows a loading footer and calls LoadMoreListener.onLoadMore. The caller reports
 * the result through setHasMore or showError, which move state and switch the footer between
 * loading, error and end views. state starts null, so nothing loads until setHasMore(true) is
 * called.
 */
package app.listview;

import app.net.StringUtils;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.vellano.vellano.widget.LoadMoreFooterView;

public class LoadMoreController {
    private enum LoadState {
        READY,
        LOADING,
        ERROR,
        END,
    }

    public ListView listView;
    public LoadMoreListener loadMoreListener;
    public AbsListView.OnScrollListener externalScrollListener;

    /**
     * Once set, it is one of READY, LOADING, ERROR or END; only READY lets a scroll start a load.
     */
    public LoadState state;
    public boolean hasMore;
    public LoadMoreFooterView footerView;

    public int footerHeight = -1;
    public int footerPadding = -1;
    public String endText;
    public View.OnClickListener retryClickListener;

    public static final int PREFETCH_COUNT = 3;

    public static AbsListView.OnScrollListener getExternalScrollListener(LoadMoreController controller) {
        return controller.externalScrollListener;
    }

    public static void dispatchScroll(LoadMoreController controller, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        controller.checkLoadMore(firstVisibleItem, visibleItemCount, totalItemCount);
    }

    /**
     * The footer is built only once, so setFooterSize, setEndText and setFooterClickListener take
     * effect only if called before the first footer is shown.
     */
    private void showFooter() {
        if (footerView == null) {
            footerView = LoadMoreFooterView.create(listView.getContext());
            footerView.setStyle(footerHeight, footerPadding);
            if (!StringUtils.isEmpty(endText)) footerView.setEndText(endText);
            if (retryClickListener != null) footerView.setOnClickListener(retryClickListener);
            // Retry calls onLoadMore directly, outside checkLoadMore, and leaves state as it is.
            footerView.setOnRetryLoadListener(() -> {
                footerView.showLoading();
                if (loadMoreListener != null) loadMoreListener.onLoadMore();
            });
        }
        if (listView.getFooterViewsCount() == 0) listView.addFooterView(footerView);
    }

    private void hideFooter() {
        if (footerView != null && listView.getFooterViewsCount() > 0) {
            listView.removeFooterView(footerView);
        }
    }

    public void setEndText(String text) {
        endText = text;
    }

    public void showError() {
        // The call is ignored until a footer exists. After it, ERROR blocks scroll-triggered loads
        // until setHasMore resets state.
        if (footerView != null) {
            state = LoadState.ERROR;
            footerView.showError();
        }
    }

    public void setFooterClickListener(View.OnClickListener listener) {
        retryClickListener = listener;
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public LoadMoreController(ListView listView, LoadMoreListener listener) {
        this(listView, listener, null);
    }

    public LoadMoreController(ListView listView, LoadMoreListener listener, AbsListView.OnScrollListener scrollListener) {
        this.listView = listView;
        loadMoreListener = listener;
        externalScrollListener = scrollListener;
        // Replaces any scroll listener already on the list; the listener passed here is kept and
        // called through LoadMoreScrollListener.
        this.listView.setOnScrollListener(new LoadMoreScrollListener(this));
    }

    public void setFooterSize(int height, int padding) {
        footerHeight = height;
        footerPadding = padding;
    }

    private void checkLoadMore(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Needs an adapter with more than one item. Example with PREFETCH_COUNT 3: totalItemCount
        // 20, firstVisibleItem 14 and visibleItemCount 3 give 17 >= 17, so loading starts. A total
        // of 3 or fewer never triggers.
        if (listView.getAdapter() != null && listView.getAdapter().getCount() > 1) {
            // start loading once the visible range reaches the last PREFETCH_COUNT items
            if (firstVisibleItem >= 0 && totalItemCount > PREFETCH_COUNT && firstVisibleItem + visibleItemCount >= totalItemCount - PREFETCH_COUNT) {
                // Setting LOADING before calling onLoadMore stops further scroll events from
                // starting a second load until setHasMore or showError changes state.
                if (state == LoadState.READY && hasMore) {
                    state = LoadState.LOADING;
                    showFooter();
                    footerView.showLoading();
                    loadMoreListener.onLoadMore();
                }
            }
        }
    }

    public void setHasMore(boolean more) {
        hasMore = more;
        if (hasMore) {
            hideFooter();
            state = LoadState.READY;
        } else {
            state = LoadState.END;
            // The end footer appears only when the adapter holds more than PREFETCH_COUNT items;
            // with 3 or fewer, the footer is removed instead.
            if (listView.getAdapter() != null && listView.getAdapter().getCount() > PREFETCH_COUNT) {
                showFooter();
                footerView.showEnd();
            } else {
                hideFooter();
            }
        }
    }
}
