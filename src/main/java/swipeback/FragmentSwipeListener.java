/*
 * Single-method callback taking a Fragment, registered on the layout through
 * SwipeBackHelper.setSwipeListener.
 */
package swipeback;

import android.app.Fragment;

public interface FragmentSwipeListener {
    void onFragmentSwipeBack(Fragment fragment);
}
