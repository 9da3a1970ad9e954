// Stand-in for the FBReader e-book engine's OrientationUtil: starts the activity.
package org.geometerplus.android.util;

import android.app.Activity;
import android.content.Intent;

public class OrientationUtil {

    public static void startActivity(Activity activity, Intent intent) {
        // Adds no orientation extra, unlike FBReader.
        activity.startActivity(intent);
    }
}
