/*
 * Lets chat pick or view a location. Picking first checks whether location services are on. If
 * they are off, a confirm dialog is shown whose confirm button opens system location settings;
 * otherwise the picker activity starts with the caller's callback. Viewing a location launches the
 * navigation activity with the coordinates and label as extras.
 */
package app.chat4;

import android.content.Context;
import android.content.Intent;

import com.vellano.vellano.ui.im.location.ImLocationAmapActivity;
import com.vellano.vellano.ui.im.location.NavigationAmapActivity;

import app.dialog.ConfirmDialog;
import app.geo.LocationPicker;
import app.util.LocationUtils;

public class LocationNavigatorImpl implements LocationPicker {

    @Override
    public void pickLocation(Context context, PickCallback invoker) {
        if (!LocationUtils.isLocationEnabled(context)) {
            ConfirmDialog dlg = new ConfirmDialog(context, null);
            dlg.setConfirmListener(new LocationSettingsListener(this, context));
            // Shows the dialog's message with two button labels; only the confirm listener is set
            // here.
            dlg.show(null, null, "位置服务未开启", "取消", "设置");
        } else {
            ImLocationAmapActivity.start(context, invoker);
        }
    }

    @Override
    public void showLocation(Context context, double longitude, double latitude, String label) {
        Intent intent = new Intent(context, NavigationAmapActivity.class);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        // The label travels under the key "address", not "label".
        intent.putExtra("address", label);
        context.startActivity(intent);
    }

}
