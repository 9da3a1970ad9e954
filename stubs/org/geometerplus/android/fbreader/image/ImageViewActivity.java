// Stand-in for the FBReader e-book engine's ImageViewActivity (book image viewer): no engine images exist, so it finishes at once.
package org.geometerplus.android.fbreader.image;

import android.app.Activity;
import android.os.Bundle;

public class ImageViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
