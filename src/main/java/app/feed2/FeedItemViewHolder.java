/*
 * Binds one media item of a feed into a RecyclerView row through a data-binding object and reacts
 * to clicks on the row. onItemChanged stores the item and position, shows the follow control only
 * for other users' items, and builds a fresh MomentItemHolder for the toolbar. Clicks open the
 * detail screen, request follow or unfollow, or open a menu whose delete entry asks for
 * confirmation. Results from FollowPresenter and CommentPresenter come back through the callback
 * methods, which update the bound item or report the row position to a PositionListener.
 */
package app.feed2;

import app.dynamic.CommentPopupMenu;
import app.dynamic.CommentPresenter;
import app.dynamic.MomentItemHolder;
import app.databinding.UserMediaItemBinding;
import app.core.LoginGuard;
import app.core.UserSession;
import app.net.DensityUtils;
import user.presenter.FollowPresenter;

import app.dialog.ConfirmDialog;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.home.model.UserMediaInfo;
import com.vellano.vellano.ui.thought.DynamicDetailActivity;
import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.ui.user.model.User;

import java.util.List;

import kotlin.jvm.functions.Function0;

public class FeedItemViewHolder
        extends RecyclerView.ViewHolder
        implements FeedCallback<UserMediaInfo>,
        View.OnClickListener, CommentPopupMenu.MenuItemListener, FollowPresenter.FollowCallback,
        CommentPresenter.CommentCallback {

    /**
     * Passed to each MomentItemHolder through setCanReply; defaults to true.
     */
    public boolean autoPlay = true;
    public ConfirmDialog confirmDialog;
    public UserMediaItemBinding binding;
    public Context context;
    public MomentItemHolder mediaController;
    public CommentPopupMenu moreMenu;
    /**
     * CommentPresenter created on the first delete confirmation and reused for later ones.
     */
    public CommentPresenter deleteHelper;
    public FollowPresenter followPresenter;
    /**
     * Row index from the last onItemChanged call; onDeleteResult reports it to positionListener.
     */
    public int position;
    public PositionListener positionListener;

    public FeedItemViewHolder(Context context, View itemView, UserMediaItemBinding binding) {
        super(itemView);
        this.context = context;
        this.binding = binding;
        // The toolbar divider is hidden once at construction, not on each bind.
        this.binding.itemToolbar.divider.setVisibility(View.GONE);
    }

    private boolean canManage() {
        User currentUser = UserSession.getInstance(context).getUser();
        // With no user in the session nobody may manage the item, so the menu's manage entry stays
        // hidden.
        if (currentUser == null) {
            return false;
        }
        // A supervisor may manage any item; any other user only their own.
        return UserSession.getInstance(context).getUser().isSupervisorPermission() || isOwnMedia();
    }

    private boolean isOwnMedia() {
        return UserSession.getInstance(context).isCurrentUser(binding.getMediaInfo().getUserId());
    }

    private void showDeleteConfirm(final String timelineId) {
        if (deleteHelper == null) {
            deleteHelper = new CommentPresenter(context, this);
        }

        confirmDialog = new ConfirmDialog(context, null);
        confirmDialog.setMessage(context.getString(2131755337));
        // Confirm runs the delete request; the outcome arrives later through onDeleteResult.
        confirmDialog.setConfirmListener(new ConfirmDialog.ButtonClickListener() {
            @Override
            public boolean onBtnClicked() {
                deleteHelper.deleteTimeline(timelineId);
                return true;
            }
        });
        confirmDialog.setCancelListener(new ConfirmDialog.ButtonClickListener() {
            @Override
            public boolean onBtnClicked() {
                confirmDialog.dismiss();
                return true;
            }
        });
        confirmDialog.show();
    }

    private void updateFollowIcon(boolean followed) {
        if (followed) {
            // A followed author's thumb view stops drawing itself; not followed restores drawing
            // and sets the image again.
            binding.thumbImage.setWillNotDraw(true);
        } else {
            binding.thumbImage.setWillNotDraw(false);
            binding.thumbImage.setImageResource(2131231589);
        }
    }

    @Override
    public void onCommentsLoaded(boolean result, CommentsBean commentsBean) {

    }

    @Override
    public void onDeleteResult() {
        if (positionListener != null) {
            // Without a listener the result is dropped; with one, the owner gets the stored
            // position of the deleted row.
            positionListener.onItemSelected(position);
        }
    }

    @Override
    public void onPraiseResult(boolean result) {

    }

    @Override
    public void onCommentPosted(boolean result, CommentsBean.ContentBean content) {

    }

    @Override
    public void onFollowedStatus(boolean followed) {

    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (mediaController != null) {
            // The new value also reaches the controller already bound to this row, not only ones
            // created later.
            mediaController.setCanReply(this.autoPlay);
        }
    }

    @Override
    public void onUnfollowSucceed() {
        // Updates the stored item in place, rebinds it so bound views refresh, then updates the
        // thumb icon to match.
        UserMediaInfo mediaInfo = binding.getMediaInfo();
        mediaInfo.setFollow(false);
        binding.setMediaInfo(mediaInfo);
        updateFollowIcon(mediaInfo.isFollow());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.full_layout:
                Intent intent = new Intent(context, DynamicDetailActivity.class);
                intent.putExtra("timelineId", binding.getMediaInfo().getMediaId());
                context.startActivity(intent);
                break;
            case R.id.thumb_image:
                // Follow actions need a logged-in user; if checkLogin returns false the click does
                // nothing.
                if (LoginGuard.checkLogin()) {
                    if (followPresenter == null) {
                        followPresenter = new FollowPresenter(context, this);
                    }

                    // Choice follows the item's current state: followed authors get an unfollow
                    // request, others a follow request.
                    if (binding.getMediaInfo().isFollow()) {
                        followPresenter.requestUnfollow(binding.getMediaInfo().getUserId());
                    } else {
                        followPresenter.requestFollow(binding.getMediaInfo().getUserId());
                    }
                }
                break;
            case R.id.comment_image:
                if (moreMenu == null) {
                    moreMenu = new CommentPopupMenu(context, (ViewGroup) binding.getRoot(), this);
                }
                // Visibility of the fourth menu entry is recomputed on every open, since the user
                // or item may have changed since the menu was built.
                moreMenu.setFourthVisible(canManage());
                moreMenu.toggle(binding.deleteButton);
                break;
        }
    }

    @Override
    public void onPause() {
        if (mediaController != null) {
            mediaController.resumeVoice();
        }
    }

    @Override
    public void onItemChanged(List<UserMediaInfo> items, final UserMediaInfo item, final int position) {
        binding.setMediaInfo(item);
        this.position = position;
        // Items of the current user show no follow control; INVISIBLE rather than GONE keeps its
        // space so the row layout stays the same.
        if (!UserSession.getInstance(context).isCurrentUser(item.getUserId())) {
            binding.thumbImage.setVisibility(View.VISIBLE);
        } else {
            binding.thumbImage.setVisibility(View.INVISIBLE);
        }

        updateFollowIcon(item.isFollow());

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.itemToolbar.getRoot().getLayoutParams();
        // Adding 0.5 before the int cast rounds to the nearest pixel: 45 dp at density 1.5 gives
        // 67.5, stored as 68 rather than 67.
        params.leftMargin = (int) (DensityUtils.dpToPx(context, 45.0f) + 0.5f);
        binding.itemToolbar.getRoot().setLayoutParams(params);

        // A new controller is built for every bind, so it never keeps state from the item this row
        // showed before.
        mediaController = new MomentItemHolder(this.context,
                binding.itemToolbar, item);
        mediaController.setCanReply(autoPlay);
        mediaController.setLimitLines(4);
        mediaController.bindMedia(item);

        // Listeners are set again on each bind; all three go to onClick, which picks the action by
        // view id.
        binding.getRoot().setOnClickListener(this);
        binding.deleteButton.setOnClickListener(this);
        binding.thumbImage.setOnClickListener(this);
    }

    @Override
    public void onFollowSucceed() {
        UserMediaInfo mediaInfo = binding.getMediaInfo();
        mediaInfo.setFollow(true);
        binding.setMediaInfo(mediaInfo);
        updateFollowIcon(mediaInfo.isFollow());
    }

    @Override
    public void onMenuItemClick(View view, int index) {
        // Menu indexes other than 2 and 3 do nothing.
        switch (index) {
            case 2:
                showDeleteConfirm(binding.getMediaInfo().getMediaId());
                break;
            case 3:
                Toast.makeText(context, context.getString(2131755779), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public void setPositionListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    /**
     * Lets the owner of the list react to a row by its position; used only after a delete
     * succeeds.
     */
    public interface PositionListener {
        void onItemSelected(int position);
    }
}
