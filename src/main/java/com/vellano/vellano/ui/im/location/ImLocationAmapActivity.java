/*
 * Acts as an invisible bridge between a caller that uses a callback and ShareLocationActivity's
 * activity result. start stores the callback in a static field, and onCreate launches the picker
 * once. onActivityResult takes and clears the callback, reports the place's latitude, longitude
 * and title, then finishes this screen.
 */
package com.vellano.vellano.ui.im.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.services.core.PoiItem;
import com.vellano.vellano.ui.thought.ShareLocationActivity;

import app.geo.LocationPicker;

/**
 * Picks a place to send in a chat: opens the app's place picker (ShareLocationActivity) and hands
 * the chosen place to the callback given to start. Nothing is called when the user backs out.
 */
public class ImLocationAmapActivity extends Activity {
    public static final int REQUEST_PICK = 1;

    /** The callback of the pick in progress; one pick at a time. */
    public static LocationPicker.PickCallback pendingCallback;

    public static void start(Context context, LocationPicker.PickCallback callback) {
        // Stored before launching because the new activity can only reach it through this static
        // field. A second start before the result arrives overwrites the first callback, which is
        // then never called.
        pendingCallback = callback;
        Intent intent = new Intent(context, ImLocationAmapActivity.class);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity, such as the
            // application, requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation. After recreation the picker is already open and its result still
        // comes back here.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, ShareLocationActivity.class), REQUEST_PICK);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LocationPicker.PickCallback callback = pendingCallback;
        // Cleared on every result, a cancel included, so a later pick never calls a stale
        // callback.
        pendingCallback = null;
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && callback != null) {
            PoiItem poi = data.getParcelableExtra(ShareLocationActivity.EXTRA_POI);
            if (poi != null && poi.getLatLonPoint() != null) {
                callback.onLocationPicked(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude(), poi.getTitle());
            }
        }
        finish();
    }
}
