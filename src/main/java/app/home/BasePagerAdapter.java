/*
 * Adapts fragments to a ViewPager by batching fragment operations into one shared transaction.
 * instantiateItem and destroyItem open that transaction lazily and queue attach, add or detach
 * operations on it. finishUpdate commits the transaction and clears it, so each update pass must
 * end with finishUpdate. setPrimaryItem tracks the current fragment and moves the menu visibility
 * and user-visible hint to it.
 */
package app.home;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager of framework fragments, one fragment per page. A page's fragment is added once and then
 * only detached and attached again, so its state stays while the user moves between pages.
 * Subclasses give the fragment of each position through getItem.
 */
public abstract class BasePagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    /**
     * Null between update passes; set by the first instantiateItem or destroyItem of a pass.
     */
    public FragmentTransaction transaction;
    /**
     * Null until the first setPrimaryItem call, so every page created before then starts hidden.
     */
    public Fragment primaryItem;

    public BasePagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // The tag ties a fragment to its container id and position, so a returning page is found
        // here rather than made again by getItem; for example, container id 7 and position 2 give
        // android:switcher:7:2.
        String name = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            transaction.attach(fragment);
        } else {
            fragment = getItem(position);
            transaction.add(container.getId(), fragment, name);
        }
        // Any page other than the current primary is created with its menu and user-visible hint
        // off.
        if (fragment != primaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // Detaching keeps the fragment in the manager under its tag, so a later instantiateItem
        // can attach it again.
        transaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Repeated calls for the same fragment change nothing; only a switch moves the flags.
        if (fragment != primaryItem) {
            if (primaryItem != null) {
                primaryItem.setMenuVisibility(false);
                primaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            primaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            // commitNowAllowingStateLoss runs the queued operations before it returns and does not
            // throw if state has already been saved.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches a page by the fragment's root view, which exists only after the committed add or
        // attach has created it.
        return ((Fragment) object).getView() == view;
    }
}
