// Stand-in for the MagicWindow deep-link SDK's Session page tracking: tracks nothing.
package com.zxinsight;

import android.content.Context;

public class Session {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
