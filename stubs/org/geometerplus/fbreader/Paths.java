// Stand-in for the FBReader e-book engine's Paths: only the system info handed to the network library.
package org.geometerplus.fbreader;

import android.content.Context;

public class Paths {

    public static SystemInfo systemInfo(Context context) {
        return new SystemInfo(context);
    }

    public static class SystemInfo {
        public final Context context;

        SystemInfo(Context context) {
            this.context = context;
        }
    }
}
