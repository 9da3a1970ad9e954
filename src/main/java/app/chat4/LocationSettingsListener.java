/*
 * Handles the confirm button of the location-off dialog by opening the system location source
 * settings screen.
 */
package app.chat4;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import app.dialog.ConfirmDialog;
import app.net.LogUtils;

public class LocationSettingsListener implements ConfirmDialog.ButtonClickListener {

    public final Context context;
    public final LocationNavigatorImpl navigator;

    public LocationSettingsListener(LocationNavigatorImpl navigator, Context context) {
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    public boolean onBtnClicked() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // startActivity throws when no activity handles the intent. The error is logged here so
        // the click does not crash the app.
        try {
            this.context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.error("LOC", "start ACTION_LOCATION_SOURCE_SETTINGS error");
        }
        // Returns true whether or not the settings screen opened.
        return true;
    }

}
