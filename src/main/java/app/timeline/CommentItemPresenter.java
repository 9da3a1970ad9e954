/*
 * Binds one sub-comment row and handles its actions. bind stores the SubCommentBean, converts it
 * with CommentCodec and pushes the content and commenter into the binding. A click on the view
 * with id avatar_image, for a logged-in user, opens a MoreActionDialog. Choosing delete there
 * leads to a confirmation dialog and a CommentActionPresenter delete request, whose onDeleted
 * passes the comment id to the StringCallback set through setListener. A comment must be bound
 * before the menu or delete paths run, since they read its ids and message.
 */
package app.timeline;

import app.codec.CommentCodec;

import app.dialog.ConfirmDialog;

import app.databinding.AnswerSubCommentBinding;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.ui.thought.model.SubCommentBean;

import app.dynamic.CommentActionPresenter;

import app.listeners.StringCallback;

import app.core.LoginGuard;
import app.core.UserSession;

public class CommentItemPresenter implements View.OnClickListener, CommentActionPresenter.CommentActionListener, MoreActionDialog.MoreActionListener {
    public Context context;
    public MoreActionDialog moreMenuPresenter;
    public SubCommentBean comment;
    public AnswerSubCommentBinding view;
    public ConfirmDialog dialog;
    public CommentActionPresenter deletePresenter;
    public String timelineId;
    public StringCallback listener;

    public CommentItemPresenter(Context context, AnswerSubCommentBinding view, String timelineId) {
        this.context = context;
        this.view = view;
        this.timelineId = timelineId;
        view.getRoot().setClickable(false);
        this.view.actionButton.setOnClickListener(this);
        this.view.replyButton.setOnClickListener(this);
        // One delete presenter per row; it reports completion back through onDeleted.
        deletePresenter = new CommentActionPresenter(this.context, this);
    }

    /**
     * Returns false when nobody is logged in. Otherwise supervisors and the comment's own author
     * may delete, and the result decides whether the menu offers delete.
     */
    private boolean canDelete() {
        if (UserSession.getInstance(context).getUser() == null)
            return false;
        return UserSession.getInstance(context).getUser().isSupervisorPermission() || isCommenter();
    }

    private boolean isCommenter() {
        return UserSession.getInstance(context).isCurrentUser(comment.getCommenterId());
    }

    //删除确认对话框
    private void showDeleteDialog() {
        dialog = new ConfirmDialog(context, (ViewGroup) view.getRoot());
        dialog.setMessage("是否删除该评论");

        //按删除
        dialog.setConfirmListener(() -> {
            deletePresenter.deleteComment(timelineId, comment.getCommentId());
            return true;
        });
        dialog.show();
    }



    private void showMoreMenu() {
        // The menu needs an Activity, so in any other context the click has no effect. The dialog
        // is built on first use and reused.
        if (context instanceof Activity) {
            if (moreMenuPresenter == null) {

                moreMenuPresenter = new MoreActionDialog((Activity) context, this);
            }
            moreMenuPresenter.showDialog(canDelete());

        }
    }

    /**
     * Makes the row visible again and replaces the stored comment; every later action reads ids
     * from this comment.
     */
    public void bind(SubCommentBean comment) {
        view.getRoot().setVisibility(View.VISIBLE);
        this.comment = comment;
        CommentsBean.ContentBean bean = CommentCodec.toContentBean(comment);
        view.setContent(bean);
        view.setUser(bean.getCommenter());
    }


    /**
     * Reports the id of the comment bound at the time the response arrives.
     */
    @Override
    public void onDeleted() {
        if (listener != null){
            listener.onResult(comment.getCommentId());
        }

    }


    @Override
    public void onSupported(int position) {

    }



    /**
     * Called by MoreActionDialog when delete is chosen. The actual request is sent only after the
     * user confirms.
     */
    @Override
    public void onDelete() {
        showDeleteDialog();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar_image:
                if (LoginGuard.checkLogin() && comment != null) {
                    showMoreMenu();
                }
                break;
            default:
                break;
        }
    }
    //点击喜欢
    private void setLikeIcon(boolean liked) {
        if (liked) {
            view.replyButton.setDrawable(R.drawable.ic_like_active);
        } else {
            view.replyButton.setDrawable(R.drawable.ic_like_default);
        }
    }




    //复制
    @Override
    public void onReport() {
        moreMenuPresenter.copyText(comment.getMessage());
    }


    public void setListener(StringCallback listener) {
        this.listener = listener;
    }


}
