/*
 * Gets a battery-saving location fix with address details from AMapLocationClient and reports it
 * through a LocationCallback. The constructor configures the client and startLocation checks
 * permissions before starting it. Results arrive in onLocationChanged. stopLocation destroys the
 * client and sets it to null, so it must be the last call on this helper.
 */
package app.core;

import android.Manifest;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import app.net.AppUtils;

public class LocationHelper implements AMapLocationListener {

	public Context context;
	public LocationCallback callback;

	public interface LocationCallback {
		public void onLocated(AMapLocation location);

		public void onLocationUnavailable();
	}

	public AMapLocationClient locationClient = null;

	public LocationHelper(Context context, LocationCallback callback) {
		this.context = context;
		this.callback = callback;
		locationClient = new AMapLocationClient(this.context);
		AMapLocationClientOption locationOption = new AMapLocationClientOption();
		locationOption
				.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
		locationClient.setLocationListener(this);
		locationOption.setNeedAddress(true);
		locationOption.setOnceLocationLatest(true);
		locationClient.setLocationOption(locationOption);
	}

	private boolean hasLocationPermission() {
		// Coarse location is required, together with at least one of network state, Wi-Fi state or
		// phone state. For example, coarse location plus Wi-Fi state alone passes, but all three
		// of the others without coarse location fails.
		return AppUtils.hasPermission(context,
				Manifest.permission.ACCESS_COARSE_LOCATION)
				&& (AppUtils.hasPermission(context,
				Manifest.permission.ACCESS_NETWORK_STATE)
				|| AppUtils.hasPermission(context,
				Manifest.permission.ACCESS_WIFI_STATE)
				|| AppUtils.hasPermission(context,
				Manifest.permission.READ_PHONE_STATE));
	}

	public void startLocation() {
		if (!hasLocationPermission()) {
			// A missing permission is reported synchronously and the client is never started.
			callback.onLocationUnavailable();
			return;
		}
		locationClient.startLocation();
	}

	public void stopLocation() {
		locationClient.stopLocation();
		locationClient.onDestroy();
		locationClient = null;
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		// A null location or any nonzero error code is reported as onLocated(null), not as
		// onLocationUnavailable, so callers must handle a null fix.
		if (location != null && location.getErrorCode() == 0) {
			callback.onLocated(location);
		} else {
			callback.onLocated(null);
		}
	}
}
