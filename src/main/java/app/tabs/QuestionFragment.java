/*
 * Hosts the question tab: a view pager of list pages under a collapsing app bar, a lazily built
 * option popup and a search entry. onCreateView pads the root below the status bar, builds the
 * pager starting on page 1, and attaches the app bar and click listeners. App bar scroll offsets
 * and refresh requests go to whichever pager page is showing, but only when that page is a
 * BaseListFragment. Popup choices open the publish or question-home screens after a login check.
 */
package app.tabs;

import app.net.DensityUtils;

import app.core.AnalyticsTracker;
import app.core.LoginGuard;

import app.databinding.TabbedHomeBinding;

import app.home.TabPagerAdapter;

import app.question.BaseListFragment;

import app.timeline.SortPopupWindow;

import android.app.Fragment;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.PublishQuestionActivity;
import com.vellano.vellano.ui.question.QuestionHomeActivity;
import com.vellano.vellano.ui.question.SearchQuestionActivity;

import util.ActivityNavigator;

public class QuestionFragment extends TrackedFragment implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener, SortPopupWindow.OnOptionSelectedListener {
    public TabbedHomeBinding binding;
    public TabPagerAdapter pagerAdapter;
    public SortPopupWindow popup;

    public QuestionFragment() {
    }


    /**
     * The pager is built before the app bar listener is attached, so pagerAdapter is already set
     * when the first offset callback arrives.
     */
    private void setupListeners() {
        setupViewPager();
        binding.appBar.addOnOffsetChangedListener(this);
        binding.leftLayout.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.menuButton.setOnClickListener(this);
    }

    private void setupViewPager() {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        // Opens on the second page (index 1) rather than the first.
        binding.viewPager.setCurrentItem(1);
    }

    private void applyStatusBarPadding() {
        // On KitKat and newer the root is padded by the status bar height so content sits below
        // the bar; older versions get no padding.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            int height = DensityUtils.getStatusBarHeight(context);
            binding.getRoot().setPadding(0, height, 0, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = (TabbedHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_qusans, container, false);

        applyStatusBarPadding();
        setupListeners();
        AnalyticsTracker.getInstance(context).trackPage(context, QuestionFragment.class.getName(), true);
        return binding.getRoot();
    }

    private void refreshCurrentFragment() {
        int currentItem = binding.viewPager.getCurrentItem();
        // The page is fetched from the adapter by the current index; pages of any other type
        // ignore the refresh.
        Fragment fragment = pagerAdapter.getItem(currentItem);
        if (fragment instanceof BaseListFragment) {
            ((BaseListFragment) fragment).refreshList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AnalyticsTracker.getInstance(context).trackPage(context, QuestionFragment.class.getName(), false);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Forward the app bar offset to the page currently shown
        if (pagerAdapter != null) {
            int pos = binding.viewPager.getCurrentItem();
            Fragment fragment = pagerAdapter.getItem(pos);
            if (fragment != null) {
                if (fragment instanceof BaseListFragment) {
                    ((BaseListFragment) fragment).onAppBarOffsetChanged(appBarLayout, offset);
                }

            }
        }

    }

    @Override
    public void onOptionSelected(int position) {
        // Position 0 leads to publishing a question and 1 to the question home screen; both are
        // blocked when LoginGuard.checkLogin() returns false, and any other position does nothing.
        if (position == 0) {
            if (LoginGuard.checkLogin()) {
                ActivityNavigator.startActivity(PublishQuestionActivity.class);
            }
        } else if (position == 1) {
            if (LoginGuard.checkLogin()) {
                ActivityNavigator.startActivity(QuestionHomeActivity.class);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_7f09029a:
                // The popup is created once, with this fragment as its listener, and reused on
                // later clicks, always anchored to the back button.
                if (popup == null) {
                    popup = new SortPopupWindow(context);
                    popup.setOnOptionSelectedListener(this);
                }
                popup.showAt(binding.backButton);
                break;
            case R.id.id_7f09003c:
                ActivityNavigator.startActivity(SearchQuestionActivity.class);
                break;
            case R.id.id_7f090192:
                refreshCurrentFragment();
                break;
        }
    }
}
