/*
 * Static helpers that check whether a ScrollView, WebView, AbsListView or RecyclerView sits at its
 * top or bottom, and that queue scroll-to-bottom work on those views. The scroll helpers post this
 * package's Runnable tasks onto the view, so the scroll runs later on the UI thread rather than
 * inside the call. The bottom checks for lists and RecyclerViews use findStickyNavLayout to look
 * for an enclosing BGAStickyNavLayout. When one is found, they compare screen positions against
 * that container's bottom instead of the list's own height. The helpers keep no state.
 */
package app.scroll;

import Ea.H_2;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.bingoogolapple.refreshlayout.BGAStickyNavLayout;

import java.lang.reflect.Field;

//滚动判断工具类
public class ScrollUtils {

    public static boolean isStickyNavAtTop(BGAStickyNavLayout stickyNavLayout){
        // True only when the sticky layout's own scrollY is 0 and its a() call also returns true.
        return isScrolledToTop(stickyNavLayout) && stickyNavLayout.a();
    }

    /**
     * @param view 需要判断是否滚动到顶部的 View
     * @return true 为滚动到顶部, false 为没有滚动到顶部
     */
    public static boolean isScrolledToTop(View view) {
        // A null view counts as not at top; any nonzero scrollY, including a negative overscroll
        // value, counts as not at top.
        return (view != null && view.getScrollY() == 0);
    }

    /********** ScrollView / WebView **********/
    /**
     * @param scrollView 需要滚动到底部的 ScrollView
     */
    public static void scrollScrollViewToBottom(ScrollView scrollView) {
        if (scrollView != null) {
            // A null view is ignored. Posting defers fullScroll until the view's queue runs it.
            scrollView.post(new ScrollViewBottomTask(scrollView));
        }
    }

    /**
     * @param webView 需要判断滚动到顶部还是底部的 WebView
     * @return true 为滚动到底部, false 为没有滚动到底部
     */
    public static boolean isWebViewAtBottom(WebView webView) {
        // Exact equality on the scaled content height. For example, contentHeight 1000 at scale
        // 1.5 gives 1500, which matches scrollY 700 plus height 800. Any other sum returns false,
        // as does a null view.
        return (webView != null && (webView.getContentHeight() * webView.getScale() == (webView.getScrollY() + webView.getMeasuredHeight())));
    }
    /********** ScrollView **********/

    /**
     * @param scrollView 需要判断滚动到顶部还是底部的 ScrollView
     * @return true 为滚动到底部, false 为没有滚动到底部
     */
    public static boolean isScrollViewAtBottom(ScrollView scrollView) {
        // The visible height without vertical padding, plus scrollY, must equal the single child's
        // height. For example, child 2000, height 1040, paddings 20 and 20, and scrollY 1000 give
        // 1000 + 1040 - 40 = 2000, which returns true.
        return (scrollView != null && scrollView.getScrollY() + scrollView.getMeasuredHeight() - scrollView.getPaddingTop() - scrollView.getPaddingBottom() == scrollView.getChildAt(0).getMeasuredHeight());
    }


    /********** ListView **********/

    /**
     * @param listView 需要滚动到底部ListView
     */
    public static void scrollListToBottom(AbsListView listView) {
        // The non-null adapter and count above zero ensure the posted task selects an index of at
        // least 0.
        if (listView != null && listView.getAdapter() != null && listView.getAdapter().getCount() > 0) {
            listView.post(new ListViewBottomTask(listView));
        }
    }

    /**
     * @param listView 需要判断是否滚动到顶部的ListView
     * @return true 为滚动到顶部, false 为没有滚动到顶部
     */
    public static boolean isListAtTop(AbsListView listView) {
        if (listView != null) {
            // With no children, top stays 0, so an empty list whose first visible position is 0
            // counts as at top.
            int top = 0;
            if (listView.getChildCount() > 0) {
                View childView = listView.getChildAt(0);
                // Offset of the first child below the top padding. A child top of 10 with padding
                // 10 gives 0, which means the list is fully at top.
                top = childView.getTop() - listView.getPaddingTop();
            }
            if (listView.getFirstVisiblePosition() == 0 && top == 0)
                return true;
        }
        return false;
    }

    /**
     * @param listView 需要判断是否滚动到底部的ListView
     * @return true 为滚动到底部, false 为没有滚动到底部
     */
    public static boolean isListAtBottom(AbsListView listView) {
        // Only reaches the pixel check when the last adapter item is among the visible children.
        if (listView != null && listView.getAdapter() != null && listView.getChildCount() > 0 && listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1) {
            View lastVisibleView = listView.getChildAt(listView.getChildCount() - 1);
            // Inside a sticky layout, compare screen coordinates. A last view at y 900 with height
            // 100 plus padding 20 gives 1020. A parent at y 200 with height 800 ends at 1000, so
            // the result is false.
            BGAStickyNavLayout stickyNavLayout = findStickyNavLayout(listView);
            if (stickyNavLayout != null) {
                int[] lastLoaction = new int[2];
                lastVisibleView.getLocationOnScreen(lastLoaction);
                int lastVisibleViewBottom = lastLoaction[1] + lastVisibleView.getMeasuredHeight();

                int[] parentLocation = new int[2];
                stickyNavLayout.getLocationOnScreen(parentLocation);
                int parentBottom = parentLocation[1] + stickyNavLayout.getMeasuredHeight();
                return lastVisibleViewBottom + listView.getPaddingBottom() <= parentBottom;
            }
            // Without a sticky layout, the last child's bottom in list coordinates must not pass
            // the list's measured height.
            return lastVisibleView.getBottom() <= listView.getMeasuredHeight();
        }
        return false;
    }

    /********** RecyclerView **********/

    /**
     * @param recyclerView 需要滚动到底部的 RecyclerView
     */
    public static void scrollRecyclerToBottom(RecyclerView recyclerView) {
        // Same guard as the list version, so the posted task gets a position of at least 0.
        if (recyclerView != null && recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
            recyclerView.post(new RecyclerViewBottomTask(recyclerView));
        }
    }

    /**
     * @param recyclerView 需要判断滚动到顶部还是底部的 RecyclerView
     * @return true 为滚动到顶部, false 为没有滚动到顶部
     */
    public static boolean isRecyclerAtTop(RecyclerView recyclerView) {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // A RecyclerView without a layout manager counts as at top, and so does one whose
            // manager's j() returns 0.
            if (layoutManager == null) {
                return true;
            }
            int firstChildTop = 0;
            //没有条目的时候为 true, 不消费滑动事件
            if (layoutManager.j() == 0) {
                return true;
            }
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                //取出第一个条目
                View childView;
                if (recyclerView.getChildCount() > 0) {
                    childView = recyclerView.getChildAt(0);
                    // When the first child is at least as tall as the RecyclerView, position math
                    // is skipped and the result comes from H_2.b with argument -1. Below API 14,
                    // scrollY must also be at most 0.
                    if (childView != null && childView.getMeasuredHeight() >= recyclerView.getMeasuredHeight()) {
                        if (Build.VERSION.SDK_INT < 14) {
                            return !H_2.b(recyclerView, -1) && recyclerView.getScrollY() <= 0;
                        } else {
                            return !H_2.b(recyclerView, -1);
                        }
                    }
                    childView = recyclerView.getChildAt(0);
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) childView.getLayoutParams();
                    // Subtracts the top margin, the decoration inset from getDecorTop and the top
                    // padding. For example, top 18, margin 4, decoration 6 and padding 8 give 0.
                    firstChildTop = childView.getTop() - lp.topMargin - getDecorTop(lp) - recyclerView.getPaddingTop();
                }
                //如果条目大于 1 或者 top 不等于 0 才能滚动
                return linearLayoutManager.M() < 1 && firstChildTop == 0;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // For staggered layouts, only the first element of the array returned by a(null)
                // is checked. Any other layout manager type falls through to false.
                int[] positions = ((StaggeredGridLayoutManager) layoutManager).a((int[]) null);
                return positions[0] < 1;
            }
        }
        return false;
    }

    public static int getDecorTop(RecyclerView.LayoutParams params) {
        try {
            // Reads the private LayoutParams field "b" by reflection and takes its top as a Rect.
            // Any failure, such as a missing field, a wrong type or a null value, is printed and
            // yields 0.
            Field field = RecyclerView.LayoutParams.class.getDeclaredField("b");
            field.setAccessible(true);
            Rect o = (Rect) field.get(params);
            return o.top;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * @param recyclerView 需要判断是否滚动到底部的RecyclerView
     * @return true 为滚动到底部, false 为没有滚动到底部
     */
    public static boolean isRecyclerAtBottom(RecyclerView recyclerView) {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Unlike isRecyclerAtTop, a missing manager or a j() of 0 counts as not at bottom.
            if (layoutManager == null || layoutManager.j() == 0)
                return false;
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // With no children, getChildAt(-1) returns null, so the tall-child branch is
                // skipped.
                View lastChildView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                // A last child at least as tall as the RecyclerView defers to H_2.b with argument
                // 1. Below API 14, scrollY must also be non-negative.
                if (lastChildView != null && lastChildView.getMeasuredHeight() >= recyclerView.getMeasuredHeight()) {
                    if (Build.VERSION.SDK_INT < 14) {
                        return !H_2.b(recyclerView, 1) && recyclerView.getScrollY() >= 0;
                    } else {
                        return !H_2.b(recyclerView, 1);
                    }
                }

                //如果最后一个条目完全显示, 那么最后一个条目需要在 RecyclerView 的底部上面
                if (linearLayoutManager.O() == linearLayoutManager.j() - 1) {
                    BGAStickyNavLayout stickyNavLayout = findStickyNavLayout(recyclerView);
                    if (stickyNavLayout != null) {
                        // If the layout manager returns no view for that position, the list is
                        // treated as at bottom.
                        View lastVisibleView = linearLayoutManager.d(linearLayoutManager.O());
                        if (lastVisibleView == null) {
                            return true;
                        }

                        int[] lastLoaction = new int[2];
                        lastVisibleView.getLocationOnScreen(lastLoaction);
                        int lastVisibleViewBottom = lastLoaction[1] + lastVisibleView.getMeasuredHeight();

                        int[] parentLocation = new int[2];
                        stickyNavLayout.getLocationOnScreen(parentLocation);
                        int parentBottom = parentLocation[1] + stickyNavLayout.getMeasuredHeight();
                        // Same screen-coordinate comparison as the list version, but without
                        // adding the bottom padding.
                        return lastVisibleViewBottom <= parentBottom;
                    } else {
                        // With no sticky layout, matching positions alone count as bottom.
                        return true;
                    }
                } else {
                    return false;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                //因为StaggeredGridLayoutManager的特殊性可能导致最后显示的条目的Position不是最后一个
                int[] lastPositions = staggeredGridLayoutManager.c((int[]) null);
                // Any entry in the array from c(null) that equals j() - 1 is enough to count as
                // bottom. Otherwise the method falls through to false.
                int childCount = staggeredGridLayoutManager.j() - 1;

                for (int position : lastPositions) {
                    if (position == childCount) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static BGAStickyNavLayout findStickyNavLayout(View view) {
        // Walks up the parent chain and returns the nearest BGAStickyNavLayout ancestor, or null
        // once the root's parent is null.
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof BGAStickyNavLayout) {
                return (BGAStickyNavLayout) parent;
            } else {
                parent = parent.getParent();
            }
        }
        return null;
    }



    public static int getScreenHeight(Context context){
        // Height in pixels of the default display. The context must be non-null to reach the
        // WindowManager.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics  dm = new DisplayMetrics ();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
}
