/*
 * Shows one of two child lists in a single container under a pull-to-refresh layout: a
 * followed-questions list when the signed-in user follows something, otherwise a suggested-users
 * list. Both child fragments are created once in onCreateView, and showTab swaps them each time
 * the view is built or a refresh starts. refreshList forwards to both children, and onDestroyView
 * removes both from the child fragment manager.
 */
package app.question;

import app.core.UserSession;
import app.databinding.PullRefreshBinding;

import android.app.FragmentTransaction;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;

public class FollowTabsFragment extends BaseListFragment {
    public PullRefreshBinding binding;
    public UserSuggestListFragment recommendFragment;
    public FollowQuestionFragment followFragment;

    public static void reload(FollowTabsFragment fragment) {
        fragment.showTab();
    }

    private void setupRefresh() {
        binding.pullRefreshLayout.setPullToRefresh(true);
        binding.pullRefreshLayout.setPtrHandler(new FollowRefreshHandler(this));
    }

    private void initTabs() {
        setupRefresh();
        followFragment = new FollowQuestionFragment();
        recommendFragment = new UserSuggestListFragment();
        showTab();
    }

    private void showTab() {
        binding.pullRefreshLayout.refreshComplete();
        // A null followed count also counts as following, since only the exact string "0" means
        // none.
        boolean hasFollows = UserSession.getInstance().isLoggedIn()
                && UserSession.getInstance().getUser() != null
                && !"0".equals(UserSession.getInstance().getUser().getFollowedCount());
        if (hasFollows) {
            FragmentTransaction trans = getChildFragmentManager().beginTransaction();
            // The other child is removed in the same transaction, so only one of them stays
            // attached to the container.
            trans.replace(R.id.list_container, followFragment);
            trans.remove(recommendFragment);
            trans.commit();
            followFragment.reset();
        } else {
            FragmentTransaction trans = getChildFragmentManager().beginTransaction();
            trans.replace(R.id.list_container, recommendFragment);
            trans.remove(followFragment);
            trans.commit();
            // commit runs asynchronously, so on the first call this child has no presenter yet and
            // reset does nothing; its own onCreateView then loads the first page. On later
            // refreshes reset reloads from page 0.
            recommendFragment.reset();
        }
    }

    @Override
    public void refreshList() {
        if (followFragment != null) {
            followFragment.refreshList();
        }
        if (recommendFragment != null) {
            recommendFragment.refreshList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_answer_attention, container, false);
        initTabs();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Any exception while building or committing the transaction is swallowed, so
        // super.onDestroyView still runs.
        try {
            FragmentTransaction trans = getChildFragmentManager().beginTransaction();
            if (followFragment != null) {
                trans.remove(followFragment);
            }
            if (recommendFragment != null) {
                trans.remove(recommendFragment);
            }
            trans.commit();
        } catch (Exception ignored) {
            // Ignore.
        }
        super.onDestroyView();
    }
}
