/*
 * Two-page pager whose pages are built once in the constructor from the query key: page 0 is a
 * FollowingsFragment and page 1 a UserFollowListFragment, both created in invite mode. The page
 * count comes from the titles array, which has two entries, the same number as the fragment list.
 */
package app.feed;

import app.home.BasePagerAdapter;

import android.app.Fragment;
import android.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;

import app.question.FollowingsFragment;
import app.question.UserFollowListFragment;

public class FollowRecommendPagerAdapter extends BasePagerAdapter {

    private final String queryKey;
    private String[] titles = new String[]{"关注","推荐"};
    private List<BaseFragment> fragments;

    public FollowRecommendPagerAdapter(FragmentManager fm,String queryKey) {
        super(fm);
        this.queryKey = queryKey;
        fragments = new ArrayList<>();
        fragments.add(FollowingsFragment.newInstanceForInvite(true,this.queryKey,""));
        fragments.add(UserFollowListFragment.newInviteInstance(true,this.queryKey,"1"));
    }


    @Override
    public Fragment getItem(int position) {
        // A position past the fragment list gets a new empty Fragment instead of throwing.
        if (position < fragments.size()){
            return fragments.get(position);
        }
        return new Fragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the array directly, so a position outside 0..1 throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
