/*
 * Starts ImagePickerActivity for a result, passing the whole config as a serialized extra and
 * using its requestCode so the caller can tell the picker's result from others.
 */
package app.imagepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the image picker; the caller's onActivityResult gets the paths as the string list extra
 * ImagePickerActivity.EXTRA_RESULT, under the config's request code.
 */
public class ImagePickerLauncher {

    public static void start(Activity activity, ImagePickerConfig config) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_CONFIG, config);
        activity.startActivityForResult(intent, config.requestCode);
    }
}
