// Stand-in for the FBReader e-book engine's NetworkLibrary (book catalogues): it has no catalogues, so links are left as they are.
package org.geometerplus.fbreader.network;

import org.geometerplus.android.fbreader.network.auth.ActivityNetworkContext;
import org.geometerplus.fbreader.Paths;
import org.geometerplus.zlibrary.core.network.ZLNetworkException;

public class NetworkLibrary {
    private static NetworkLibrary ourInstance;

    /**
     * The systemInfo argument is ignored.
     */
    public static synchronized NetworkLibrary Instance(Paths.SystemInfo systemInfo) {
        if (ourInstance == null) {
            ourInstance = new NetworkLibrary();
        }
        return ourInstance;
    }

    /**
     * Never throws here.
     */
    public void initialize(ActivityNetworkContext context) throws ZLNetworkException {
    }

    public String rewriteUrl(String url, boolean externalUrl) {
        return url;
    }
}
