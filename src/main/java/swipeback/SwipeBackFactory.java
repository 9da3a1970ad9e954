/*
 * Builds ready helpers in the order the base class needs: construct, initSwipeLayout to create the
 * layout, then updateSwipeBack to apply the default enabled state. The fragment variant registers
 * its listener last, since that needs the layout to exist.
 */
package swipeback;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

public class SwipeBackFactory {

    public static SwipeBackHelper createForActivity(Activity activity){
        SwipeBackHelper helper = new ActivitySwipeBackHelper(activity);
        helper.initSwipeLayout();
        helper.updateSwipeBack();
        return helper;
    }


    public static SwipeBackHelper createForFragment(View view,Activity activity, Fragment fragment, FragmentSwipeListener listener){
        SwipeBackHelper helper = new FragmentSwipeBackHelper(activity,view,fragment);
        helper.initSwipeLayout();
        helper.updateSwipeBack();
        helper.setSwipeListener(listener);
        return helper;
    }
}
