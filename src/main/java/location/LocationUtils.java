/*
 * Wraps one AMapLocationClient per instance. The constructor configures it and registers this
 * object as its listener, and startLocation and stopLocation drive it. Every callback refills one
 * shared LocationInfo before passing it on.
 */
package location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import locationdata.LocationInfo;

/**
 * Locates the device with the AMap client (high accuracy, with address) while started, and hands
 * each fix to the listener as a LocationInfo.
 */
public class LocationUtils implements AMapLocationListener {

  public interface LocationListener {
    void onLocationChanged(LocationInfo info);
  }

  public LocationListener listener;
  public AMapLocationClient locationClient;
  /**
   * The same instance is handed to the listener on every fix and cleared before each refill, so a
   * listener that keeps a fix must copy its values.
   */
  public LocationInfo info = new LocationInfo();

  public LocationUtils(Context context, LocationListener listener) {
    this.listener = listener;
    locationClient = new AMapLocationClient(context.getApplicationContext());
    AMapLocationClientOption option = new AMapLocationClientOption();
    option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    option.setNeedAddress(true);
    locationClient.setLocationOption(option);
    locationClient.setLocationListener(this);
  }

  public void startLocation() {
    locationClient.startLocation();
  }

  public void stopLocation() {
    locationClient.stopLocation();
  }

  /**
   * The province code is the first two digits of the district code followed by "0000".
   */
  @Override
  public void onLocationChanged(AMapLocation location) {
    info.clear();
    // A null location or any nonzero error code leaves info cleared with success false, and the
    // listener is still called.
    if (location != null && location.getErrorCode() == 0) {
      info.success = true;
      info.latitude = location.getLatitude();
      info.longitude = location.getLongitude();
      info.address = location.getAddress();
      info.city = location.getCity();
      info.adCode = location.getAdCode();
      info.cityCode = location.getCityCode();
      // Example: adCode "330106" gives provCode "330000". A null or one-character adCode leaves
      // provCode null after the clear.
      if (info.adCode != null && info.adCode.length() >= 2) {
        info.provCode = info.adCode.substring(0, 2) + "0000";
      }
    }
    listener.onLocationChanged(info);
  }
}
