/*
 * Builds the mine tab: a profile header, a menu from DrawerMenuBuilder in a non-scrolling
 * RecyclerView, and fixed feedback and settings items around it. onCreateView creates the profile
 * presenter first, then the menu, then registers a session listener and the message presenter. The
 * session listener rebinds the profile and rebuilds the menu when the Buddhist flag changes;
 * message callbacks and onResume refresh the first menu item and the host's unread badge.
 * onDestroy unregisters the listener and clears both message callbacks.
 */
package app.tabs;

import app.databinding.RecyclerPanelBinding;
import app.core.AnalyticsTracker;
import app.core.UserSession;
import app.mine.DrawerMenuBuilder;
import app.mine.MessagePresenter;
import app.mine.MineProfilePresenter;
import app.ui.adapter2.DrawerAdapter;

import app.net.DensityUtils;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.mine.model.DrawerListItemViewModel;
import com.vellano.vellano.ui.mine.model.UnReadMsgBean;
import com.vellano.vellano.ui.user.model.User;

public class MineFragment extends TrackedFragment implements MessagePresenter.UnreadCallback, MessagePresenter.ReadCallback {

    public RecyclerPanelBinding binding;
    public DrawerMenuBuilder headerView;
    public DrawerAdapter menuAdapter;
    public MineProfilePresenter userInfoPresenter;
    public MessagePresenter messagePresenter;
    /**
     * Last seen value of the user's flag, compared on each session change to decide whether the
     * menu items must be rebuilt.
     */
    public boolean isBuddhist;
    /**
     * Runs on every session change; a null user leaves the profile and menu as they are.
     */
    public UserSession.SessionListener userChangeListener = () -> {
        User user = UserSession.getInstance(context).getUser();
        if (user != null) {
            userInfoPresenter.bindUser(user);
            if (isBuddhist != user.isBuddhist()) {
                isBuddhist = user.isBuddhist();
                // Rebuilding only when the flag flips, e.g. false to true, leaves the menu
                // untouched on other user updates.
                menuAdapter.replaceItems(headerView.buildItems());
            }
        }
    };

    /**
     * 创建反馈渲染项目
     */
    private DrawerListItemViewModel createFeedbackItem() {
        DrawerListItemViewModel model = new DrawerListItemViewModel();
        model.icon.set(context.getResources().getDrawable(R.drawable.feedback));
        model.text.set(context.getString(R.string.feedback));
        return model;
    }

    private DrawerListItemViewModel createSettingItem() {
        DrawerListItemViewModel model = new DrawerListItemViewModel();
        model.icon.set(context.getResources().getDrawable(R.drawable.setting));
        model.text.set(context.getString(R.string.action_settings));
        return model;
    }

    /**
     * 首先从 DrawerMenuBuilder 拿出 DrawerAdapter 菜单，然后将信息 Presenter 的响应关联起来
     */
    private void initMenu() {
        headerView = new DrawerMenuBuilder(context);
        menuAdapter = new DrawerAdapter(getActivity(), headerView.buildItems());
        // Needs userInfoPresenter to exist already, since a logged-in user is bound to it here;
        // onCreateView creates it first.
        if (UserSession.getInstance(context).getUser() != null) {
            isBuddhist = UserSession.getInstance(context).getUser().isBuddhist();
            userInfoPresenter.bindUser(UserSession.getInstance(context).getUser());
        }
        // Vertical scrolling is off in the layout manager and nested scrolling is disabled, so
        // drags go to the enclosing layout.
        binding.recyclerView.setLayoutManager(new NonScrollLinearLayoutManager(this, context));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setAdapter(menuAdapter);
        binding.headerItem.setViewModel(createFeedbackItem());
        binding.headerItem.getRoot().setOnClickListener(new FeedbackClickListener(this));
        binding.footerItem.setViewModel(createSettingItem());
        binding.footerItem.getRoot().setOnClickListener(new SettingClickListener(this));
    }

    /**
     * 给根布局的顶部填充状态栏高度
     */
    private void applyStatusBarPadding() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int height = DensityUtils.getStatusBarHeight(context);
            binding.getRoot().setPadding(0, height, 0, 0);
        }
    }

    /**
     * 刷新未读消息数量
     */
    private void refreshMessages() {
        menuAdapter.refreshFirstItem();
        // The badge is updated only when the host is MainActivity; other hosts get just the menu
        // item refresh.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).refreshUnreadBadge();
        }
    }

    @Override
    public void onUnreadLoaded(UnReadMsgBean unRead) {
        refreshMessages();
    }

    @Override
    public void onRead(boolean read) {
        // A false result changes nothing; true refreshes the counts shown and reloads the front
        // messages.
        if (read) {
            refreshMessages();
            messagePresenter.loadFrontMessages();
        }
    }

    @Override
    public void reportEnter() {
        super.reportEnter();
        // Re-entering the tab also asks the session to refresh IM, on top of the base entry
        // report.
        UserSession.getInstance().refreshIm();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1001 is answered by refreshing IM; other results are ignored.
        if (requestCode == 1001) {
            UserSession.getInstance().refreshIm();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);

        userInfoPresenter = new MineProfilePresenter(context, this, binding.actionItem);
        applyStatusBarPadding();

        // 初始化菜单
        initMenu();

        // 注册用户修改的回调
        UserSession.getInstance(context).addListener(userChangeListener);

        // 获取未读的通知消息
        messagePresenter = new MessagePresenter(context);
        // The presenter is made after initMenu, so menuAdapter already exists when its callbacks
        // call refreshMessages.
        messagePresenter.setUnreadCallback(this);
        messagePresenter.setReadCallback(this);

        AnalyticsTracker.getInstance(context).trackPage(context, MineFragment.class.getName(), true);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserSession.getInstance(context).removeListener(userChangeListener);
        // Clearing the callbacks keeps a late presenter reply from reaching this fragment after it
        // is destroyed.
        messagePresenter.setUnreadCallback(null);
        messagePresenter.setReadCallback(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AnalyticsTracker.getInstance(context).trackPage(context, MineFragment.class.getName(), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are refreshed from current data at once; fresh messages are fetched only for a
        // logged-in user.
        refreshMessages();
        if (UserSession.getInstance().isLoggedIn()) {
            messagePresenter.loadFrontMessages();
        }
    }
}
