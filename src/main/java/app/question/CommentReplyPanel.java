/*
 * Shows the replies under one top comment and lets the user post new replies. showReplies must be
 * called first: it stores the id and the top comment, resets paging and starts the load.
 * CommentsPresenter then calls back in two ways: with pages, which renderPage replaces or appends,
 * and with post results, which reload from page 0 and raise the count in the title. The reply box
 * is a PublishCommentPresenter built lazily on the first reply action. It shares the panel's
 * presenter. needsRefresh is set whenever the replies change or the list empties, and closing goes
 * through CloseListener.
 */
package app.question;

import util.ToastUtils;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.LoginGuard;
import app.core.UserSession;
import app.databinding.ListPanelBinding;
import app.feed.CommentAdapter2;
import app.listeners.IntCallback;
import app.listeners.PairCallback;
import app.recycler.LoadMoreAdapter;
import app.timeline.CommentsPresenter;
import app.timeline.PublishCommentPresenter;

import app.span.MentionSpan;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public class CommentReplyPanel implements View.OnClickListener, CommentsPresenter.CommentsCallback, StarRecyclerview.OnLoadMoreListener, LoadMoreAdapter.OnItemClickListener, CommentAdapter2.CommentEmptyListener, PairCallback {
    /**
     * The top comment whose replies are listed. It is null until showReplies supplies one, and
     * while it is null, loads and the reply dialog do nothing.
     */
    public CommentsBean.ContentBean comment;
    public Activity activity;
    public CloseListener listener;
    public PublishCommentPresenter replyBox;
    public ListPanelBinding binding;
    public CommentAdapter2 adapter;
    public CommentsPresenter presenter;
    /**
     * The id given to showReplies, which is also handed to the adapter as its question id. Loads
     * and the reply dialog run only while it is non-empty.
     */
    public String commentId;
    /**
     * The mention span set at the start of the input when answering a specific reply. It is also
     * set as the reply box's mention filter.
     */
    public MentionSpan replySpan;
    public IntCallback callback;
    /**
     * Set when a reply is posted or removed, or when the adapter reports it is empty. Cleared
     * again by showReplies.
     */
    public boolean needsRefresh = false;

    public CommentReplyPanel(Activity activity, CloseListener listener) {
        this.activity = activity;
        this.listener = listener;
        initViews();
        presenter = new CommentsPresenter(this.activity, this);
    }

    /**
     * Requests the next page of replies. The page position is kept by the presenter, so callers
     * call setPage(0) first to start over. It is skipped until showReplies has set both a
     * non-empty id and a top comment.
     */
    private void loadReplies() {
        if (!TextUtils.isEmpty(commentId) && comment != null)
            presenter.loadReplies(commentId, comment.getCommentId());
    }

    /**
     * Builds the reply box once, over the panel's root view. It is given commentId as it stands at
     * that moment and is not rebuilt later.
     */
    private void ensureReplyBox() {
        if (replyBox == null)
            replyBox = new PublishCommentPresenter(activity,
                    (ViewGroup) binding.getRoot(), presenter, commentId);
    }

    private void initViews() {
        // Inflated with no parent. The owner attaches the view obtained from getRootView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.layout_answer_comment_reply, null, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Load-more stays off until renderPage sees a page that has further pages after it.
        binding.recyclerView.setLoadMoreEnabled(false);
        binding.recyclerView.setOnLoadMoreListener(this);
        adapter = new CommentAdapter2(activity);
        adapter.setCommentListener(this);
        adapter.setItemClickListener(this);
        adapter.setPairCallback(this);
        binding.recyclerView.setAdapter(adapter);
        binding.button.setOnClickListener(this);
        binding.layout.setOnClickListener(this);
    }

    /**
     * Opens the reply dialog addressed to the top comment's author. The box is built even before
     * any replies are shown, but the dialog opens only once both an id and a top comment are set.
     */
    private void submitComment() {
        ensureReplyBox();
        if (!TextUtils.isEmpty(commentId) && comment != null)
            replyBox.showDialog(comment.getCommentId(), comment.getCommenter().getNickname());
    }

    public void setCallback(IntCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onEmpty() {
        needsRefresh = true;
    }

    public View getRootView() {
        return binding.getRoot();
    }

    public void showReplies(String commentId, CommentsBean.ContentBean comment) {
        needsRefresh = false;
        this.comment = comment;
        this.commentId = commentId;
        adapter.setQuestionId(this.commentId);
        if (this.comment != null) {
            // The title carries the reply count, e.g. a count of 3 gives "全部3条回复".
            binding.titleView.setText("全部" + comment.getSubCommentCount() + "条回复");
            // Clears the previous comment's replies and shows the new top comment. Paging is reset
            // so the first page replaces the list.
            adapter.clearComments();
            adapter.setTopComment(comment);
            binding.recyclerView.setLoadMoreEnabled(false);
            presenter.setPage(0);
            loadReplies();
        }
    }

    @Override
    public void onCommentsLoaded(boolean success, CommentsBean data) {
        renderPage(data);
    }

    @Override
    public void onPostResult(boolean isReply, CommentsBean.ContentBean comment) {
        if (replyBox != null)
            replyBox.dismissAll();
        if (isReply) {
            needsRefresh = true;
            presenter.setPage(0);
            loadReplies();
            ToastUtils.show(2131755269);
            replyBox.clearInput();
            if (this.comment != null) {
                this.comment.setSubCommentCount(this.comment.getSubCommentCount() + 1);
                binding.titleView.setText("全部" + this.comment.getSubCommentCount() + "条回复");
                adapter.setTopComment(this.comment);
            }
        }
    }

    @Override
    public void onLoadMore() {
        loadReplies();
    }

    /**
     * Page number 1 replaces the list and later pages append. Load-more stays on only while the
     * number is below totalPage: page 2 of 3 keeps it on, page 3 of 3 turns it off. A null page
     * turns it off.
     */
    private void renderPage(CommentsBean page) {
        if (page != null) {
            if (page.getNumber() == 1)
                adapter.setComments(page.getContent());
            else
                adapter.addComments(page.getContent());
            binding.recyclerView.setLoadMoreEnabled(page.getNumber() < page.getTotalPage());
        } else
            binding.recyclerView.setLoadMoreEnabled(false);
    }

    @Override
    public void onItemClick(View view, int position) {
        if (!LoginGuard.checkLogin()) return;
        CommentsBean.ContentBean comment = adapter.getComment(position);
        if (comment == null) return;
        ensureReplyBox();
        if (!UserSession.getInstance(activity).isCurrentUser(String.valueOf(comment.getCommenterId()))) {
            // The span covers only the first character, '>'. Being exclusive at both ends, it does
            // not grow over text typed beside it.
            SpannableStringBuilder replyText = new SpannableStringBuilder("> ");
            replySpan = new MentionSpan(activity, comment,
                    replyBox.getInputTextSize());
            replyText.setSpan(replySpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            replyBox.setInputText(replyText);
            // Moves the caret to the end, so typing continues after the mention.
            replyBox.getInputEditText().setSelection(replyBox.getInputEditText().getText()
                    .length());
            replyBox.setMentionFilter(replySpan);
            replyBox.setAtUserId(comment.getCommentId());
            if (!TextUtils.isEmpty(commentId))
                replyBox.showDialog(comment.getCommentId(), comment.getCommenter().getNickname());
        }
    }

    @Override
    public void onResult(int result, String commentId) {
        needsRefresh = true;
        if (result == 0) {
            if (callback != null)
                callback.onSelect(-1);
            listener.onClose();
        } else {
            if (adapter.getItemCount() > result - 1)
                if (adapter.getComment(result).getCommentId().equals(commentId))
                    adapter.getComments().remove(result - 1);
            adapter.notifyDataSetChanged();
            if (this.comment != null) {
                this.comment.setSubCommentCount(this.comment.getSubCommentCount() - 1);
                binding.titleView.setText("全部" + this.comment.getSubCommentCount() + "条回复");
                adapter.setTopComment(this.comment);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The close icon (button) closes the panel. The bar (layout) opens the reply box addressed
        // to the top comment.
        switch (view.getId()) {
            case R.id.id_7f0900d1:
                listener.onClose();
                break;
            case R.id.id_7f0902ee:
                submitComment();
                break;
        }
    }

    /**
     * Implemented by the owner to close the panel. It is invoked by the close button and when
     * onResult reports 0.
     */
    public interface CloseListener {
        void onClose();
    }
}
