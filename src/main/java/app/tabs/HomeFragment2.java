/*
 * Shows a tabbed pager for the home tab and keeps the left header button's visibility in step with
 * whether the session user is flagged Buddhist. onCreateView builds the pager, sets the flag from
 * the session, wires click handling and registers this fragment as a session listener.
 * onDestroyView unregisters it, so session callbacks only arrive while the view exists. Analytics
 * page tracking is opened in onCreateView and closed in onDestroyView under the same class name.
 */
package app.tabs;

import app.ui.adapter2.HomePagerAdapter;

import app.net.DensityUtils;

import app.core.AnalyticsTracker;
import app.core.UserSession;

import app.databinding.TabBarBinding2;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.im.GroupMemberSelectActivity;
import com.vellano.vellano.ui.user.model.User;

public class HomeFragment2 extends TrackedFragment implements UserSession.SessionListener, View.OnClickListener {
    public TabBarBinding2 binding;
    public HomePagerAdapter pagerAdapter;

    public final int requestCode = 1001;
    /**
     * Cached copy of the session user's isBuddhist value; onSessionChanged compares against it so
     * the pager and tabs are refreshed only when the value actually flips.
     */
    public boolean buddhist = false;

    public HomeFragment2() {
    }

    private void setBuddhistVisible(boolean visible) {
        if (visible) {
            binding.leftButton.setVisibility(View.VISIBLE);
        } else {
            binding.leftButton.setVisibility(View.GONE);
        }
    }

    private void initViewPager() {
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        binding.pager.setAdapter(pagerAdapter);
        binding.tabs.setViewPager(binding.pager);
        // A signed-out user starts on the adapter's last page rather than the first; signed-in
        // users stay on page 0.
        if (!UserSession.getInstance().isLoggedIn()) {
            int index = pagerAdapter.lastPageIndex();
            binding.pager.setCurrentItem(index);
        }
    }

    private void applyStatusBarPadding() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            int height = DensityUtils.getStatusBarHeight(context);
            binding.getRoot().setPadding(0, height, 0, 0);
        }
    }

    @Override
    public void onSessionChanged() {
        User user = UserSession.getInstance(context).getUser();
        // A null user leaves the flag and the views untouched. Example: the flag is false and the
        // user now reports true, so the button is shown and both the adapter and the tab strip are
        // told to redraw their pages.
        if (user != null && buddhist != user.isBuddhist()) {
            buddhist = user.isBuddhist();
            setBuddhistVisible(buddhist);
            pagerAdapter.notifyDataSetChanged();
            binding.tabs.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar:
                getActivity().finish();
                break;
            case R.id.mine_back_button:
                Intent intent = new Intent(context, GroupMemberSelectActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TabBarBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_my_message, container, false);
        initViewPager();

        // The flag is true only when the session is logged in, holds a user and that user is
        // Buddhist; every other case hides the left button.
        if (UserSession.getInstance().isLoggedIn() && UserSession.getInstance().getUser() != null && UserSession.getInstance().getUser().isBuddhist()) {
            buddhist = true;
            setBuddhistVisible(buddhist);
        } else {
            buddhist = false;
            setBuddhistVisible(buddhist);
        }
        binding.rightButton.setOnClickListener(this);
        binding.leftButton.setOnClickListener(this);
        UserSession.getInstance().addListener(this);
        AnalyticsTracker.getInstance(context).trackPage(context, HomeFragment2.class.getName(), true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserSession.getInstance().removeListener(this);
        AnalyticsTracker.getInstance(context).trackPage(context, HomeFragment2.class.getName(), false);
    }
}
