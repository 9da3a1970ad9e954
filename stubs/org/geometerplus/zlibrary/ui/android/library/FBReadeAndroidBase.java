// Stand-in for the FBReader e-book engine's start-up hook (FBReadeAndroidBase.init): there is no engine to set up.
package org.geometerplus.zlibrary.ui.android.library;

import android.content.Context;

public class FBReadeAndroidBase {

    public static void init(Context context) {
    }
}
