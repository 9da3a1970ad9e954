// Stand-in for the FBReader e-book engine's ShowMenuAction: opens the reader Activity's options menu.
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class ShowMenuAction extends FBAndroidAction {

    public ShowMenuAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    protected void run(Object... params) {
        BaseActivity.openOptionsMenu();
    }
}
