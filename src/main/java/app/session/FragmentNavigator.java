/*
 * Keeps one navigator per activity that stacks chat fragments in a single container and mirrors
 * that stack in a list whose last element is the visible fragment. Adding a fragment hides the
 * current top and adds the new one as a back stack entry. Removing the top shows the fragment
 * beneath, tells it through onSessionChanged that it is on top again, and pops the back stack.
 * Activity results go to the top fragment, so the list must be non-empty before its top is read.
 */
package app.session;

import app.chat.BaseChatFragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;

import com.vellano.vellano.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentNavigator {
    public Activity activity;
    /**
     * Fragments in the order they were pushed; the last element is the one on screen.
     */
    public List<Fragment> fragments;
    public static FragmentNavigator instance;

    public FragmentNavigator(Activity activity) {
        this.activity = activity;
        fragments = new ArrayList<>();
    }


    public static FragmentNavigator getInstance(Activity activity) {
        // A request from a different activity finishes the previously bound activity and rebinds
        // the shared navigator, with an empty list, to the new one. The check repeats inside the
        // lock so a thread that waited does not replace an instance created meanwhile.
        if (instance == null || !instance.activity.equals(activity)) {
            synchronized (FragmentNavigator.class) {
                if (instance == null || !instance.activity.equals(activity)) {
                    if (instance != null) {
                        instance.activity.finish();
                    }
                    instance = new FragmentNavigator(activity);
                }
            }
        }
        return instance;
    }

    public void popTopFragment(BaseChatFragment chat) {
        if (chat == null) {
            return;
        }
        // Acts only when chat is the top entry and a fragment lies beneath it. It drops chat from
        // the list and notifies the new top, but issues no fragment transaction, so the caller
        // handles the visible change.
        if (fragments.get(fragments.size() - 1) == chat) {
            final int index = fragments.size() - 1;
            if (index > 0) {
                fragments.remove(fragments.get(index));
                Fragment frag = fragments.get(index - 1);
                if (frag instanceof BaseChatFragment) {
                    BaseChatFragment f = (BaseChatFragment) frag;
                    f.onSessionChanged();
                }
            }
        }
    }

    public void addFragment(final BaseChatFragment fragment) {
        // The current top, if any, becomes the fragment to hide; with an empty list the new
        // fragment replaces the container contents instead.
        Fragment from = fragments.size() > 0 ? fragments.get(fragments.size() - 1) : null;
        switchFragment(from, fragment);
    }


    /**
     * After this the list and activity are null, so later calls on this object fail and a new
     * navigator must come from getInstance.
     */
    public void release() {
        fragments.clear();
        fragments = null;
        activity = null;
        instance = null;
    }

    public void switchFragment(final Fragment from, final Fragment to) {
        switchFragmentAnimated(from, to, false);
    }

    public void switchFragmentAnimated(final Fragment from, final Fragment to, boolean animate) {
        if (to == null) {
            return;
        }
        final FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        // The outgoing fragment is only hidden, not removed, so it keeps its state until the new
        // top is removed. The slide animation is always used here; the animate flag matters only
        // for the first fragment.
        if (from != null) {
            ft.setCustomAnimations(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
            ft.hide(from);
            // The class name is the tag, so two fragments of the same class share a tag.
            ft.add(R.id.chat_frag_container, to, to.getClass().getName());
        } else {
            if (animate) {
                ft.setCustomAnimations(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
            }
            ft.replace(R.id.chat_frag_container, to, to.getClass().getName());
        }
        fragments.add(to);
        // Each switch is one back stack entry, which removeFragment later pops.
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    public void removeFragment(final BaseChatFragment fragment) {
        if (fragments.size() < 1) {
            activity.finish();
        } else if (fragment == null || fragments.get(fragments.size() - 1) != fragment) {
            return;
        }
        final FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
        ft.remove(fragment);
        final int index = fragments.size() - 1;
        // With only one fragment left, removing it finishes the whole activity instead of leaving
        // the container empty.
        if (index > 0) {
            fragments.remove(fragments.get(index));
            Fragment frag = fragments.get(index - 1);
            if (frag instanceof BaseChatFragment) {
                BaseChatFragment f = (BaseChatFragment) frag;
                f.onSessionChanged();
            }
            // The fragment beneath was hidden when this one was added, so it is shown again in the
            // same transaction.
            ft.show(frag);
            ft.commitAllowingStateLoss();
            fragment.getFragmentManager().popBackStackImmediate();
        } else {
            activity.finish();
        }
    }

    public void dispatchActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Results go to the last pushed fragment, which is the visible one.
        final Fragment fragment = fragments.get(fragments.size() - 1);
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
