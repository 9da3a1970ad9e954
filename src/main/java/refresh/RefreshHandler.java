/*
 * Turns the library's onRefreshBegin into an onRefresh hook that does nothing by default.
 */
package refresh;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh handler for the list screens: a pull is allowed while the content is scrolled
 * to its top, and starting a refresh calls onRefresh. A handler overrides either onRefreshBegin
 * or onRefresh.
 */
public class RefreshHandler extends PtrDefaultHandler {

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A subclass that overrides onRefreshBegin without calling super never reaches onRefresh.
        onRefresh(frame);
    }

    public void onRefresh(PtrFrameLayout frame) {
    }
}
