/*
 * Lists users in a RecyclerView, with a follow toggle on each row and, when built in invite mode,
 * an invite button tied to one question. inviteMode and questionId are fixed at construction and
 * read by every holder. Each holder sends follow or invite requests through presenters and changes
 * its FansUserBean only in the success callbacks, then rebinds the row. The list is changed
 * through replaceFans or appendFans, and each call refreshes every row.
 */
package app.feed;

import app.databinding.FansUserItemBinding;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.user.UserInfoActivity;
import com.vellano.vellano.ui.user.model.FansUserBean;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

import android.databinding.DataBindingUtil;

import app.core.UserSession;

import user.presenter.FollowPresenter;

import app.timeline.InviteToCommentPresenter;

public class FansAdapter extends RecyclerView.Adapter<FansAdapter.FansViewHolder> {

    public Context context;
    public List<FansUserBean> fans;
    /**
     * Passed to each holder's binding as its following variable when the holder is created.
     */
    public boolean inviteMode;
    /**
     * Required for invites; when null or empty, inviteFan sends nothing.
     */
    public String questionId;

    public FansAdapter(Context context) {
        this.context = context;
        this.fans = new ArrayList<>();
    }

    /**
     * Use this constructor for invite mode; the single-argument one leaves inviteMode false and
     * questionId null.
     */
    public FansAdapter(Context context, boolean inviteMode, String questionId) {
        this.context = context;
        this.fans = new ArrayList<>();
        this.inviteMode = inviteMode;
        this.questionId = questionId;
    }

    @Override
    public int getItemCount() {
        return fans == null? 0:fans.size();
    }

    /**
     * Null is ignored, so pass an empty list to clear.
     */
    public void replaceFans(List<FansUserBean> newData) {
        if (newData != null) {
            fans.clear();
            fans.addAll(newData);
            notifyDataSetChanged();
        }
    }

    public void appendFans(List<FansUserBean> newData) {
        if (newData != null) {
            fans.addAll(newData);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FansViewHolder fansViewHolder, int i) {
        fansViewHolder.bindFan(fans.get(i));
    }

    @NonNull
    @Override
    public FansViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        FansUserItemBinding fansUserBinding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.layout_item_attention, viewGroup, false);
        return new FansViewHolder(fansUserBinding.getRoot(), fansUserBinding);
    }

    /**
     * Holds the bound bean in fan. Follow and invite results update that bean, which may belong to
     * a newer row if the holder was rebound in the meantime.
     */
    public class FansViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, FollowPresenter.FollowCallback
            , InviteToCommentPresenter.InviteToCommentCallback {

        public FansUserItemBinding binding;
        public FansUserBean fan;
        public FollowPresenter followActionPresenter;
        public InviteToCommentPresenter followPresenter;

        public FansViewHolder(@NonNull View itemView, FansUserItemBinding binding) {
            super(itemView);
            this.binding = binding;

            binding.getRoot().setOnClickListener(this);
            binding.fuBtnLeft.setOnClickListener(this);
            binding.fuBtnRight.setOnClickListener(this);
            // Set once per holder, since the adapter's mode cannot change after construction.
            binding.setFollowing(inviteMode);
            followActionPresenter = new FollowPresenter(context, this);
        }

        /**
         * Chooses unfollow or follow from the bean's current flag. Because the flag changes only
         * in the success callbacks, repeated taps before a reply send the same request again.
         */
        private void updateFollowState() {
            if (followActionPresenter == null) {
                followActionPresenter = new FollowPresenter(context, this);
            }
            if (fan.isFollowed()) {
                followActionPresenter.requestUnfollow(fan.getUserId());
            } else {
                followActionPresenter.requestFollow(fan.getUserId());
            }
        }

        /**
         * The presenter is created on the first invite and reused afterwards.
         */
        private void inviteFan() {
            if (followPresenter == null) {
                followPresenter = new InviteToCommentPresenter(context, this);
            }
            if (!TextUtils.isEmpty(questionId)) {
                followPresenter.invite(questionId, fan.getUserId());
            }
        }

        public void bindFan(FansUserBean user) {
            fan = user;
            binding.setFansUser(user);
            // The badge is shown only for user types that UserSession treats as merchants.
            binding.fuIvBadge.setVisibility(UserSession.getInstance().isMerchantType(user.getUserType())?
                    View.VISIBLE:View.GONE);
        }

        @Override
        public void onInviteSent(boolean invited) {
            // Only a positive result marks the user invited; that flag then blocks further invite
            // taps in onClick.
            if (invited) {
                fan.setInvited(invited);
                binding.setFansUser(fan);
            }
        }

        @Override
        public void onFollowSucceed() {
            fan.setFollowed(true);
            binding.setFansUser(fan);
        }

        @Override
        public void onFollowedStatus(boolean followed) {

        }

        @Override
        public void onUnfollowSucceed() {
            fan.setFollowed(false);
            binding.setFansUser(fan);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.item_layout:
                    UserInfoActivity.start(context, fan.getUserId());
                    break;
                case R.id.left_button:
                    updateFollowState();
                    break;
                case R.id.right_button:
                    // Skips users already invited, so at most one successful invite is sent per
                    // bean.
                    if (!fan.isInvited()) {
                        inviteFan();
                    }
                    break;
            }
        }
    }
}
