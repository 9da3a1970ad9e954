/*
 * Shows one top comment followed by its replies. Position 0 is always the typeTop row, bound to
 * topComment through feed.CommentViewHolder. Each later position p shows comments.get(p - 1) in
 * the inner CommentViewHolder, which uses an indented layout. The adapter passes questionId and
 * its listeners to the holders. The inner holder likes, unlikes and deletes replies through
 * CommentActionPresenter, and that presenter reports back through onSupported and onDeleted, which
 * fire the empty listener and the pair callback. A long-lived MoreActionDialog per holder receives
 * canDelete(), which is true only for a supervisor or the reply's own author.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.LoginGuard;
import app.core.UserSession;
import app.databinding.AnswerSubCommentBinding;
import app.databinding.CommentItemBinding5;
import app.dialog.ConfirmDialog;
import app.dynamic.CommentActionPresenter;
import app.listeners.PairCallback;
import app.net.DensityUtils;
import app.recycler.LoadMoreAdapter;
import app.timeline.MoreActionDialog;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.model.CommentsBean.ContentBean;
import com.vellano.vellano.ui.user.UserInfoActivity;

import android.databinding.DataBindingUtil;


import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

public class CommentAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns typeTop only for position 0 and typeItem for every other position.
     */
    public final int typeTop = 10;
    public final int typeItem = 11;
    public Context context;
    public List<ContentBean> comments;
    public ContentBean topComment;
    public PairCallback commentListener;
    public CommentEmptyListener emptyListener;
    /**
     * Passed by value to the top holder when it is created, and read again on every reply delete.
     * Setting it after the top row has been created does not reach that holder.
     */
    public String questionId;
    public LoadMoreAdapter.OnItemClickListener itemClickListener;

    public CommentAdapter2(Context context) {
        this.context = context;
        this.comments = new ArrayList<>();
    }

    private void fireEmptyListener() {
        if (emptyListener != null) {
            emptyListener.onEmpty();
        }
    }

    public void clearComments() {
        comments.clear();
        notifyDataSetChanged();
    }

    public List<ContentBean> getComments() {
        return comments;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setComments(List<ContentBean> comments) {
        if (comments != null) {
            this.comments.clear();
            this.comments.addAll(comments);
            notifyDataSetChanged();
        }
    }

    /**
     * Position 0 returns topComment. Position p returns comments.get(p - 1); for example, position
     * 3 gives index 2, the third reply.
     */
    public ContentBean getComment(int position) {
        if (position == 0) {
            return topComment;
        } else {
            return comments == null ? null : comments.get(position - 1);
        }
    }

    public void setTopComment(ContentBean topComment) {
        this.topComment = topComment;
        notifyDataSetChanged();
    }

    public void addComments(List<ContentBean> comments) {
        if (comments != null) {
            this.comments.addAll(comments);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == typeTop) {
            CommentItemBinding5 binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.layout_item_answer_comment, viewGroup, false);
            // Fully qualified because the inner class below has the same simple name,
            // CommentViewHolder.
            return new feed.CommentViewHolder(context, binding.getRoot(), binding, questionId);
        }
        AnswerSubCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_item_answer_comment_sub, viewGroup, false);
        return new CommentViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        // The extra row is the top comment, so an empty reply list still yields one row.
        return comments == null ? 1 : 1 + comments.size();
    }

    /**
     * Sets emptyListener, the same listener that the top holder receives as its reply listener and
     * that fireEmptyListener calls.
     */
    public void setCommentListener(CommentEmptyListener listener) {
        this.emptyListener = listener;
    }

    public void setPairCallback(PairCallback listener) {
        this.commentListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Replies are matched first. i - 1 skips the top row, so reply i uses list index i - 1.
        if(viewHolder instanceof CommentViewHolder){
            ((CommentViewHolder) viewHolder).bind(comments.get(i-1), i);
        }else if(viewHolder instanceof feed.CommentViewHolder){
            feed.CommentViewHolder holder = (feed.CommentViewHolder) viewHolder;
            holder.bind(topComment, i);
            // The listeners are handed over on every bind, so listeners set after the top holder
            // was created still reach it on the next refresh.
            holder.setReplyListener(emptyListener);
            holder.setItemClickListener(itemClickListener);
            holder.setOnLikeListener(commentListener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return typeTop;
        }

        return typeItem;
    }

    public void setItemClickListener(LoadMoreAdapter.OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    public interface CommentEmptyListener {
        void onEmpty();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            CommentActionPresenter.CommentActionListener, MoreActionDialog.MoreActionListener {

        public ContentBean comment;
        public AnswerSubCommentBinding binding;
        public CommentActionPresenter supportPresenter;
        public ConfirmDialog deleteDialog;
        public MoreActionDialog menu;
        public int position;

        public CommentViewHolder(@NonNull View itemView, AnswerSubCommentBinding binding) {
            super(itemView);
            this.binding = binding;
            // A 58 dp left padding indents each reply under the top comment, while the other three
            // paddings stay as inflated.
            int padding = (int) DensityUtils.dpToPx(context, 58);
            itemView.setPadding(padding,itemView.getPaddingTop(),itemView.getPaddingRight(),
                    itemView.getPaddingBottom());
            this.binding.actionBar.setOnClickListener(this);
            this.binding.avatarImage.setOnClickListener(this);
            this.binding.supportButton.setOnClickListener(this);
            this.binding.actionButton.setOnClickListener(this);
            this.binding.replyButton.setOnClickListener(this);
            supportPresenter = new CommentActionPresenter(context, this);
        }

        private boolean canDelete() {
            // With no logged-in user nothing can be deleted. Otherwise a supervisor can delete any
            // reply and other users can delete only their own.
            if (UserSession.getInstance(context).getUser() == null) {
                return false;
            }

            return UserSession.getInstance(context).getUser().isSupervisorPermission() ||
                    isOwnComment();
        }

        private boolean isOwnComment() {
            // A reply with no commenter never counts as the current user's own.
            return comment.getCommenter() != null && UserSession.getInstance(context).isCurrentUser(comment.getCommenter().getUserId());
        }

        private void showDeleteDialog() {
            deleteDialog = new ConfirmDialog(context, (ViewGroup) binding.getRoot());
            deleteDialog.setMessage("是否删除该评论");
            deleteDialog.setConfirmListener(() -> {
                // The row is not removed here. The list changes only when onDeleted reports the
                // position and id to the pair callback.
                supportPresenter.deleteComment(CommentAdapter2.this.questionId, comment.getCommentId());
                return true;
            });
            deleteDialog.show();
        }

        private void showMenu() {
            if (context instanceof Activity) {
                // One menu is created per holder on first use and then reused. It needs an
                // Activity context, so with any other context nothing is shown.
                if (menu == null) {
                    menu = new MoreActionDialog((Activity) context, this);
                }
                menu.showDialog(canDelete());
            }
        }

        private void setLikeIcon(boolean isLiked) {
            if (isLiked) {
                binding.replyButton.setDrawable(R.drawable.ic_like_red);
            } else {
                binding.replyButton.setDrawable(R.drawable.ic_like_gray);
            }
        }

        public void bind(ContentBean comment, int position) {
            this.position = position;
            this.comment = comment;
            // A null comment leaves the previous row's data in the recycled view.
            if(this.comment != null) {
                binding.setContent(this.comment);
                binding.setUser(this.comment.getCommenter());
                setLikeIcon(this.comment.getSupportStatus() == 1);
            }
        }

        @Override
        public void onDeleted() {
            // Both callbacks run in order. The pair callback gets this holder's stored position,
            // which counts the top row, together with the deleted comment's id.
            fireEmptyListener();
            if(commentListener != null) {
                commentListener.onResult(position, comment.getCommentId());
            }
        }

        @Override
        public void onDelete() {
            showDeleteDialog();
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Both ids open the commenter's profile with the commenter's user id.
                case R.id.badge_image:
                case R.id.nick_name:
                    if (comment != null) {
                        UserInfoActivity.start(context, comment.getCommenter().getUserId());
                    }
                    break;
                case R.id.comment_button:
                    // Liking requires LoginGuard.checkLogin() to pass and a bound comment to
                    // exist.
                    if (LoginGuard.checkLogin() && comment != null) {
                        toggleSupport(comment);
                    }
                    break;
                case R.id.avatar_image:
                    if (LoginGuard.checkLogin() && comment != null) {
                        showMenu();
                    }
                    break;
                case R.id.container:
                    // Reports the stored adapter position, where 0 is the top comment, so replies
                    // arrive as 1 and up.
                    if(itemClickListener != null){
                        itemClickListener.onItemClick(v, position);
                    }
                    break;
            }
        }

        private void toggleSupport(ContentBean contentBean) {
            // Requests the opposite state: 0 becomes 1, and any other value becomes 0.
            int requestStatus = contentBean.getSupportStatus() == 0 ? 1 : 0;
            supportPresenter.supportComment(contentBean.getCommentId(), requestStatus);
        }

        @Override
        public void onSupported(int newStatus) {
            fireEmptyListener();
            comment.setSupportStatus(newStatus);
            // The count is adjusted locally without refetching. For example, a count of 5 becomes
            // 6 when newStatus is 1 and 4 otherwise.
            comment.setSupportCount(comment.getSupportCount() + (newStatus == 1 ? 1 : -1));
            binding.setContent(comment);
            setLikeIcon(newStatus == 1);
        }

        @Override
        public void onReport() {
            // menu is only assigned in showMenu, so this path relies on the menu having been shown
            // at least once.
            menu.copyText(comment.getMessage());
        }
    }
}
