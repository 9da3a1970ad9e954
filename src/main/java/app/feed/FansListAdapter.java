/*
 * Shows users in a RecyclerView with a fixed header row at position 0 and one follow-toggle row
 * per user after it. Because of the header, the item count and every data index are offset by one.
 * The header's included layout opens a recommendation screen through FansHeaderClickListener. Each
 * item holder sends follow requests through its FollowPresenter and updates the bound bean when a
 * callback reports success.
 */
package app.feed;

import app.databinding.FansUserItemBinding;
import app.databinding.ItemLayoutBinding;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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

import user.presenter.FollowPresenter;

import app.core.UserSession;

public class FansListAdapter extends RecyclerView.Adapter {

    public List<FansUserBean> fans;
    public Context context;
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; they only
     * need to differ from each other.
     */
    public final int viewTypeHeader = 10;
    public final int viewTypeItem = 11;

    public FansListAdapter(Context context) {
        this.context = context;
        this.fans = new ArrayList<>();
    }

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
    public int getItemCount() {
        // one extra row for the header
        return fans != null? fans.size() + 1: 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == viewTypeHeader) {
            ItemLayoutBinding itemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context)
                    , R.layout.layout_item_attention_user_header, viewGroup, false);
            return new FansHeaderHolder(itemLayoutBinding.getRoot(), itemLayoutBinding);
        } else {
            FansUserItemBinding fansUserBinding = DataBindingUtil.inflate(LayoutInflater.from(context)
                    , R.layout.layout_item_attention, viewGroup, false);
            return new FansItemHolder(fansUserBinding.getRoot(), fansUserBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof FansHeaderHolder) {
            ((FansHeaderHolder)viewHolder).bindHeader();
        } else if (viewHolder instanceof FansItemHolder){
            ((FansItemHolder) viewHolder).bindFan(fans.get(i-1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return viewTypeHeader;
        } else {
            return viewTypeItem;
        }
    }

    public class FansHeaderHolder extends RecyclerView.ViewHolder {

        public ItemLayoutBinding binding;

        public FansHeaderHolder(@NonNull View itemView, ItemLayoutBinding itemLayoutBinding) {
            super(itemView);
            this.binding = itemLayoutBinding;
            // Only the included layout's root responds to clicks, not the whole header row.
            binding.includedBinding.getRoot().setOnClickListener(
                    new FansHeaderClickListener(this, FansListAdapter.this)
            );
        }

        public void bindHeader() {

        }

    }

    /**
     * Row holder without the invite button: setFollowing(false) is fixed, and only the item and
     * left-button clicks are handled.
     */
    public class FansItemHolder extends RecyclerView.ViewHolder
            implements FollowPresenter.FollowCallback
            , View.OnClickListener {

        public FansUserItemBinding binding;
        public FansUserBean fan;
        public FollowPresenter followPresenter;

        public FansItemHolder(@NonNull View itemView, FansUserItemBinding binding) {
            super(itemView);
            this.binding = binding;

            binding.getRoot().setOnClickListener(this);
            binding.fuBtnLeft.setOnClickListener(this);
            binding.setFollowing(false);
            followPresenter = new FollowPresenter(context, this);
        }

        /**
         * Follow or unfollow is chosen from the bean's current flag. The flag changes only in
         * onFollowSucceed or onUnfollowSucceed.
         */
        private void updateFollowState() {
            if (followPresenter == null) {
                followPresenter = new FollowPresenter(context, this);
            }
            if (fan.isFollowed()) {
                followPresenter.requestUnfollow(fan.getUserId());
            } else {
                followPresenter.requestFollow(fan.getUserId());
            }
        }

        public void bindFan(FansUserBean user) {
            fan = user;
            binding.setFansUser(user);
            binding.fuIvBadge.setVisibility(UserSession.getInstance().isMerchantType(user.getUserType())?
                    View.VISIBLE:View.GONE);
        }

        @Override
        public void onFollowedStatus(boolean followed) {

        }

        @Override
        public void onFollowSucceed() {
            fan.setFollowed(true);
            binding.setFansUser(fan);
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
            }
        }
    }
}
