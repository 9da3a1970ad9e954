/*
 * Takes the place of any other scroll listener on the ListView. Each scroll event goes first to
 * the controller's external listener, if one is set, and then to the controller's load check.
 * Scroll-state changes reach only the external listener.
 */
package app.listview;

import android.widget.AbsListView;

public class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    public final LoadMoreController controller;

    public LoadMoreScrollListener(LoadMoreController controller) {
        this.controller = controller;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (LoadMoreController.getExternalScrollListener(controller) != null) LoadMoreController.getExternalScrollListener(controller).onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        LoadMoreController.dispatchScroll(controller, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (LoadMoreController.getExternalScrollListener(controller) != null) LoadMoreController.getExternalScrollListener(controller).onScrollStateChanged(view, scrollState);
    }
}
