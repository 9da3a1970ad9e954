// Stand-in for the FBReader e-book engine's network Util: no catalogue rewrites links, so the uri comes back unchanged.
package org.geometerplus.android.fbreader.network;

import android.net.Uri;

public class Util {

    public static Uri rewriteUri(Uri uri) {
        return uri;
    }
}
