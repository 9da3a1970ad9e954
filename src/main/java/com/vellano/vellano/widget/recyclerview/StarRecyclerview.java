/*
 * RecyclerView with load-more paging. Any adapter set on it is wrapped in a LoadMoreAdapter, and
 * checkLoadMore, reached through triggerCheckLoadMore, calls the OnLoadMoreListener once the last
 * visible item is near the end. loadState moves from READY to LOADING when the listener fires, and
 * setLoadMoreEnabled sets it back to READY or to END and toggles the wrapper's loading footer.
 * loadState starts null, so nothing loads until setLoadMoreEnabled(true) has been called.
 */
package com.vellano.vellano.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

import app.recycler.HeaderSpanSizeLookup;
import app.recycler.LoadMoreAdapter;
import app.recycler.LoadMoreScrollListener;

import android.support.annotation.Nullable;

public class StarRecyclerview extends RecyclerView {

    public LoadState loadState;
    public LayoutType layoutType;
    public int[] lastPositions;
    public OnLoadMoreListener loadMoreListener;
    public LoadMoreAdapter wrapperAdapter;

    public boolean loadMoreEnabled;


    private void checkLoadMore() {
        if (loadState != LoadState.READY) {
            return;
        }

        LayoutManager layoutManager = getLayoutManager();
        // The layout type is worked out on the first check and kept afterwards; GridLayoutManager
        // extends LinearLayoutManager, so grids take the linear branch.
        if (layoutType == null) {
            if (layoutManager instanceof LinearLayoutManager) {
                layoutType = LayoutType.LinearLayout;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutType = LayoutType.StaggeredGridLayout;
            } else {
                throw new RuntimeException(
                        "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }

        int lastVisibleItemPosition = 0;
        switch (layoutType) {
            case StaggeredGridLayout:
                StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // Sized once to the span count and filled per span; findMax then picks the
                // furthest, e.g. [17, 19, 18] gives 19.
                if (lastPositions == null) {
                    lastPositions = new int[gridLayoutManager.getSpanCount()];
                }
                gridLayoutManager.findLastVisibleItemPositions(lastPositions);
                lastVisibleItemPosition = findMax(lastPositions);
                gridLayoutManager.findFirstVisibleItemPositions(lastPositions);
                break;
            case LinearLayout:
                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                break;
        }

        // first is the number of laid-out child views; last is the layout manager's total item
        // count.
        int first = layoutManager.getChildCount();
        int last = layoutManager.getItemCount();

        if (getAdapter() != null) {
            if (getAdapter().getItemCount() > 1 && first > 0) {
                // Example: with 30 items and 8 children laid out, loading starts once the last
                // visible position reaches 26; last > first blocks it when every item is already
                // laid out.
                if (lastVisibleItemPosition >= last - 4 && last > first) {
                    if (this.loadState == LoadState.READY && loadMoreEnabled) {
                        // LOADING is set before the listener runs, so later checks return early
                        // until setLoadMoreEnabled resets the state. setOnLoadMoreListener must
                        // have been called by this point.
                        this.loadState = LoadState.LOADING;

                        if (wrapperAdapter != null) {
                            wrapperAdapter.setLoadingVisible(true);
                        }

                        loadMoreListener.onLoadMore();
                    }
                }
            }
        }
    }

    private int findMax(int[] lastPositions) {
        // Starts from the first element, so the array must not be empty.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
        if (this.loadMoreEnabled) {
            this.loadState = LoadState.READY;
        } else {
            this.loadState = LoadState.END;
        }

        if (wrapperAdapter != null) {
            wrapperAdapter.setLoadingVisible(loadMoreEnabled);
        }
    }

    private enum LoadState {
        READY,
        LOADING,
        ERROR,
        END
    }

    private enum LayoutType {
        LinearLayout,
        StaggeredGridLayout
    }

    public StarRecyclerview(Context context) {
        super(context);
    }

    public StarRecyclerview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StarRecyclerview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Runs only for views inflated from XML, so a StarRecyclerview created in code gets no
        // scroll listener here.
        addOnScrollListener(new LoadMoreScrollListener(this));
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public interface OnLoadMoreListener {

        void onLoadMore();
    }

    public static void triggerCheckLoadMore(StarRecyclerview recyclerview) {
        recyclerview.checkLoadMore();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter != null) {
            wrapperAdapter = new LoadMoreAdapter(getContext());
            wrapperAdapter.setWrappedAdapter(adapter);
        } else {
            wrapperAdapter = null;
        }
        // RecyclerView receives the wrapper, not the given adapter; passing null clears both.
        super.setAdapter(wrapperAdapter);

    }

    public static LoadMoreAdapter getWrapperAdapter(StarRecyclerview recyclerview) {
        return recyclerview.wrapperAdapter;
    }


    /**
     * Callers get the LoadMoreAdapter wrapper, not the adapter they passed to setAdapter.
     */
    @Override
    public LoadMoreAdapter getAdapter() {
        return wrapperAdapter;
    }

    public void setItemClickListener(LoadMoreAdapter.OnItemClickListener listener) {
        // setAdapter must already have been called with a non-null adapter, since wrapperAdapter
        // is used directly.
        wrapperAdapter.setOnItemClickListener(listener);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // Span lookup and footer setup happen only when the adapter was set before the layout
        // manager.
        if (wrapperAdapter != null) {
            // GridLayoutManager is tested first because it is also a LinearLayoutManager.
            if (layout instanceof GridLayoutManager) {
                ((GridLayoutManager) layout).setSpanSizeLookup(new HeaderSpanSizeLookup(this));
            } else if (layout instanceof LinearLayoutManager) {
                int rotate = ((LinearLayoutManager) layout).getOrientation();
                // initFooter runs only when getOrientation() returns 0 (HORIZONTAL).
                if (rotate == 0) {
                    wrapperAdapter.initFooter();
                }
            }
        }
    }
}
