/*
 * Backs a ListView of FansUserBean users and lets each row follow or unfollow its user. getView
 * reuses each row's FansItemBinding through the view tag. It sets the follow button from
 * showFollowButton, the current session and compact, and shows a badge for merchant-type users. A
 * follow tap stores the user id in lastUserId and calls a FollowPresenter created on first use;
 * the presenter's success callbacks then flip that user's followed flag and redraw the list.
 */
package app.ui.adapter;

import com.vellano.vellano.R;

import user.presenter.FollowPresenter;

import app.core.UserSession;

import app.databinding.FansItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vellano.vellano.ui.user.model.FansUserBean;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

public class FansAdapter extends BaseAdapter implements FollowPresenter.FollowCallback {
    public List<FansUserBean> users;
    public Context context;
    public boolean followable;
    public boolean showFollowButton = true;
    public FollowPresenter presenter;
    /**
     * Id of the user whose follow button was tapped last; onFollowSucceed and onUnfollowSucceed
     * update whichever user this names when they run.
     */
    public String lastUserId;
    public boolean compact = false;//是否要紧凑型布局

    public FansAdapter(Context context, boolean followable) {
        this.users = new ArrayList<>();
        this.context = context;
        this.followable = followable;
    }

    public void setFollowButtonVisible(boolean visible) {
        this.showFollowButton = visible;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return users != null ? users.size() : 0;
    }

    @Override
    public FansUserBean getItem(int i) {
        return users != null ? users.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        FansItemBinding binding;
        // A row is inflated only when no convertView is given; its binding is stored as the view
        // tag so recycled rows get it back without inflating again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_attention_list_item, viewGroup, false);
            view = binding.getRoot();
            view.setTag(binding);
            if (!showFollowButton) {
                binding.followButton.setVisibility(View.GONE);
            }
        } else {
            binding = (FansItemBinding) view.getTag();
        }
        FansUserBean fansUser = getItem(position);
        binding.setFansUser(fansUser);
        binding.getRoot().setOnClickListener(new FansItemClickListener(this, fansUser));
        // Visibility is set on every bind, not only at inflate, because a recycled row can still
        // carry another user's state; the button is hidden on the session's own user.
        if (showFollowButton) {
            binding.followButton.setTag(fansUser);
            binding.followButton.setOnClickListener(followClickListener);

            if (UserSession.getInstance(context).isCurrentUser(fansUser.getId())) {
                binding.followButton.setVisibility(View.GONE);
            } else {
                binding.followButton.setVisibility(View.VISIBLE);
            }
        } else {
            binding.followButton.setVisibility(View.GONE);
        }
        // Compact mode runs last, so it overrides the button visibility chosen above and picks the
        // row background from the user's followed flag.
        if (compact) {//是否显示紧凑型的布局
            binding.followButton.setVisibility(View.GONE);
            if (fansUser.isFollowed()) {
                binding.getRoot().setBackgroundResource(2131099763);
            } else {
                binding.getRoot().setBackgroundResource(2131100000);
            }
        }
        //判断是否为 服务人员类型, 决定是否添加 图标
        binding.badgeView.setVisibility(UserSession.getInstance().isMerchantType(fansUser.getUserType()) ? View.VISIBLE : View.GONE);
        return view;
    }

    /**
     * 已关注
     */
    @Override
    public void onFollowedStatus(boolean followed) {

    }

    /**
     * 更新集合里的用户的关注状态
     *
     * @param userId     更新的用户的用户ID
     * @param isFollowed 是否已经关注该用户
     */
    private void updateFollowState(String userId, boolean isFollowed) {
        // Every entry with a matching id is updated, so duplicates of one user change together;
        // the whole list is then redrawn.
        for (FansUserBean u : users) {
            if (u.getId().equals(userId)) {
                u.setFollowed(isFollowed);
            }
        }
        notifyDataSetChanged();
    }

    ///////// 关注 /////////
    @Override
    public void onFollowSucceed() {
        updateFollowState(lastUserId, true);
    }

    @Override
    public void onUnfollowSucceed() {
        updateFollowState(lastUserId, false);
    }

    /**
     * Appends after the existing rows and redraws.
     */
    public void addUsers(List<FansUserBean> users) {
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows with the given users and redraws.
     */
    public void setUsers(List<FansUserBean> users) {
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    /**
     * One listener shared by all rows; the tapped user comes from the button tag set in getView. A
     * user already followed gets an unfollow request, any other user a follow request.
     */
    public View.OnClickListener followClickListener = view -> {
        FansUserBean fansUser = (FansUserBean) view.getTag();
        lastUserId = fansUser.getId();
        if (fansUser.isFollowed()) {
            getPresenter().requestUnfollow(fansUser.getId());
        } else {
            getPresenter().requestFollow(fansUser.getId());
        }
    };

    /**
     * Created on the first follow tap with this adapter as its callback, then reused.
     */
    private FollowPresenter getPresenter() {
        if (presenter == null) {
            presenter = new FollowPresenter(context, this);
        }
        return presenter;
    }

    //是否要紧凑型布局,
    // 默认为false, 若为紧凑型的, 就不需要 关注按钮, 并且根据是否关注来选择背景
    public void setCompact(boolean compact) {
        this.compact = compact;
    }
}
