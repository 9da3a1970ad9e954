/*
 * Pager with two pages, each a UserFollowListFragment built eagerly with argument "1" or "2" and
 * paired by index with the two titles. getCount comes from titles, and getItem returns a fresh
 * empty Fragment for any index beyond pages, so the title and page lists must stay the same
 * length.
 */
package app.feed;

import app.home.BasePagerAdapter;

import android.app.Fragment;
import android.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;

import app.question.UserFollowListFragment;

public class RankPagerAdapter extends BasePagerAdapter {

    public String[] titles = {"活跃", "人气"};

    public List<BaseFragment> pages = new ArrayList<>();

    public RankPagerAdapter(FragmentManager fm) {
        super(fm);
        pages.add(UserFollowListFragment.newInstance("1"));
        pages.add(UserFollowListFragment.newInstance("2"));
    }

    @Override
    public Fragment getItem(int i) {
        // An index past the page list gets a new blank Fragment rather than throwing.
        return i < pages.size()? pages.get(i):new Fragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
