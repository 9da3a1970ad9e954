// Stand-in for the FBReader e-book engine's ShowCancelMenuAction: the back action; it closes the reader.
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class ShowCancelMenuAction extends FBAndroidAction {

    public ShowCancelMenuAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    protected void run(Object... params) {
        // No jump back or cancel menu first, unlike FBReader.
        Reader.closeWindow();
    }
}
