/*
 * Reads the device's Settings.Secure.ANDROID_ID and the display height in pixels from the
 * context's resources.
 */
package app.net;

import android.content.Context;
import android.provider.Settings;

public class DeviceInfo {
    /**
     * The system's id for this device and app signer (Settings.Secure.ANDROID_ID).
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
