/*
 * Holds two fixed BookHomeFragment pages that are built once in the constructor and returned by
 * position, so titles and fragments must keep the same length. refreshPage and onMessageEvent
 * forward to these fragments. Each is guarded so that only a fragment whose view binding or list
 * adapter exists is touched.
 */
package adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

import app.home.BasePagerAdapter;

import book.ui.BookHomeFragment;

import download.DownloadTask;

import java.util.ArrayList;
import java.util.List;

/**
 * The two shelves of the book home: all books, and the user's own shelf (operType 3, the books
 * kept with the enable operation).
 */
public class BookPagerAdapter extends BasePagerAdapter {

    public String[] titles = new String[]{"全部", "我的"};
    public List<BookHomeFragment> fragments = new ArrayList<>();

    public BookPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(new BookHomeFragment());
        BookHomeFragment mine = new BookHomeFragment();
        Bundle args = new Bundle();
        // Only the second page gets operType 3; the first page has no arguments at all.
        args.putInt("operType", 3);
        mine.setArguments(args);
        fragments.add(mine);
    }

    @Override
    public Fragment getItem(int position) {
        // The same two instances are returned on every call; none are created here.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * Only a shelf whose view exists is reloaded.
     */
    public void refreshPage(int position) {
        if (fragments.get(position).binding != null) {
            fragments.get(position).reset();
        }
    }

    /**
     * Passes a download's progress to the shelves that are showing.
     */
    public void onMessageEvent(DownloadTask task) {
        for (BookHomeFragment fragment : fragments) {
            if (fragment.adapter != null) {
                fragment.onMessageEvent(task);
            }
        }
    }
}
