// Stand-in for the FBReader e-book engine's ActivityNetworkContext (network sign-in context of an Activity).
package org.geometerplus.android.fbreader.network.auth;

import android.app.Activity;

public class ActivityNetworkContext {

    /**
     * The activity is ignored here.
     */
    public ActivityNetworkContext(Activity activity) {
    }
}
