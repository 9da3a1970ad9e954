package app.chat;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

import app.base.BaseFragment;

import app.session.FragmentNavigator;

import swipeback.SwipeBackFactory;

/**
 * Base for chat screens. Subclasses must either consume a back press or decline it with false.
 */
public abstract class BaseChatFragment extends BaseFragment {

    /**
     * Handles the back button.
     *
     * @return true if the press was consumed
     */
    public abstract boolean onBackPressed();

    public void onSessionChanged() {
    }

    public View wrapView(final View inner, Activity activity, Fragment fragmentBase) {
        // Wraps the view for swipe-back; the fragment is removed from the navigator once swiped away
        return SwipeBackFactory.createForFragment(inner, activity, fragmentBase, popped -> {
            // A fragment that is not a BaseChatFragment is still wrapped for swipe-back but is not
            // removed from the navigator.
            if (fragmentBase instanceof BaseChatFragment) {
                FragmentNavigator.getInstance(getActivity()).removeFragment((BaseChatFragment) fragmentBase);
            }
        }).getSwipeBackLayout();
    }
}
