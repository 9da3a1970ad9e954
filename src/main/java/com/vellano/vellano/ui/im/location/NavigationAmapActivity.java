/*
 * Builds a geo: URI from the extras, hands it to whichever app handles map views, and finishes at
 * once, so it never shows a screen of its own.
 */
package com.vellano.vellano.ui.im.location;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Shows the place of a location message (extras "latitude", "longitude" as doubles and
 * "address") in the device's map app, where the user can navigate to it.
 */
public class NavigationAmapActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to 0, which points at 0,0.
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        String address = getIntent().getStringExtra("address");
        String point = latitude + "," + longitude;
        // The q part places a labelled pin. For example, 31.2, 121.5 and address A give
        // geo:31.2,121.5?q=31.2%2C121.5%28A%29 once encoded.
        Uri uri = Uri.parse("geo:" + point + "?q=" + Uri.encode(point + "(" + (address == null ? "" : address) + ")"));
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // With no map app installed, a toast shows the address, or the coordinates when there
            // is no address.
            Toast.makeText(this, address == null ? point : address, Toast.LENGTH_LONG).show();
        }
        finish();
    }
}
