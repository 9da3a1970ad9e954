/*
 * Shows a full-height sheet anchored at the top that lists the replies under a comment (timelineId
 * plus pid), with paging, an input dialog for posting and a nested reply panel. The constructor
 * inflates and wires the list, creates the CommentsPresenter, then builds the dialog from the
 * inflated root. open stores the ids, resets paging and loads the first page. CommentsPresenter
 * answers through onCommentsLoaded and onPostResult. Tapping a comment swaps the list for a
 * CommentReplyPanel, which back or onClose reverses. Count changes are sent to the IntCallback
 * listener as 1 after a post and -1 after a delete.
 */
package app.timeline;

import app.databinding.ListPageBinding2;

import app.listview.EmptyView;

import app.feed.CommentAdapter;

import app.question.CommentReplyPanel;

import app.recycler.ListDividerDecoration;
import app.recycler.LoadMoreAdapter;

import app.listeners.IntCallback;
import app.listeners.PairCallback;

import util.ToastUtils;

import android.support.design.widget.BottomSheetDialog;

import android.databinding.DataBindingUtil;

import android.app.Activity;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public class CommentSheet implements View.OnClickListener, CommentsPresenter.CommentsCallback,
        StarRecyclerview.OnLoadMoreListener, LoadMoreAdapter.OnItemClickListener,
        CommentReplyPanel.CloseListener, PairCallback {
    public Activity activity;
    public BottomSheetDialog dialog;

    public CommentAdapter commentsAdapter;
    public CommentsPresenter commentsPresenter;
    public PublishCommentPresenter subCommentsPresenter;
    public ListPageBinding2 binding;
    public EmptyView emptyView;
    public CommentReplyPanel inputPanel;
    public String timelineId;
    public String pid;
    public String replyTo;
    public ViewGroup container;

    /**
     * The order matters: initRecycler creates binding, and setupSheet puts binding's root into the
     * dialog.
     */
    public CommentSheet(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
        initRecycler();
        createPresenter();
        setupSheet(binding.getRoot());
    }



    private int getScreenHeight() {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    private void createPresenter() {
        commentsPresenter = new CommentsPresenter(activity, this);
    }

    /**
     * Skipped while no timelineId has been set. loadReplies increments the page itself, so the
     * caller decides whether to reset it to 0 first.
     */
    private void reloadReplies() {
        if (!TextUtils.isEmpty(timelineId))
            commentsPresenter.loadReplies(timelineId, pid);
    }


    /**
     * Builds the reply panel once, gives it the current listener and adds its view under
     * listContainer. showList and showNewComment then toggle that container's visibility.
     */
    private void ensureInputPanel() {
        if (inputPanel == null) {
            inputPanel = new CommentReplyPanel(activity, this);
            inputPanel.setCallback(listener);
            binding.listContainer.addView(inputPanel.getRootView());
        }
    }

    /**
     * Every other method depends on binding, so this has to run first. The adapter sends item
     * clicks and comment-menu results back to this sheet.
     */
    private void initRecycler() {
        binding = (ListPageBinding2) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_answer_comment_dialog, container, false);
        emptyView = new EmptyView(binding.getRoot());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(activity, 1, 1,
                activity.getResources().getColor(R.color.line_divider)));
        binding.recyclerView.setOnLoadMoreListener(this);

        commentsAdapter = new CommentAdapter(activity);
        commentsAdapter.setReplyActionListener(this);
        commentsAdapter.setCommentMenuListener(this);
        binding.recyclerView.setAdapter(commentsAdapter);
        updateEmptyState();
        binding.backButton.setOnClickListener(this);
        binding.rightLayout.setOnClickListener(this);

    }



    /**
     * Called after every adapter change so the empty placeholder matches the item count.
     */
    private void updateEmptyState() {
        if (commentsAdapter.getItemCount() > 0) {
            emptyView.hide();
        } else {
            emptyView.showMessageRes(R.drawable.list_empty_pic, R.string.list_empty_text_default);
        }
    }


    /**
     * Hides the reply panel and shows the list again. If the panel marked needsRefresh, the list
     * restarts from page 1, because setPage(0) is followed by a load that increments to 1.
     */
    private void showList() {
        binding.listContainer.setVisibility(View.GONE);
        binding.leftLayout.setVisibility(View.VISIBLE);
        if (inputPanel != null && inputPanel.needsRefresh) {
            commentsPresenter.setPage(0);
            reloadReplies();
        }
    }

    /**
     * The publish presenter is created once with the timelineId current at that moment; open keeps
     * it updated through setTimelineId. No input dialog is shown without a timelineId.
     */
    private void showInput() {
        if (subCommentsPresenter == null)
            subCommentsPresenter = new PublishCommentPresenter(activity, (ViewGroup) binding.getRoot(), commentsPresenter, timelineId);
        if (!TextUtils.isEmpty(timelineId))
            subCommentsPresenter.showDialog(pid, replyTo);
    }

    public IntCallback listener;

    /**
     * Also forwards the listener to an existing reply panel; a panel created later receives it in
     * ensureInputPanel.
     */
    public void setListener(IntCallback listener) {
        this.listener = listener;
        if (inputPanel != null)
            inputPanel.setCallback(listener);
    }

    @Override
    public void onClose() {
        showList();
    }

    public void dismiss() {
        if (dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_button:
                dismiss();
                break;
            case R.id.filter_layout:
                showInput();
                break;
        }
    }

    /**
     * Sets up the dialog window. The sheet container gets a transparent background and the soft
     * input mode is set to adjust nothing.
     */
    private void setupSheet(View contentView) {
        dialog = new BottomSheetDialog(activity, R.style.Top_sheet);
        contentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setContentView(contentView);

        View foo = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        foo.setBackgroundResource(R.color.transparent);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // While the reply panel is visible, back closes it and is consumed. Otherwise false lets
        // the dialog handle back normally.
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK
                    && binding.listContainer.getVisibility() == View.VISIBLE) {
                //対子级dialog的返回按钮进行hander
                showList();
                return true;
            }
            return false;
        });

        View parent = (View) contentView.getParent();
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(parent);
        contentView.measure(0, 0);
        // A peek height equal to the screen height opens the sheet fully, for example 1920 px on a
        // 1920 px tall display. The TOP gravity pins it to the top edge.
        behavior.setPeekHeight(getScreenHeight());
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        parent.setLayoutParams(params);
    }

    private void showNewComment(CommentsBean.ContentBean comment) {
        ensureInputPanel();
        inputPanel.showReplies(timelineId, comment);
        binding.listContainer.setVisibility(View.VISIBLE);
        binding.leftLayout.setVisibility(View.GONE);
    }

    public void setTotalCount(int count) {
        binding.titleText.setText("全部" + count + "条评论");
    }

    /**
     * Stores the new ids and returns to the list view before showing the dialog. It then starts
     * again from page 1 for this comment.
     */
    public void open(String timelineId, String pid, String replyTo) {
        this.timelineId = timelineId;
        this.pid = pid;
        this.replyTo = replyTo;
        showList();
        if (subCommentsPresenter != null)
            subCommentsPresenter.setTimelineId(timelineId);
        commentsAdapter.setTopicId(timelineId);
        if (!dialog.isShowing())
            dialog.show();

        commentsPresenter.setPage(0);
        reloadReplies();
    }

    @Override
    public void onLoadMore() {
        reloadReplies();
    }

    /**
     * isFirstPage is not used; showComments decides between replacing and appending from the page
     * number inside the result.
     */
    @Override
    public void onCommentsLoaded(boolean isFirstPage, CommentsBean commentsBean) {
        showComments(commentsBean);
    }

    /**
     * All input dialogs are dismissed whatever the outcome. On success the first page is reloaded,
     * the input cleared and the listener told 1.
     */
    @Override
    public void onPostResult(boolean success, CommentsBean.ContentBean commentsBean) {
        if (subCommentsPresenter != null)
            subCommentsPresenter.dismissAll();

        if (success) {
            commentsPresenter.setPage(0);
            commentsPresenter.loadReplies(timelineId, pid);
            ToastUtils.show(R.string.comment_success);
            subCommentsPresenter.clearInput();
            if (listener != null)
                listener.onSelect(1);//通知activity更新评论主面板
        }
    }

    /**
     * Page 1 replaces the list and later pages append to it. Load-more stays on while the page
     * number is below totalPage, so page 2 of 3 enables it and page 3 of 3 disables it. A null
     * result, sent on failure, disables it.
     */
    private void showComments(CommentsBean comments) {
        if (comments != null) {
            if (comments.getNumber() == 1) {
                commentsAdapter.replaceComments(comments.getContent());
            } else {
                commentsAdapter.appendComments(comments.getContent());
            }
            binding.recyclerView.setLoadMoreEnabled(comments.getNumber() < comments.getTotalPage());
        } else {
            binding.recyclerView.setLoadMoreEnabled(false);
        }
        updateEmptyState();
    }

    @Override
    public void onItemClick(View view, int position) {
        CommentsBean.ContentBean comment = commentsAdapter.getComment(position);
        if (comment != null) {
            showNewComment(comment);
        }
    }

    //删除
    @Override
    public void onResult(int index, String ret) {
        if (commentsAdapter.getItemCount() > index
                && commentsAdapter.getComment(index).getCommentId().equals(ret)) {
            commentsAdapter.getComments().remove(index);
        }
        commentsAdapter.notifyDataSetChanged();
        updateEmptyState();
        if (listener != null)
            listener.onSelect(-1);//通知activity更新评论主面板
    }


}
