// Stand-in for SwipeBackHelper's SwipeBackLayout: wraps an Activity's content (or a Fragment's view); a drag from the left edge slides it right, and past a third of the width the Activity finishes (or the fragment listener is told).
package com.jude.swipbackhelper;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import swipeback.FragmentSwipeListener;

public class SwipeBackLayout extends FrameLayout {
    private final int edgeSize;
    private final int touchSlop;
    private boolean enableGesture = true;
    private FragmentSwipeListener fragmentSwipeBackListener;
    private Activity activity;
    private Fragment fragment;
    private float downX;
    private boolean fromEdge;
    private boolean dragging;

    public SwipeBackLayout(Context context) {
        super(context);
        edgeSize = (int) (20 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnableGesture(boolean enable) {
        this.enableGesture = enable;
    }

    public void setFragmentSwipeBackListener(FragmentSwipeListener listener) {
        this.fragmentSwipeBackListener = listener;
    }

    /** Moves the Activity's content into this layout, inside the window's decor view. */
    public void attachToActivity(Activity activity) {
        if (getParent() != null) {
            return;
        }
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    /** Puts the Activity's content back into the decor view. */
    public void removeFromActivity(Activity activity) {
        if (getParent() == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) getParent();
        View content = getChildAt(0);
        removeView(content);
        decor.removeView(this);
        decor.addView(content);
    }

    /** Wraps the fragment's view, so this layout is the view the fragment shows. */
    public void attachToFragment(Fragment fragment, View view) {
        this.fragment = fragment;
        if (view.getParent() == null) {
            addView(view);
        }
    }

    /** The fragment keeps this layout as its view; only the gesture stops. */
    public void removeFromFragment(Fragment fragment, View view) {
        this.enableGesture = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enableGesture || getChildCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                fromEdge = downX <= edgeSize;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (fromEdge && event.getX() - downX > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture || getChildCount() == 0) {
            return false;
        }
        View content = getChildAt(0);
        float dx = Math.max(0f, event.getX() - downX);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return fromEdge;
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(dx);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && dx > getWidth() / 3f) {
                    content.animate().translationX(getWidth()).withEndAction(this::swipedBack).start();
                } else {
                    content.animate().translationX(0f).start();
                }
                return true;
            default:
                return true;
        }
    }

    private void swipedBack() {
        if (fragment != null) {
            if (fragmentSwipeBackListener != null) {
                fragmentSwipeBackListener.onFragmentSwipeBack(fragment);
            }
        } else if (activity != null) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }
}
