/*
 * Reacts only to page selection by handing the chosen position to the activity's pager adapter to
 * refresh that shelf. The scroll callbacks are left empty.
 */
package book.ui;

import android.support.v4.view.ViewPager;

import com.vellano.vellano.ui.book.BookHomeActivity;

/**
 * Reloads a shelf each time its tab is chosen, so books added meanwhile show.
 */
public class BookPageChangeListener implements ViewPager.OnPageChangeListener {

    public final BookHomeActivity activity;

    public BookPageChangeListener(BookHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.pagerAdapter.refreshPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
