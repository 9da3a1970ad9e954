/*
 * Supplies three fixed tabs, each with a title and a fragment created once in the constructor.
 * getItem and refreshPage look fragments up by position and ignore positions past the list.
 * getCount and getPageTitle read the titles array, so titles and fragments must stay the same
 * length.
 */
package app.home;

import android.app.Fragment;
import android.app.FragmentManager;

import app.base.BaseFragment;
import app.question.FollowTabsFragment;
import app.question.HotQuestionFragment;
import app.question.NewerQuestionFragment;

import java.util.ArrayList;

public class TabPagerAdapter extends BasePagerAdapter {

    public String[] titles = new String[]{"关注", "热门", "最新"};
    public java.util.List<BaseFragment> fragments = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(new FollowTabsFragment());
        fragments.add(new HotQuestionFragment());
        fragments.add(new NewerQuestionFragment());
    }

    @Override
    public Fragment getItem(int position) {
        if (position < fragments.size()) {
            return fragments.get(position);
        } else {
            // A position beyond the fragment list gets a blank fragment instead of an exception.
            return new Fragment();
        }
    }

    public void refreshPage(int position) {
        if (position < fragments.size()) {
            // Calls reset on the tab's fragment; a position outside the list does nothing.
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


    public int getLastPosition() {
        if (titles != null && titles.length > 0) {
            // Index of the last tab, 2 for the three titles; a null or empty array gives 0.
            return titles.length - 1;
        }

        return 0;
    }
}
