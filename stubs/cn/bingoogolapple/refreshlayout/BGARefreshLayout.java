// Stand-in for BGARefreshLayout: a vertical layout whose content can be pulled down (when scrolled to its top) to show the holder's header; released far enough, it refreshes and tells the delegate until endRefreshing. (Loading more is not offered.)
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class BGARefreshLayout extends LinearLayout {

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private final int touchSlop;
    private BGARefreshLayoutDelegate delegate;
    private BGARefreshViewHolder refreshViewHolder;
    private View header;
    private int headerHeight;
    private float downY;
    private boolean pulling;
    private boolean refreshing;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        this.refreshViewHolder = refreshViewHolder;
        if (header != null) {
            removeView(header);
        }
        header = refreshViewHolder.getRefreshHeaderView();
        header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = header.getMeasuredHeight();
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setHeaderOffset(-headerHeight);
    }

    public void endRefreshing() {
        refreshing = false;
        // The header jumps straight back out of sight here, where BGARefreshLayout slides it back
        // with an animation.
        setHeaderOffset(-headerHeight);
        if (refreshViewHolder != null) {
            refreshViewHolder.changeToIdle();
        }
    }

    /** Moves the header by its top margin: -headerHeight hides it above the content. */
    private void setHeaderOffset(int top) {
        ((LayoutParams) header.getLayoutParams()).topMargin = top;
        header.requestLayout();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (header == null || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = content();
                if (event.getY() - downY > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                    pulling = true;
                }
                break;
            default:
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (header == null || refreshing) {
            return false;
        }
        int offset = (int) ((event.getY() - downY) / 2) - headerHeight;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                setHeaderOffset(Math.max(-headerHeight, offset));
                if (offset >= 0) {
                    refreshViewHolder.changeToReleaseRefresh();
                } else {
                    refreshViewHolder.changeToPullDown();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && offset >= 0) {
                    refreshing = true;
                    setHeaderOffset(0);
                    refreshViewHolder.changeToRefreshing();
                    if (delegate != null) {
                        delegate.onBGARefreshLayoutBeginRefreshing(this);
                    }
                } else {
                    endRefreshing();
                }
                return true;
            default:
                return true;
        }
    }
}
