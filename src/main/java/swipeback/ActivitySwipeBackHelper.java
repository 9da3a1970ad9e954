/*
 * Ties a SwipeBackLayout to a whole Activity. initSwipeLayout builds a layout that fills its
 * parent, and updateSwipeBack attaches it to the activity or removes it, following the inherited
 * enableGesture flag.
 */
package swipeback;

import android.app.Activity;
import android.view.ViewGroup;

import com.jude.swipbackhelper.SwipeBackLayout;

public class ActivitySwipeBackHelper extends SwipeBackHelper{

    public ActivitySwipeBackHelper(Activity activity) {
        super(activity);
    }

    @Override
    public void updateSwipeBack() {
        if(enableGesture){
            swipeBackLayout.attachToActivity(activity);
        }else {
            swipeBackLayout.removeFromActivity(activity);
        }
    }

    @Override
    public void initSwipeLayout() {
        swipeBackLayout = new SwipeBackLayout(activity);
        swipeBackLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
