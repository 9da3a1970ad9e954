/*
 * Wraps activity starts in static helpers. The form that returns a result always needs the calling
 * activity, since only an activity receives results.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.vellano.vellano.common.StarTApplication;

/**
 * Starts a screen from wherever the caller is: from the activity the user sees (the one the
 * application last saw resumed), or, with none, from the application in a new task.
 */
public class ActivityNavigator {

    public static void startActivity(Class<? extends Activity> target) {
        Context context = StarTApplication.getInstance().getCurrentActivity();
        Intent intent = new Intent();
        if (context == null) {
            context = StarTApplication.getInstance();
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, or
            // Android throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, target);
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> target, int requestCode) {
        // The result comes back to this activity's onActivityResult with the same requestCode.
        activity.startActivityForResult(new Intent(activity, target), requestCode);
    }
}
