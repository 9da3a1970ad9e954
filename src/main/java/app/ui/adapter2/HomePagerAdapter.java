/*
 * Pager adapter whose page count is the length of titles, backed by two fragments created once in
 * the constructor. refreshFragment lets a caller reset the fragment at a given position.
 */
package app.ui.adapter2;

import app.home.BasePagerAdapter;

import android.app.Fragment;
import android.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;

import app.mine.listeners.MyQuestionFragment;
import app.mine.listeners.MyAnswerFragment;

public class HomePagerAdapter extends BasePagerAdapter {

    /**
     * getCount reads this array, so its length alone decides how many pages exist.
     */
    public String[] titles = {"回答", "提问"};
    public List<BaseFragment> fragments = new ArrayList<>();

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(new MyQuestionFragment());
        fragments.add(new MyAnswerFragment());
    }

    @Override
    public Fragment getItem(int position) {
        // Positions past the fragment list get a new, empty Fragment.
        if (position < fragments.size()) {
            return fragments.get(position);
        }
        return new Fragment();
    }

    public void refreshFragment(int position) {
        if (position < fragments.size()) {
            // Calls reset on the fragment at that position; positions past the list are ignored.
            fragments.get(position).reset();
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public int lastPageIndex() {
        // Two titles give index 1, and a null or empty array gives 0.
        if (titles != null && titles.length > 0) {
            return titles.length - 1;
        }
        return 0;
    }
}
