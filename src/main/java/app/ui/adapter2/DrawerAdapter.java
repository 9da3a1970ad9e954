/*
 * Feeds the user center drawer list, where each row binds a DrawerListItemViewModel and gets a
 * DrawerItemClickListener. The row whose text equals the messages string resource also gets a
 * BadgeView, filled with the cached unread total from MessagePresenter. Rows whose intent action
 * is "invite" open a ShareWindow through triggerDownload; that window is built once per adapter
 * and kept in downloader. The list passed to the constructor is used as is, and replaceItems
 * clears and refills it in place.
 */
package app.ui.adapter2;

import app.core.UserSession;

import app.databinding.DrawerListItemBinding;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.share.ShareWindow;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.mine.model.DrawerListItemViewModel;
import com.vellano.vellano.ui.mine.model.UnReadMsgBean;
import com.vellano.vellano.ui.user.model.User;

import badge.BadgeView;

import app.mine.MessagePresenter;

import android.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder> {

    public Activity activity;
    /**
     * May be null: getItemCount then reports 0, and replaceItems creates a new list before filling
     * it.
     */
    public List<DrawerListItemViewModel> items;

    public LayoutInflater inflater;
    public ShareWindow downloader;

    public DrawerAdapter(Activity activity, List<DrawerListItemViewModel> viewModels) {
        this.activity = activity;
        // The caller's list is stored, not copied, so replaceItems also changes the list the
        // caller holds.
        this.items = viewModels;
        this.inflater = LayoutInflater.from(activity);
    }

    public void replaceItems(List<DrawerListItemViewModel> list) {
        // Null or empty input is ignored, so this method can never empty the drawer.
        if (list != null && list.size() != 0) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public DrawerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DrawerListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_user_center_item_view, parent, false);
        DrawerViewHolder viewHolder = new DrawerViewHolder(binding.getRoot(), binding);
        return viewHolder;
    }

    /**
     * Rebinds only position 0 and leaves the other rows as they are.
     */
    public void refreshFirstItem() {
        notifyItemChanged(0);
    }

    /**
     * A null user is ignored; otherwise the user's fields are not read here and every row is
     * rebound.
     */
    public void onUserUpdated(User user) {
        if (user == null) return;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DrawerViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public class DrawerViewHolder extends RecyclerView.ViewHolder {

        public DrawerListItemBinding binding;
        /**
         * Built lazily by initBadge and kept with the holder, so a recycled holder reuses the same
         * badge.
         */
        public BadgeView badge;

        public DrawerViewHolder(@NonNull View itemView, DrawerListItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public DrawerAdapter getDrawerAdapter() {
            return DrawerAdapter.this;
        }

        private void initBadge() {
            // The guard builds the badge only once per holder, even though bind runs on every
            // rebind.
            if (badge == null) {
                badge = new BadgeView(getActivity(DrawerAdapter.this));
                badge.setBadgeBackgroundColor(getActivity(DrawerAdapter.this).getResources().getColor(R.color.color_btn_red));
                badge.setTargetView(binding.imageViewOne);
                badge.setBadgeMargin(0, 0, true);
                badge.setBadgeTextSize(9, true);
                badge.setBadgeRadius(3f, true);
                badge.setBadgeGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }
        }

        private void startDownload() {
            // A single ShareWindow serves every row of this adapter and is created on first use.
            if (downloader == null) downloader = new ShareWindow(getActivity(DrawerAdapter.this));
            // The share text is set again before every show, using the current user id from
            // UserSession.
            downloader.setShareText("download", UserSession.getInstance().getUserId());
            downloader.show();
        }

        public void triggerDownload() {
            startDownload();
        }

        public void bind(DrawerListItemViewModel model) {
            binding.setViewModel(model);
            //点击事件
            itemView.setOnClickListener(new DrawerItemClickListener(this, model));
            // The row is matched by its displayed text against the messages string resource, so
            // the match follows the current locale's resources.
            if (getActivity(DrawerAdapter.this).getString(R.string.messages).equals(model.text.get())) { //我的消息、需要显示未读标记
                initBadge();
                UnReadMsgBean cache = MessagePresenter.getUnreadCache();
                // When there is no cached unread data, the badge keeps the count it showed before.
                if (cache != null) {
                    int count = cache.getTotalUnreadNumber();
                    badge.setBadgeCount(count);
                }
            }

        }

    }

    /**
     * Static accessor that the holder and DrawerItemClickListener use to reach the hosting
     * activity.
     */
    public static Activity getActivity(DrawerAdapter adapter) {
        return adapter.activity;
    }
}
