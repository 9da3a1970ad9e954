// Stand-in for the AMap location SDK's fix: a platform Location with the city it falls in (from AMapLocationClient's small city table) and an error code, 0 for a fix.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** No fix: the device has no position to give (AMap's "failure to locate"). */
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    public int errorCode = LOCATION_SUCCESS;
    public String city = "";
    public String cityCode = "";
    public String adCode = "";
    public String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }
}
