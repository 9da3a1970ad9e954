/*
 * Holds the state shared by swipe-back helpers: subclasses create swipeBackLayout in
 * initSwipeLayout and apply enableGesture in updateSwipeBack.
 */
package swipeback;

import android.app.Activity;
import android.app.Fragment;

import com.jude.swipbackhelper.SwipeBackLayout;

public abstract class SwipeBackHelper {

    public SwipeBackLayout swipeBackLayout;
    public Activity activity;
    public boolean enableGesture = true;
    public Fragment fragment;

    public SwipeBackHelper(Activity activity){
        this.activity = activity;
    }

    /**
     * Needs initSwipeLayout to have run, because the layout is dereferenced here. Stores the flag,
     * passes it to the layout, then attaches or detaches through updateSwipeBack and returns this
     * for chaining.
     */
    public SwipeBackHelper setGestureEnabled(boolean enable){
        enableGesture = enable;
        swipeBackLayout.setEnableGesture(enable);
        updateSwipeBack();
        return this;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    public abstract void initSwipeLayout();
    public abstract void updateSwipeBack();
    public void setSwipeListener(FragmentSwipeListener listener){
        swipeBackLayout.setFragmentSwipeBackListener(listener);
    }
}
