package com.vellano.vellano.ui.question;

import app.codec.CommentCodec;
import app.common.DateFormatter;
import app.core.UserSession;
import app.databinding.ExtendedDetailBinding;
import app.image3.ImageManager;
import app.question.AnswerDetailClickListener;
import app.dialog.ConfirmDialog;
import app.timeline.CommentActionPresenter;
import app.timeline.MoreActionDialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.question.model.AnswerBean;

import java.io.Serializable;

import user.presenter.FollowPresenter;

import android.databinding.DataBindingUtil;

/**
 * 回答详情: the answer of extra "answerId", shown at once from extra "comment" when the caller
 * has it, then loaded fresh. Its author can be followed and the answer thanked.
 */
public class AnswerDetailActivity extends BaseActivity implements CommentActionPresenter.CommentActionListener,
        FollowPresenter.FollowCallback, View.OnClickListener, MoreActionDialog.MoreActionListener {

    public ExtendedDetailBinding binding;
    public String answerId;
    /**
     * The question's title from extra "title"; without it the answer's own timeline title shows.
     */
    public String title;
    public AnswerBean answer;
    public CommentActionPresenter presenter;
    public FollowPresenter followPresenter;
    public MoreActionDialog moreDialog;

    public static void refreshQuestionInfo(AnswerDetailActivity activity) {
        activity.presenter.loadDetail(activity.answerId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ExtendedDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_answer_detail);
        showStateView();
        answerId = getIntent().getStringExtra("answerId");
        title = getIntent().getStringExtra("title");
        // Lists pass the answer as CommentCodec JSON, feed rows as the AnswerBean itself.
        Serializable comment = getIntent().getSerializableExtra("comment");
        if (comment instanceof String) {
            showAnswer(CommentCodec.decode((String) comment));
        } else if (comment instanceof AnswerBean) {
            showAnswer((AnswerBean) comment);
        }
        binding.actionButton.setOnClickListener(this);
        binding.favoriteView.setOnClickListener(this);
        // A long press on the answer offers copy, and delete to its author.
        binding.descriptionText.setOnLongClickListener(v -> {
            if (answer != null) {
                if (moreDialog == null) {
                    moreDialog = new MoreActionDialog(this, this);
                }
                moreDialog.showDialog(UserSession.getInstance().isCurrentUser(answer.getCommenterId()));
            }
            return true;
        });
        presenter = new CommentActionPresenter(context, this);
        followPresenter = new FollowPresenter(context, this);
        presenter.loadDetail(answerId);
    }

    private void showAnswer(AnswerBean answer) {
        this.answer = answer;
        binding.nameText.setText(TextUtils.isEmpty(title) ? answer.getTimelineTitle() : title);
        binding.descriptionText.setText(answer.getMessage());
        binding.titleText.setText(DateFormatter.formatTime(answer.getPostTime()));
        binding.favoriteView.setText(answer.getSupportCount() + " 感谢");
        binding.commentView.setText(answer.getSubCommentCount() + " 评论");
        // Its author edits it on the answer screen, which opens in edit mode for an answer with a
        // commenter.
        if (UserSession.getInstance().isCurrentUser(answer.getCommenterId())) {
            addTextAction("修改", v -> startActivityForResult(new Intent(context, ReplyQuestionActivity.class)
                    .putExtra("questionId", answer.getTimelineId()).putExtra("answer", answer), 1001));
        }
        // An anonymous answer shows no author, and its author can't be followed.
        if (answer.getCommenter() != null && answer.getAnonymous() != 1) {
            ImageManager.getInstance().loadWithPlaceholder(context, answer.getCommenter().getAvatarUrl(),
                    binding.avatarView, R.drawable.default_avatar);
            binding.subtitleText.setText(answer.getCommenter().getNickname());
            binding.coverView.setVisibility(UserSession.getInstance().isMerchantType(answer.getCommenter().getUserType())
                    ? View.VISIBLE : View.GONE);
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.setEnabled(answer.isFollow());
        } else {
            binding.avatarView.setImageResource(R.drawable.default_avatar);
            binding.subtitleText.setText(R.string.answer_anno);
            binding.coverView.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetailLoaded(AnswerBean data) {
        if (data != null) {
            showAnswer(data);
        } else if (answer == null) {
            // Nothing to show: a tap on the message loads it again.
            binding.descriptionText.setText("加载失败，点击重试");
            binding.descriptionText.setOnClickListener(new AnswerDetailClickListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        if (answer == null) {
            return;
        }
        if (v == binding.actionButton) {
            if (answer.isFollow()) {
                followPresenter.requestUnfollow(answer.getCommenterId());
            } else {
                followPresenter.requestFollow(answer.getCommenterId());
            }
        } else if (v == binding.favoriteView) {
            presenter.support(answer.getCommentId(), answer.getSupportStatus() == 1 ? 0 : 1);
        }
    }

    /**
     * Status 1 thanks the answer and 0 takes the thanks back. The count changes here, and the
     * opener (which started this page for a result) is told that the answer changed.
     */
    @Override
    public void onSupported(int state) {
        answer.setSupportStatus(state);
        answer.setSupportCount(answer.getSupportCount() + (state == 1 ? 1 : -1));
        binding.favoriteView.setText(answer.getSupportCount() + " 感谢");
        setResult(RESULT_OK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            presenter.loadDetail(answerId);
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onDeleted() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The menu's report action copies the answer, as on comment rows.
     */
    @Override
    public void onReport() {
        moreDialog.copyText(answer.getMessage());
    }

    @Override
    public void onDelete() {
        ConfirmDialog dialog = new ConfirmDialog(this, null).setConfirmListener(() -> {
            presenter.deleteComment(answer.getTimelineId(), answer.getCommentId());
            return true;
        });
        dialog.setMessage("是否删除这条回答？");
        dialog.show();
    }

    @Override
    public void onFollowSucceed() {
        answer.setFollow(true);
        binding.setEnabled(true);
    }

    @Override
    public void onUnfollowSucceed() {
        answer.setFollow(false);
        binding.setEnabled(false);
    }

    @Override
    public void onFollowedStatus(boolean followed) {
    }
}
