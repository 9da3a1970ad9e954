/*
 * Lets the user pick a point of interest and hands it back to the caller. onCreate asks for
 * location permission and attaches a NearbyPoiFragment to R.id.content. It then starts a
 * LocationHelper whose callbacks pass each fix to that fragment, and also to the search fragment
 * once it exists. The search icon hides the toolbar, shows the footer input and puts a
 * CitySearchFragment on the back stack, and editor actions send the typed keyword to that
 * fragment. When the back stack empties again, the toolbar returns and the keyboard closes;
 * finishWithPoi ends the screen with the chosen item.
 */
package com.vellano.vellano.ui.thought;

import app.net.StringUtils;

import app.databinding.ToolbarPageBinding;

import app.core.LocationHelper;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.PermissionUtils;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

import android.databinding.DataBindingUtil;

import app.tallaria.NearbyPoiFragment;
import app.tallaria.CitySearchFragment;
import app.tallaria.LocationPermissionCallback;
import app.tallaria.LocationPermissionRequester;

public class ShareLocationActivity extends BaseActivity implements LocationHelper.LocationCallback {

    /**
     * Key under which finishWithPoi stores the PoiItem; whoever reads the result must use the same
     * key.
     */
    public static final String EXTRA_POI = "POI";
    /**
     * These tags let onCreate find the fragments again after recreation instead of adding second
     * copies.
     */
    private static final String TAG_MAP_FRAGMENT = "nearby_poi";
    private static final String TAG_SEARCH_FRAGMENT = "city_search";
    public ToolbarPageBinding binding;
    public NearbyPoiFragment mapFragment;
    /**
     * Stays null until the search panel is first opened, which is why performSearch and onLocated
     * both check it.
     */
    public CitySearchFragment searchFragment;
    public LocationHelper locationPresenter;
    /**
     * Latest non-null fix from onLocated, handed to each new CitySearchFragment; null until the
     * first fix arrives.
     */
    public AMapLocation location;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ToolbarPageBinding) DataBindingUtil.setContentView(this, R.layout.activity_share_location);

        requestLocationPermission();
        addImageAction(getResources().getDrawable(R.drawable.location_search), v -> showSearchPanel());
        if (savedInstanceState != null) {
            // After recreation the FragmentManager has already re-added the fragments, so only the
            // references are looked up here.
            mapFragment = (NearbyPoiFragment) getFragmentManager().findFragmentByTag(TAG_MAP_FRAGMENT);
            searchFragment = (CitySearchFragment) getFragmentManager().findFragmentByTag(TAG_SEARCH_FRAGMENT);
        }
        // Covers both a first launch and a recreation in which no fragment with the map tag was
        // found.
        if (mapFragment == null) {
            addMapFragment();
        }

        // 返回栈为空时恢复标题栏并隐藏搜索栏
        getFragmentManager().addOnBackStackChangedListener(() -> {
            if(getFragmentManager().getBackStackEntryCount() == 0) {
                binding.toolbar.getRoot().setVisibility(View.VISIBLE);
                binding.footer.setVisibility(View.GONE);
                hideKeyboard();
            }
        });
        // Popping the search entry at once empties the back stack, so the listener above restores
        // the toolbar.
        binding.titleView.setOnClickListener(v -> getFragmentManager().popBackStackImmediate());

        // 点击搜索键
        binding.input.setOnEditorActionListener((view, actionId, event) -> {
            // Any of these IME actions, or a hardware Enter key-down, counts as a search;
            // returning true consumes it, while false leaves other actions to the editor.
            if (actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    && KeyEvent.ACTION_DOWN == event.getAction())) {
                performSearch();
                return true;
            }
            return false;
        });

        // 开始定位
        locationPresenter = new LocationHelper(this, this);
        locationPresenter.startLocation();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Set unconditionally in onCreate, so it is non-null here.
        locationPresenter.stopLocation();
    }

    private void addMapFragment() {
        mapFragment = new NearbyPoiFragment();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(R.id.content, mapFragment, TAG_MAP_FRAGMENT);
        ft.commit();
    }

    /**
     * Swaps the toolbar for the footer input before adding the panel; the back-stack listener
     * reverses both changes.
     */
    private void showSearchPanel() {
        binding.toolbar.getRoot().setVisibility(View.GONE);
        binding.footer.setVisibility(View.VISIBLE);
        addSearchFragment();
    }

    // 开始搜索
    private void performSearch() {
        String keyword = binding.input.getText().toString();
        // Does nothing before the panel has been opened or when the keyword is empty according to
        // StringUtils.isEmpty.
        if(searchFragment != null && !StringUtils.isEmpty(keyword)) {
            searchFragment.search(keyword);
        }
    }

    private void addSearchFragment() {
        // Each call builds a new fragment and back-stack entry and points searchFragment at the
        // newest one.
        searchFragment = new CitySearchFragment();
        // Passes the last fix, which is still null if no location has arrived yet.
        searchFragment.onLocation(location);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(R.id.content, searchFragment, TAG_SEARCH_FRAGMENT);
        // The back-stack entry lets back or a title tap remove the panel, and removing it fires
        // the listener that restores the toolbar.
        ft.addToBackStack(null);
        ft.commit();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.input.getWindowToken(), 2);
    }

    public void requestLocationPermission() {
        // Runtime permission prompts exist only from Android 6.0 (M) on; earlier versions grant
        // permissions at install time.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.permission(Manifest.permission_group.LOCATION)
                    .rationale(new LocationPermissionRequester(this))
                    .callback(new LocationPermissionCallback(this))
                    .request();
        }
    }

    @Override public void onLocationUnavailable() {
        // Forwards null so the map fragment can handle the no-location case itself.
        mapFragment.onLocation(null);
    }

    /**
     * Static, taking any Activity, so code outside this class can end the picker with a result;
     * putExtra needs PoiItem to be Parcelable or Serializable for this to compile.
     */
    public static void finishWithPoi(Activity activity, PoiItem item) {
        Intent data = new Intent();
        data.putExtra(EXTRA_POI, item);
        activity.setResult(RESULT_OK, data);
        activity.finish();
    }

    @Override public void onLocated(AMapLocation aMapLocation) {
        // A null fix is handled as unavailable; a non-null one is stored before being forwarded,
        // so later search panels receive it too.
        if(aMapLocation != null) {
            this.location = aMapLocation;
            mapFragment.onLocation(aMapLocation);
            if(searchFragment != null) {
                searchFragment.onLocation(aMapLocation);
            }
        } else {
            onLocationUnavailable();
        }
    }
}
