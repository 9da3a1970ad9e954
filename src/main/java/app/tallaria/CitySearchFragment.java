/*
 * Runs keyword searches for points of interest through the AMap PoiSearch service and shows the
 * results in a paged list. Tapping a row passes its PoiItem to
 * ShareLocationActivity.finishWithPoi. search() builds a fresh query and resets page to 1, and
 * requestPage() then fires an asynchronous request. onLoadMore(), driven by LoadMoreController,
 * requests the following pages. onPoiSearched receives each page, feeds it to the adapter,
 * advances page and updates the load-more and empty states. onLocation only stores the fix, so it
 * must arrive before search() for the city code and the distance bound to apply.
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

public class CitySearchFragment extends BaseFragment implements LoadMoreController.LoadMoreListener, PoiSearch.OnPoiSearchListener {

    public static final String TAG = "zhu";

    public ListStubBinding binding;

    public EmptyView stateView;

    public PoiAdapter adapter;

    public PoiSearch poiSearch;
    public PoiSearch.Query query;

    public AMapLocation location;

    public LoadMoreController loadMoreHelper;

    /**
     * A page holding exactly this many items is taken to mean more may follow; a shorter page ends
     * paging.
     */
    public int pageSize = 20;
    /**
     * Next page number to request. startSearch resets it to 1, and onPoiSearched advances it only
     * after a matching, non-empty result.
     */
    public int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_list, container, false);
        stateView = new EmptyView(binding.getRoot());
        adapter = new PoiAdapter(false);
        binding.listView.setAdapter(adapter);
        loadMoreHelper = new LoadMoreController(binding.listView, this);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            PoiItem poiItem = adapter.getItem(position);
            ShareLocationActivity.finishWithPoi(getActivity(),poiItem);
        });
        return binding.getRoot();
    }

    /**
     * Only stores the fix and starts no search; it affects the next call to search().
     */
    public void onLocation(AMapLocation l) {
       location = l;
    }


    /**
     * startSearch must run first because requestPage reads the query and poiSearch that it sets
     * up.
     */
    public void search(String keyword) {
        startSearch(keyword);
        requestPage();
    }

    private void startSearch(String keyword) {
        String types = "010000|020000|030000|030000|050000|060000|070000|080000|090000|100000|110000|120000|130000|140000|150000|160000|170000|180000|190000|200000";
        //searchKeyWord 搜索类型；types，poi类型；city，城市
        String cityCode = null;
        // Without a fix, cityCode stays null and is passed to the query as it is.
        if(location != null){
            cityCode = location.getCityCode();
        }
        Log.d(TAG,"CityCode " + cityCode);
        query = new PoiSearch.Query(keyword, types, cityCode);
        query.setPageSize(pageSize);
        // The PoiSearch is created once and reused; later searches only swap in the new query at
        // setQuery below.
        if (poiSearch == null) {
            poiSearch = new PoiSearch(getActivity(), query);
            poiSearch.setOnPoiSearchListener(this);
        }
        if(location != null){
            // A bound is set only when a fix exists, as a radius of 20000 around the stored
            // latitude and longitude.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(location.getLatitude(), location.getLongitude()), 20000));
        }
        poiSearch.setQuery(query);
        // Restarting at page 1 makes the first response clear the list before adding rows.
        page = 1;
    }

    private void requestPage() {
        // Writes the page number onto the shared query before each asynchronous call; the response
        // arrives in onPoiSearched.
        query.setPageNum(page);
        poiSearch.searchPOIAsyn();
    }



    @Override
    public void onLoadMore() {
        requestPage();
    }


    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        boolean hasMore = false;
        // 1000 is the AMap success code. Any other code shows the load-more error and logs it,
        // leaving the list as it is.
        if (rcode == 1000) {
            // Clearing happens before the results are checked, so rows from a previous keyword
            // disappear even when the new search returns nothing.
            if(page == 1){
                adapter.replaceItems(true, null);
            }
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Responses belonging to an older query are ignored, for example when a new
                // keyword was searched before the previous reply arrived.
                if (result.getQuery().equals(query)) {
                    List<PoiItem> items = result.getPois();
                    if (items != null && items.size() > 0) {
                        adapter.replaceItems(page == 1,items);
                        // Example: 20 items set hasMore true and move page from 1 to 2; 7 items
                        // leave hasMore false.
                        hasMore = items.size() == pageSize;
                        page ++;
                    }
                }
            }
            loadMoreHelper.setHasMore(hasMore);
            // When the adapter is still empty after this page, the no_location_data message is
            // shown; otherwise the state view is hidden.
            if(adapter.getCount() <= 0){
                stateView.showMessageRes(-1, R.string.no_location_data);
            }else{
                stateView.hide();
            }
        } else {
            loadMoreHelper.showError();
            Log.e(TAG,"onPoiSearched error " + rcode);
        }
    }



    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {


    }
}
