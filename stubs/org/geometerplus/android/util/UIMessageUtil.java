// Stand-in for the FBReader e-book engine's UIMessageUtil: shows the text as a toast.
package org.geometerplus.android.util;

import android.app.Activity;
import android.widget.Toast;

public class UIMessageUtil {

    public static void showMessageText(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
