package com.vellano.vellano.ui.mine;

import app.databinding.MessageTabPagerBinding;
import app.home.BasePagerAdapter;
import app.mine.MessagePresenter;
import app.base.BaseFragment;
import app.mine.listeners.MessageListFragment;
import app.mine.listeners.MessageListFragment2;
import app.mine.listeners.SystemMessageClickListener;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;

import badge.BadgeView;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.mine.model.UnReadMsgBean;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

//消息中心: 每种消息一个标签页, 有新消息的标签带红点
public class SystemMessageActivity extends BaseActivity {

    /**
     * One tab per message type, in this order; the titles pair with the types by index.
     */
    public static final String[] TYPES = {"SYSTEM", "COMMENT", "PRAISE", "GIFT", "AATE", "QUSANS", "INVITE_ANS"};
    public static final String[] TITLES = {"系统", "评论", "点赞", "礼物", "关注", "问答", "邀请回答"};

    public MessageTabPagerBinding binding;
    public List<BaseFragment> fragments = new ArrayList<>();
    public List<BadgeView> badges = new ArrayList<>();

    /**
     * Reloads the list of the tab on screen from its first page.
     */
    public static void reloadMessages(SystemMessageActivity activity) {
        activity.fragments.get(activity.binding.pager.getCurrentItem()).reset();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (MessageTabPagerBinding) DataBindingUtil.setContentView(this, R.layout.activity_system_message);
        showStateView();
        addTextAction("刷新", new SystemMessageClickListener(this));
        // MessageListAdapter draws only question and invitation rows; MessageAdapter draws the rest.
        for (String type : TYPES) {
            fragments.add("QUSANS".equals(type) || "INVITE_ANS".equals(type)
                    ? MessageListFragment.newInstance(type) : MessageListFragment2.newInstance(type));
        }
        binding.pager.setAdapter(new BasePagerAdapter(getFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        binding.tabLayout.setViewPager(binding.pager);
        for (int i = 0; i < TYPES.length; i++) {
            BadgeView badge = new BadgeView(this);
            badge.setTargetView(binding.tabLayout.getTabAt(i));
            badge.setBadgeMargin(2, 4, true);
            badge.setBadgeGravity(Gravity.END | Gravity.TOP);
            badges.add(badge);
        }
        updateTabs();
    }

    /**
     * Shows a dot on each tab whose type has a new message in the shared unread cache; without a
     * cache no tab has one. The lists call this after each page they load.
     */
    public void updateTabs() {
        UnReadMsgBean unread = MessagePresenter.getUnreadCache();
        boolean[] arrived = unread == null ? new boolean[TYPES.length] : new boolean[]{unread.sysMsgArrival,
                unread.commentsMsgArrival, unread.praiseMsgArrival, unread.giftMsgArrival, unread.atteMsgArrival,
                unread.qusansMsgArrival, unread.inviteAnsMsgArrival};
        for (int i = 0; i < badges.size(); i++) {
            if (arrived[i]) {
                badges.get(i).setBadgeText(" ");
            } else {
                badges.get(i).setBadgeCount(0);
            }
        }
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }
}
