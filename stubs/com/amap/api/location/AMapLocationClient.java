// Stand-in for the AMap location SDK's client (the device's position can't be had from AMap here): startLocation hands on the platform LocationManager's last known GPS or network position, with the nearest city of a small table; with no position nothing arrives, as while a device still seeks a fix.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    /** City, city code (telephone area code, as AMap gives it), adcode, latitude, longitude. */
    static final Object[][] CITIES = {
            {"杭州市", "0571", "330100", 30.2741, 120.1551},
            {"北京市", "010", "110000", 39.9042, 116.4074},
            {"上海市", "021", "310000", 31.2304, 121.4737},
    };

    public final Context context;
    public AMapLocationListener listener;
    public AMapLocationClientOption option = new AMapLocationClientOption();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean started;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** The fix arrives on the main thread, as the SDK delivers it, unless stopped first. */
    public void startLocation() {
        // At most one fix is sent per call here, while the AMap SDK, unless set to locate once,
        // keeps sending fixes at its interval until stopped.
        started = true;
        final AMapLocation fix = locate();
        if (fix == null) {
            return;
        }
        handler.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(fix);
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        try {
            last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last == null) {
                last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            // No location permission: no fix.
        }
        if (last == null) {
            return null;
        }
        // The platform's WGS-84 coordinates are passed on unchanged, while AMap gives GCJ-02
        // coordinates for places in mainland China.
        AMapLocation fix = new AMapLocation(last);
        Object[] nearest = CITIES[0];
        float best = Float.MAX_VALUE;
        for (Object[] city : CITIES) {
            float[] meters = new float[1];
            Location.distanceBetween(last.getLatitude(), last.getLongitude(), (Double) city[3], (Double) city[4], meters);
            if (meters[0] < best) {
                best = meters[0];
                nearest = city;
            }
        }
        fix.setCity((String) nearest[0]);
        fix.setCityCode((String) nearest[1]);
        fix.setAdCode((String) nearest[2]);
        if (option.needAddress) {
            // The address is only the city's name here, where AMap gives the full street address.
            fix.setAddress(fix.getCity());
        }
        return fix;
    }
}
