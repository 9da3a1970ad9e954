/*
 * Shows a list of comments in a RecyclerView, where each row's inner holder renders the comment,
 * at most two of its replies, a like toggle and a more-actions menu. Data enters through
 * appendComments or replaceComments, which change the shared list in place and rebind every row;
 * onBindViewHolder then hands each entry and its position to bindComment. Each holder drives a
 * CommentActionPresenter for like and delete requests and gets results back through its listener
 * methods. Successful deletes go to commentMenuListener, and reply deletions come back through
 * onResult. topicId should be set before rows are bound, because reply presenters and comment
 * deletion both read it.
 */
package app.feed;

import app.databinding.CommentItemBinding5;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.ui.thought.model.SubCommentBean;
import com.vellano.vellano.ui.user.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

import app.listeners.PairCallback;

import app.timeline.CommentItemPresenter;

import android.databinding.DataBindingUtil;

import app.recycler.LoadMoreAdapter;

import app.dynamic.CommentActionPresenter;

import app.timeline.MoreActionDialog;

import app.dialog.ConfirmDialog;

import app.listeners.StringCallback;

import app.core.LoginGuard;

import app.core.UserSession;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder> {

    public Context context;
    /**
     * Backing list owned by the adapter; the shown methods change it in place rather than
     * reassigning it, so the list returned by getComments reflects later appends and replacements.
     */
    public List<CommentsBean.ContentBean> comments;
    /**
     * Each holder's reply presenters read this when they are first created and keep that value;
     * deleteComment reads the current value at confirm time.
     */
    public String topicId;
    /**
     * Called with the row position and comment id after a delete succeeds; the adapter does not
     * remove the row itself, so this listener has to update the data.
     */
    public PairCallback commentMenuListener;
    /**
     * Notified with the holder's bound position when a view with id item_layout is clicked.
     */
    public LoadMoreAdapter.OnItemClickListener replyActionListener;

    public CommentAdapter(Context context) {
        this.context = context;
        this.comments = new ArrayList<>();
    }

    public List<CommentsBean.ContentBean> getComments() {
        return comments;
    }

    /**
     * Only a null list is guarded; an out-of-range position still throws IndexOutOfBoundsException
     * from List.get.
     */
    public CommentsBean.ContentBean getComment(int position) {
        return comments == null? null: comments.get(position);
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * A null page is ignored. notifyDataSetChanged rebinds every row, not just the appended range.
     */
    public void appendComments(List<CommentsBean.ContentBean> newData) {
        if (newData != null) {
            comments.addAll(newData);
            notifyDataSetChanged();
        }
    }

    /**
     * Null leaves the current comments in place, so an empty list must be passed to clear the
     * view.
     */
    public void replaceComments(List<CommentsBean.ContentBean> newData) {
        if (newData != null) {
            comments.clear();
            comments.addAll(newData);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return comments == null? 0:comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder commentHolder, int i) {
        // The position is stored on the holder so clicks and delete results can report which row
        // they came from.
        commentHolder.bindComment(comments.get(i), i);
    }

    public void setReplyActionListener(LoadMoreAdapter.OnItemClickListener listener) {
        this.replyActionListener = listener;
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        CommentItemBinding5 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.layout_item_answer_comment, viewGroup, false);
        return new CommentHolder(itemBinding.getRoot(), itemBinding);
    }

    public void setCommentMenuListener(PairCallback commentMenuListener) {
        this.commentMenuListener = commentMenuListener;
    }

    /**
     * One holder per visible row, reused across positions. comment and position are overwritten on
     * each bind, so a presenter callback that arrives after a rebind acts on the newly bound
     * comment.
     */
    public class CommentHolder extends RecyclerView.ViewHolder implements View.OnClickListener
            , CommentActionPresenter.CommentActionListener, MoreActionDialog.MoreActionListener
            , StringCallback{

        public CommentItemBinding5 binding;
        public CommentsBean.ContentBean comment;
        public ConfirmDialog deleteDialog;
        public int position;
        public CommentActionPresenter likePresenter;
        public CommentItemPresenter firstReplyHolder;
        public CommentItemPresenter secondReplyHolder;
        public MoreActionDialog moreMenuPresenter;

        public CommentHolder(@NonNull View itemView, CommentItemBinding5 binding) {
            super(itemView);
            this.binding = binding;
            // Every registered view routes to onClick below, which dispatches on the clicked
            // view's id. likePresenter is built once per holder and reused for every comment it
            // binds.
            binding.secondContainer.setOnClickListener(this);
            binding.actionButton.setOnClickListener(this);
            binding.avatarImage.setOnClickListener(this);
            binding.timeText.setOnClickListener(this);
            binding.secondActionView.setOnClickListener(this);
            likePresenter = new CommentActionPresenter(context, this);
        }

        /**
         * Returns false while no comment is bound, even if a user is logged in.
         */
        private boolean isCommentOwnedByMe() {
            return comment != null && UserSession.getInstance(context).isCurrentUser(comment.getCommenterId());
        }

        /**
         * Fills the two reply slots from the first two sub-comments, creating each
         * CommentItemPresenter lazily and reusing it on later binds. With more than two, the "view
         * all" container appears and the divider hides. For example, 5 sub-comments bind both
         * slots and show the container. With 1 sub-comment, only the first slot is bound, the
         * second slot and the container are hidden, and the divider shows.
         */
        private void bindReplies() {
            if (comment.getSubComments() != null) {
                if (comment.getSubComments().size() > 0) {
                    if (firstReplyHolder == null) {
                        firstReplyHolder = new CommentItemPresenter(context, binding.firstHolder, topicId);
                        firstReplyHolder.setListener(this);
                    }
                    firstReplyHolder.bind(comment.getSubComments().get(0));
                } else {
                    binding.firstHolder.getRoot().setVisibility(View.GONE);
                }
                if (comment.getSubComments().size() > 1) {
                    if (secondReplyHolder == null) {
                        secondReplyHolder = new CommentItemPresenter(context, binding.secondHolder, topicId);
                        secondReplyHolder.setListener(this);
                    }
                    secondReplyHolder.bind(comment.getSubComments().get(1));
                } else {
                    binding.secondHolder.getRoot().setVisibility(View.GONE);
                }
                if (comment.getSubComments().size() > 2) {
                    binding.firstContainer.setVisibility(View.VISIBLE);
                    // The label uses the stored getSubCommentCount rather than the size of the
                    // sub-comment list, so it can exceed the number of replies held locally.
                    binding.contentText.setText("查看全部" + comment.getSubCommentCount() + "条回复");
                    binding.divider.setVisibility(View.GONE);
                } else {
                    binding.firstContainer.setVisibility(View.GONE);
                    binding.divider.setVisibility(View.VISIBLE);
                }
            } else {
                binding.firstHolder.getRoot().setVisibility(View.GONE);
                binding.secondHolder.getRoot().setVisibility(View.GONE);
                binding.firstContainer.setVisibility(View.GONE);
                binding.divider.setVisibility(View.VISIBLE);
            }
        }

        /**
         * A new dialog is built on each request. Confirming sends deleteComment for the bound
         * comment, and the outcome returns through onDeleted.
         */
        private void showDeleteDialog() {
            deleteDialog = new ConfirmDialog(context, (ViewGroup) binding.getRoot());
            deleteDialog.setMessage("是否删除该评论");
            deleteDialog.setConfirmListener(() -> {
                likePresenter.deleteComment(topicId, comment.getCommentId());
                return true;
            });
            deleteDialog.show();
        }

        /**
         * Does nothing unless context is an Activity, because MoreActionDialog needs one. The
         * dialog is created once per holder, and canDeleteComment is evaluated on each show so
         * permission changes take effect.
         */
        private void showMoreMenu() {
            if (context instanceof Activity) {
                if (moreMenuPresenter == null) {
                    moreMenuPresenter = new MoreActionDialog((Activity) context, this);
                }
                moreMenuPresenter.showDialog(canDeleteComment());
            }
        }

        /**
         * like_red marks a comment the current user supports; like is used otherwise.
         */
        private void updateLikeIcon(boolean supported) {
            if (supported) {
                binding.secondActionView.setDrawable(R.drawable.like_red);
            } else {
                binding.secondActionView.setDrawable(R.drawable.like);
            }
        }

        /**
         * Deleting is allowed for a supervisor or for the comment's own author; with no logged-in
         * user it is always false.
         */
        public boolean canDeleteComment() {
            if (UserSession.getInstance(context).getUser() == null) {
                return false;
            } else {
                return UserSession.getInstance(context).getUser().isSupervisorPermission()
                        || isCommentOwnedByMe();
            }
        }

        /**
         * A null comment only updates position and comment, so the views keep whatever the
         * previous bind set.
         */
        public void bindComment(CommentsBean.ContentBean comment, int position) {
            this.position = position;
            this.comment = comment;
            if (this.comment != null) {
                binding.setContent(this.comment);
                binding.setUser(this.comment.getCommenter());
                bindReplies();
                // A supportStatus of 1 means liked; any other value shows the plain icon.
                updateLikeIcon(this.comment.getSupportStatus() == 1);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.flag_button:
                    // Menu and like actions run only when LoginGuard.checkLogin passes and a
                    // comment is bound.
                    if (LoginGuard.checkLogin() && comment != null) {
                        showMoreMenu();
                    }
                    break;
                case R.id.nameText:
                case R.id.avatarImage:
                    if (comment != null && comment.getCommenter() != null) {
                        UserInfoActivity.start(context, comment.getCommenter().getUserId());
                    }
                    break;
                case R.id.second_action_view:
                    if (LoginGuard.checkLogin() && comment != null) {
                        toggleLike(comment);
                    }
                    break;
                case R.id.item_layout:
                    if (replyActionListener != null) {
                        replyActionListener.onItemClick(v, position);
                    }
                    break;
            }
        }

        @Override
        public void onDeleted() {
            if (commentMenuListener != null) {
                commentMenuListener.onResult(position, comment.getCommentId());
            }
        }

        @Override
        public void onDelete() {
            showDeleteDialog();
        }

        @Override
        public void onReport() {
            moreMenuPresenter.copyText(comment.getMessage());
        }

        /**
         * Sends the opposite state: 0 becomes 1, and any other value becomes 0. For example,
         * status 1 sends 0. The local state changes only when onSupported reports back.
         */
        private void toggleLike(CommentsBean.ContentBean comment) {
            int newSupportStatus = comment.getSupportStatus() == 0? 1: 0;
            likePresenter.supportComment(comment.getCommentId(), newSupportStatus);
        }

        @Override
        public void onSupported(int supportStatus) {
            comment.setSupportStatus(supportStatus);
            comment.setSupportCount(comment.getSupportCount() + (supportStatus == 1? 1: -1));
            binding.setContent(comment);
            updateLikeIcon(supportStatus == 1);
        }

        @Override
        public void onResult(String data) {
            List<SubCommentBean> subCommentBeans = comment.getSubComments();
            if (subCommentBeans != null) {
                SubCommentBean existedSubComment = null;
                for (SubCommentBean sub:subCommentBeans) {
                    if (sub.getCommentId().equals(data)) {
                        existedSubComment = sub;
                        break;
                    }
                }
                if (existedSubComment != null) {
                    subCommentBeans.remove(existedSubComment);
                    comment.setSubCommentCount(comment.getSubCommentCount() - 1);
                    binding.setContent(comment);
                    bindReplies();
                }
            }
        }
    }
}
