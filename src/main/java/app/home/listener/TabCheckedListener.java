/*
 * Keeps the main activity's tab fragments in step with the checked radio button. The checked id
 * maps to an index through the four tab views. One transaction then hides the current fragment and
 * shows the next one, or adds it on its first visit. The activity's currentFragmentIndex and
 * selectedTab both take that index. An added fragment stays added, so a hidden tab keeps its
 * state.
 */
package app.home.listener;

import android.app.FragmentTransaction;
import android.widget.RadioGroup;

import app.tabs.TrackedFragment;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.home.MainActivity;

/**
 * Switches the main screen's fragment to the checked tab: the old one is hidden and reports its
 * exit, the new one is added on its first visit or shown again and reports its re-entry.
 */
public class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivity activity;

    public TabCheckedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int index = indexOf(checkedId);
        // Unknown ids and a re-check of the current tab return before any transaction; for
        // example, index 2 when currentFragmentIndex is 2 does nothing.
        if (index < 0 || index == activity.currentFragmentIndex) {
            return;
        }
        TrackedFragment current = activity.fragments.get(activity.currentFragmentIndex);
        TrackedFragment next = activity.fragments.get(index);
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        transaction.hide(current);
        // reportExit runs while the hide is only queued, before the transaction commits.
        current.reportExit();
        if (next.isAdded()) {
            transaction.show(next);
            next.reportEnter();
        } else {
            // Added to the realtabcontent container without a tag, so fragments are found through
            // the activity's list and not by tag.
            transaction.add(R.id.realtabcontent, next);
        }
        transaction.commit();
        // commit is asynchronous, so these fields change before the hide and show actually take
        // effect.
        activity.currentFragmentIndex = index;
        activity.selectedTab = index;
    }

    /**
     * Tab order 0 to 3 is the binding's tabOne to tabFour.
     */
    private int indexOf(int checkedId) {
        if (checkedId == activity.databind.tabOne.getId()) {
            return 0;
        } else if (checkedId == activity.databind.tabTwo.getId()) {
            return 1;
        } else if (checkedId == activity.databind.tabThree.getId()) {
            return 2;
        } else if (checkedId == activity.databind.tabFour.getId()) {
            return 3;
        }
        // -1 marks an id that belongs to none of the four tabs, and the caller then ignores the
        // change.
        return -1;
    }
}
