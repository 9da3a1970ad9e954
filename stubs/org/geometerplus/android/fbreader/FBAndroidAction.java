// Stand-in for the FBReader e-book engine's FBAndroidAction: a reader action bound to the reader Activity and its app.
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;

public abstract class FBAndroidAction extends ZLApplication.ZLAction {
    protected final FBReader BaseActivity;
    protected final FBReaderApp Reader;

    protected FBAndroidAction(FBReader baseActivity, FBReaderApp fbreader) {
        this.BaseActivity = baseActivity;
        this.Reader = fbreader;
    }
}
