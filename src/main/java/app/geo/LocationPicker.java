package app.geo;

import android.content.Context;

/**
 * Picks or displays a location. Picked results come back through PickCallback as latitude,
 * longitude and title.
 */
public interface LocationPicker {
    void pickLocation(Context context, PickCallback callback);
    void showLocation(Context context, double latitude, double longitude, String title);

    interface PickCallback {
        void onLocationPicked(double latitude, double longitude, String title);
    }
}
