/*
 * Lists points of interest around the device's location, using AMap PoiSearch with an empty
 * keyword, pages of 20 and a 30000 radius around the fix. The list starts with a placeholder row.
 * onLocation builds a new search and requests the first page when it gets a fix, and shows a
 * location error when it gets null. Each response in onPoiSearched goes to the adapter and
 * advances page, and LoadMoreController calls onLoadMore to fetch the next page. Tapping a row
 * passes its PoiItem to ShareLocationActivity.finishWithPoi.
 */
package app.tallaria;

import app.base.BaseFragment;

import app.databinding.ListStubBinding;

import app.listview.EmptyView;
import app.listview.LoadMoreController;

import app.picker2.PoiAdapter;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.ShareLocationActivity;

import android.databinding.DataBindingUtil;

import java.util.List;

import com.amap.api.services.poisearch.PoiResult;

import com.amap.api.services.poisearch.PoiSearch;

public class NearbyPoiFragment extends BaseFragment implements LoadMoreController.LoadMoreListener, PoiSearch.OnPoiSearchListener {

    public static final String TAG = "zhu";

    public ListStubBinding binding;

    public EmptyView stateView;

    public PoiAdapter adapter;

    public LoadMoreController loadMoreHelper;
    public PoiSearch poiSearch;
    public PoiSearch.Query query;
    public AMapLocation location;
    public int pageSize = 20;

    /**
     * Starts at 1 and is only incremented, never reset here, so each later onLocation call
     * requests from the current page number onward.
     */
    public int page = 1;

    /**
     * onCreateView must already have run, because this method uses stateView and adapter, which
     * are created there.
     */
    public void onLocation(AMapLocation l) {
        if(l != null){
            location = l;
            stateView.hide();
            adapter.addLocation(location);
            searchNearby();
            requestPage();
        }else{
            // A null fix only shows the location_error message and starts no search.
            stateView.showMessageRes(2131231044, R.string.location_error);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_list, container, false);
        stateView = new EmptyView(binding.getRoot());

        adapter = new PoiAdapter(true);
        // The placeholder row is added before the adapter is attached, so the list is not blank
        // while waiting for a fix.
        adapter.addPlaceholder();
        binding.listView.setAdapter(adapter);
        loadMoreHelper = new LoadMoreController(binding.listView, this);

        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            PoiItem poiItem = adapter.getItem(position);
            ShareLocationActivity.finishWithPoi(getActivity(),poiItem);
        });

        return binding.getRoot();
    }

    /**
     * Relies on location being non-null; it is called only from the non-null branch of onLocation.
     * A new PoiSearch is created on every call.
     */
    private void searchNearby() {
        String types = "010000|020000|030000|030000|050000|060000|070000|080000|090000|100000|110000|120000|130000|140000|150000|160000|170000|180000|190000|200000";
        //searchKeyWord 搜索类型；types，poi类型；city，城市
        String cityCode = location.getCityCode();
        query = new PoiSearch.Query("", types, cityCode);
        // 设置每页最多返回多少条poiitem
        query.setPageSize(pageSize);
        poiSearch = new PoiSearch(getActivity(), query);
        poiSearch.setOnPoiSearchListener(this);
        // 设置搜索范围
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(location.getLatitude(), location.getLongitude()), 30000));
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        boolean hasMore = false;
        if (rcode == 1000) {
            // Responses without a query, or with a query other than the current one, are skipped,
            // but load-more is still updated below.
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(query)) {
                    List<PoiItem> items = result.getPois();
                    if (items != null && items.size() > 0) {
                        // The first argument is false for every page, including the first.
                        adapter.replaceItems(false,items);
                        // Example: 20 returned items keep paging on and move page from 1 to 2; 5
                        // items end it.
                        hasMore = items.size() == pageSize;
                        page ++;
                    }
                }
            }
            // No empty-state message is shown here, so an empty result leaves the list as it is.
            loadMoreHelper.setHasMore(hasMore);
        } else {
            loadMoreHelper.showError();
            Log.e(TAG,"onPoiSearched error " + rcode);
        }
    }



    /**
     * Needs query and poiSearch from searchNearby, so it only works once a non-null fix has been
     * received.
     */
    private void requestPage() {
        query.setPageNum(page);
        poiSearch.searchPOIAsyn();
    }



    @Override
    public void onLoadMore() {
        requestPage();
    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
