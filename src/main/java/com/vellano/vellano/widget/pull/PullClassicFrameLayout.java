/*
 * Pull-to-refresh container built on PtrFrameLayout that installs a PullDownRefreshHeaderView as
 * both its header and its UI handler. Each touch sequence is classified once as horizontal or
 * vertical from its distance to the ACTION_DOWN point, and a horizontal sequence bypasses the pull
 * handling until it ends. downX, downY and dragDirection carry that state between
 * dispatchTouchEvent calls, and ACTION_DOWN, ACTION_UP and ACTION_CANCEL reset it.
 */
package com.vellano.vellano.widget.pull;

import android.support.v4.view.ViewConfigurationCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PullClassicFrameLayout extends PtrFrameLayout {

    public static final int DIRECTION_NONE = 0;
    public static final int DIRECTION_HORIZONTAL = 1;
    public static final int DIRECTION_VERTICAL = 2;
    /**
     * Minimum loading time in milliseconds, handed to setLoadingMinTime during initView.
     */
    public static final int LOADING_MIN_TIME = 1500;

    public PullDownRefreshHeaderView headerView;
    /**
     * 触摸时记录按下的X坐标
     */
    public float downX;
    /**
     * 触摸时记录按下的Y坐标
     */
    public float downY;
    /**
     * 判定为拖动的最小移动距离
     */
    public int touchSlop;
    /**
     * 记录拖动的方向，值的含义为DIRECTION_NONE,DIRECTION_HORIZONTAL,DIRECTION_VERTICAL之一
     */
    public int dragDirection;

    public PullClassicFrameLayout(Context context) {
        super(context);
        initView();
    }

    public PullClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PullClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        headerView = new PullDownRefreshHeaderView(getContext());
        setHeaderView(headerView);
        setLoadingMinTime(LOADING_MIN_TIME);
        // Registering the header as a UI handler is what lets it receive the reset, prepare,
        // begin, complete and position callbacks.
        addPtrUIHandler(headerView);

        ViewConfiguration config = ViewConfiguration.get(getContext());

        // The paging touch slop, in pixels, is how far a finger must travel along an axis before a
        // direction is fixed.
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(config);
        dragDirection = DIRECTION_NONE;
    }

    /**
     * 水平方向拖动时绕过下拉刷新的处理，直接按普通ViewGroup分发Touch Event，
     * 以免水平滑动触发下拉刷新
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downX = event.getX();
                dragDirection = DIRECTION_NONE;
                break;
            case MotionEvent.ACTION_MOVE:

                if (dragDirection == DIRECTION_NONE) {// 如果当前还未判断是否是水平方向拖动，则需要判断
                    float dragY = event.getY();// 获取当前y坐标
                    float dragX = event.getX();
                    float distanceX = Math.abs(dragX - downX);
                    float distanceY = Math.abs(dragY - downY);

                    // Equal distances, including no movement at all, leave the direction
                    // undecided, so the next move is checked again.
                    if (distanceX == distanceY) {
                        break;
                    } else if (distanceX > touchSlop && distanceX > distanceY) {
                        dragDirection = DIRECTION_HORIZONTAL;// 记录方向为水平方向
                        break;
                    } else if (distanceY > touchSlop && distanceY > distanceX) {
                        dragDirection = DIRECTION_VERTICAL;// 记录方向为垂直方向
                        break;
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                dragDirection = DIRECTION_NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragDirection = DIRECTION_NONE;
                break;
        }

        if (dragDirection == DIRECTION_HORIZONTAL) {
            return dispatchTouchEventSupper(event); // 当拖动的方向是水平方向时，子View处理Touch Event
        }
        return super.dispatchTouchEvent(event);
    }
}
