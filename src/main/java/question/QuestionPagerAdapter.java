/*
 * Pager adapter over QuestionPage objects, starting with a NewQuestionLayout and a
 * QuestionListLayout. Each page draws itself into a full-size FrameLayout that the adapter creates
 * and adds to the pager. notifyDataSetChanged sets pendingRefreshCount so that the pager rebuilds
 * every page instead of keeping the old views.
 */
package question;

import android.support.v4.view.PagerAdapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ui.question.NewQuestionLayout;
import app.ui.question.QuestionListLayout;
import app.ui.question.QuestionPage;

import java.util.ArrayList;
import java.util.List;

public class QuestionPagerAdapter extends PagerAdapter {
    public Context context;

    public ViewPager viewPager;

    public List<QuestionPage> pages;

    /**
     * Number of upcoming getItemPosition calls that must still report POSITION_NONE.
     */
    public int pendingRefreshCount = 0;

    public QuestionPagerAdapter(Context context, ViewPager viewPager) {
        this.context = context;
        this.viewPager = viewPager;

        pages = new ArrayList<>();
        pages.add(new NewQuestionLayout(this.context, this));
        pages.add(new QuestionListLayout(this.context));
    }

    /**
     * Swaps the list without notifying; the pager sees the new list only after
     * notifyDataSetChanged.
     */
    public void setPages(List<QuestionPage> pages) {
        this.pages = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pages != null ? pages.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Example: with 2 pages, the first two calls after notifyDataSetChanged return
        // POSITION_NONE, so both views are destroyed and re-created. The third call falls back to
        // PagerAdapter's default, POSITION_UNCHANGED.
        if (pendingRefreshCount > 0) {
            pendingRefreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages != null && position < pages.size() ? pages.get(position).getTitle() : "default";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        QuestionPage page = pages.get(position);
        View layout = new FrameLayout(this.context);
        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // createView fills the frame before refreshView runs. The frame itself is returned as the
        // item key, and isViewFromObject matches it by identity.
        page.createView((FrameLayout) layout);
        page.refreshView();
        container.addView(layout);
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        pendingRefreshCount = getCount();
        super.notifyDataSetChanged();
    }

    public void refreshSecondPage() {
        // Acts only when exactly two pages exist, and only on the page at index 1.
        if (pages.size() == 2) {
            pages.get(1).onDatasetChanged();
        }
    }

    public void refreshPages() {
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).onDatasetChanged();
        }
    }

    public void selectSecondPage() {
        setCurrentPage(1);
    }

    private void setCurrentPage(int index) {
        // Indexes at or past the page count are ignored.
        if (index < pages.size()) {
            viewPager.setCurrentItem(index);
        }
    }
}
