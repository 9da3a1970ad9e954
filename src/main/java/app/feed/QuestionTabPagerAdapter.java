/*
 * Three-tab pager of QuestionListFragment instances created once, with the types "newer", "hot"
 * and "invite" in the same order as the three titles. refreshTab resets one tab's fragment in
 * place, and getLastIndex returns the index of the last tab.
 */
package app.feed;

import app.home.BasePagerAdapter;

import android.app.Fragment;
import android.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;

import app.question.QuestionListFragment;

public class QuestionTabPagerAdapter extends BasePagerAdapter {

    private String[] titles = new String[]{"最新", "最热","邀请我的"};
    private List<BaseFragment> fragments;


    public QuestionTabPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
        fragments.add(QuestionListFragment.newInstance("newer"));
        fragments.add(QuestionListFragment.newInstance("hot"));
        fragments.add(QuestionListFragment.newInstance("invite"));
    }

    @Override
    public Fragment getItem(int position) {
        // An out-of-range position gets a fresh empty Fragment.
        if (position < fragments.size()) {
            return fragments.get(position);
        }
        return new Fragment();
    }

    /**
     * Positions past the list are ignored, while a negative position throws.
     */
    public void refreshTab(int position){
        if (position < fragments.size()){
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

    /**
     * With three titles this returns 2; the fallback of 0 applies only to a null or empty array.
     */
    public int getLastIndex() {
        if (null != titles && titles.length > 0){
            return titles.length - 1;
        }
        return 0 ;
    }
}
