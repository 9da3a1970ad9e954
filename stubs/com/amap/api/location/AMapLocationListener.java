// Stand-in for the AMap location SDK's listener (no GPS or network positioning here): told of each fix AMapLocationClient hands on.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
