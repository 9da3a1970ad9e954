// Stand-in for the FBReader e-book engine's BookDownloader: it accepts no links and downloads nothing.
package org.geometerplus.android.fbreader.network;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class BookDownloader extends Activity {

    public static boolean acceptsUri(Uri uri, String mimeType) {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
