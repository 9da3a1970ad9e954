/*
 * Binds one comment row and carries out its actions: supporting the comment, opening the author's
 * profile, and a more-actions menu offering copy and delete. Network work goes through
 * CommentActionPresenter, whose callbacks onSupported and onDeleted update the row or notify the
 * owner. Delete is offered when the signed-in user has supervisor permission or wrote the comment,
 * and it goes through a confirm dialog first. The owner wires in the item-click, delete-result and
 * reply listeners through the setters, and any of them may be left null.
 */
package feed;

import app.dynamic.CommentActionPresenter;

import app.dialog.ConfirmDialog;

import app.feed.CommentAdapter2;

import app.recycler.LoadMoreAdapter;

import app.listeners.PairCallback;

import app.timeline.MoreActionDialog;

import app.core.LoginGuard;
import app.core.UserSession;

import app.databinding.CommentItemBinding5;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.ui.user.UserInfoActivity;
import com.vellano.vellano.ui.user.model.User;

import android.support.annotation.NonNull;

public class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CommentActionPresenter.CommentActionListener, MoreActionDialog.MoreActionListener {
    /**
     * Passed unchanged to deleteComment together with the comment id.
     */
    public String source;

    public Context context;
    public CommentItemBinding5 binding;
    public CommentsBean.ContentBean comment;
    public CommentActionPresenter supportPresenter;
    public LoadMoreAdapter.OnItemClickListener itemClickListener;
    public MoreActionDialog popupMenu;
    public ConfirmDialog deleteDialog;
    /**
     * The position from the last bind, reported to itemClickListener and included in the delete
     * result.
     */
    public int position;
    public PairCallback shareListener;
    public CommentAdapter2.CommentEmptyListener replyListener;

    public CommentViewHolder(Context context, @NonNull View itemView, CommentItemBinding5 binding, String source) {
        super(itemView);
        this.context = context;
        this.binding = binding;
        this.source = source;
        binding.secondContainer.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
        binding.timeText.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        binding.secondActionView.setOnClickListener(this);
        supportPresenter = new CommentActionPresenter(context, this);
    }

    /**
     * Returns false when nobody is signed in. Otherwise it returns true for supervisors, or when
     * the comment has a commenter who is the current user.
     */
    private boolean canDelete() {
        User user = UserSession.getInstance(context).getUser();
        if ( user == null )
            return false;
        return UserSession.getInstance(context).getUser().isSupervisorPermission()
                || (comment.getCommenter() != null && isOwnComment());
    }

    private boolean isOwnComment() {
        return UserSession.getInstance(context).isCurrentUser(comment.getCommenter().getUserId());
    }

    public void setReplyListener(CommentAdapter2.CommentEmptyListener callback) {
        this.replyListener = callback;
    }

    /**
     * Notifies replyListener, if one is set, after each support or delete result.
     */
    private void dismissMenu() {
        if (replyListener != null) {
            replyListener.onEmpty();
        }
    }

    /**
     * A new dialog is built on each request. Confirming sends the delete, and the outcome comes
     * back through onDeleted.
     */
    private void showDeleteDialog() {
        deleteDialog = new ConfirmDialog(context, (ViewGroup) binding.getRoot());

        deleteDialog.setMessage("是否删除该评论");
        deleteDialog.setConfirmListener(() -> {
            supportPresenter.deleteComment(source, comment.getCommentId());
            return true;
        });
        deleteDialog.show();
    }

    /**
     * Works only with an Activity context; otherwise nothing happens. The dialog is built once and
     * reused, while canDelete is checked on every show so the delete entry follows the current
     * user.
     */
    private void showPopupMenu() {
        if ( context instanceof Activity) {
            if (popupMenu == null) {
                popupMenu = new MoreActionDialog( (Activity)context, this);
            }
            popupMenu.showDialog(canDelete());
        }
    }

    /**
     * Passes the bound position and comment id to the listener given to setOnLikeListener.
     */
    @Override public void onDeleted() {
        dismissMenu();
        if (shareListener != null) {
            shareListener.onResult(position, comment.getCommentId());
        }
    }

    /**
     * Clicks are registered on secondContainer, avatarImage, timeText, actionButton and
     * secondActionView, and only views whose ids match these cases do anything. The menu and
     * support actions need a signed-in user and a bound comment.
     */
    @Override public void onClick(View view) {
        switch (view.getId()) {
            case R.id.timeText:
                if (LoginGuard.checkLogin() && comment != null) {
                    showPopupMenu();
                }
                break;
            case R.id.item_layout:
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, this.position);
                }
                break;
            case R.id.second_action_view:
                if (LoginGuard.checkLogin() && comment != null) {
                    toggleSupport(comment);
                }
                break;
            case R.id.avatarImage:
            case R.id.nameText:
                if ( comment != null && comment.getCommenter() != null)
                    UserInfoActivity.start(context, comment.getCommenter().getUserId() );
                break;
        }
    }

    private void toggleSupport(CommentsBean.ContentBean content) {
        // A status of 0 becomes action 1, meaning support. Any other status becomes action 0,
        // meaning remove support.
        int action = content.getSupportStatus() == 0 ? 1: 0;
        supportPresenter.supportComment(content.getCommentId(), action );
    }

    public void setOnLikeListener(PairCallback listener) {
        this.shareListener = listener;
    }

    private void updateSupportIcon(boolean support) {
        if (support) {
            binding.secondActionView.setDrawable(R.drawable.ic_support_active);
        } else {
            binding.secondActionView.setDrawable(R.drawable.ic_support_static);
        }
    }

    /**
     * Position and comment are stored even when the comment is null; in that case the views keep
     * their previous content.
     */
    public void bind(CommentsBean.ContentBean comment, int position) {
        this.position = position;
        this.comment = comment;
        if ( this.comment == null ) return;
        binding.setContent(this.comment);
        binding.setUser(this.comment.getCommenter());
        updateSupportIcon( this.comment.getSupportStatus() == 1);
    }

    public void setItemClickListener(LoadMoreAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


    /**
     * Applies the new state locally. A count of 5 becomes 6 for action 1 and 4 for any other
     * action. The content binding is set again so the views bound to it pick up the new count.
     */
    @Override public void onSupported( int action) {
        dismissMenu();
        comment.setSupportStatus(action);
        comment.setSupportCount(
                comment.getSupportCount() + ( action == 1 ? 1 : -1 ));
        binding.setContent(comment);
        updateSupportIcon(action == 1);
    }

    /**
     * Copies the comment's message text through the menu dialog.
     */
    @Override public void onReport() {
        popupMenu.copyText(this.comment.getMessage());
    }

    @Override public void onDelete() {
        showDeleteDialog();
    }
}
