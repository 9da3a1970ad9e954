/*
 * Ties a SwipeBackLayout to one fragment and its view, both stored at construction.
 * initSwipeLayout creates a layout with no layout params, and updateSwipeBack attaches it to that
 * fragment and view when enableGesture is true and removes it otherwise.
 */
package swipeback;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

import com.jude.swipbackhelper.SwipeBackLayout;

public class FragmentSwipeBackHelper  extends SwipeBackHelper{

    public View view;

    public FragmentSwipeBackHelper(Activity activity,View view,Fragment fragment) {
        super(activity);
        this.view = view;
        this.fragment = fragment;
    }


    @Override
    public void updateSwipeBack() {
        if(enableGesture){
            swipeBackLayout.attachToFragment(fragment,view);
        }else {
            swipeBackLayout.removeFromFragment(fragment,view);
        }
    }

    @Override
    public void initSwipeLayout() {
        swipeBackLayout = new SwipeBackLayout(activity);
    }


}
