/*
 * Tells whether the device can give a location by asking the system location service about its two
 * main providers.
 */
package app.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * Location service state of the device.
 */
public class LocationUtils {

    /**
     * True when GPS or the network location provider is switched on.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider being on is enough; this check does not say which provider will answer a
        // request.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
