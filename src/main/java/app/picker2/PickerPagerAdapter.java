/*
 * Supplies two pages, each a UserMediaFragment, with titles taken from the titles array. The
 * second fragment gets a "type" argument of true and the first gets none. refreshAll calls reset
 * on each fragment.
 */
package app.picker2;

import app.home.BasePagerAdapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;

import app.tallaria.UserMediaFragment;

public class PickerPagerAdapter extends BasePagerAdapter {
    public String[] titles = { "全部", "关注"
    };

    public List<BaseFragment> fragments;

    public PickerPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragments = new ArrayList<>();
        fragments.add(new UserMediaFragment());
        Bundle bundle = new Bundle();
        bundle.putBoolean("type", true);
        BaseFragment fragment = new UserMediaFragment();
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        // The page count comes from titles, so any position beyond the fragment list gets an empty
        // Fragment instead of failing.
        return position < fragments.size() ? this.fragments.get(position) : new Fragment();
    }

    public void refreshAll() {
        for (BaseFragment fragment : fragments) {
            fragment.reset();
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
            // With the two titles this is 1; an empty or null array gives 0.
            return titles.length - 1;
        }

        return 0;
    }
}
