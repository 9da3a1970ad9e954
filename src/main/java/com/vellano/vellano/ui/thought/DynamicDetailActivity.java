/*
 * Shows one timeline post, found by its timelineId, with its comments listed below it. onCreate
 * puts the post in a list header and asks DetailPresenter for it; onDetailLoaded stores
 * detailBean, binds the header, starts the first comment page and, for moderators, adds a delete
 * action. CommentPresenter then reports comment pages, new comments, likes and the post's deletion
 * through its callbacks, and FollowPresenter toggles following the author. Counts and list rows
 * are edited in place, so the header and adapter stay in step without reloading the post, and
 * results from the second-level comment screen patch single rows.
 */
package com.vellano.vellano.ui.thought;

import app.dynamic.CommentPopupMenu;
import app.dynamic.CommentPresenter;
import app.dynamic.DetailPresenter;
import app.dynamic.FullVideoPublishHelper;
import app.dynamic.MomentItemHolder;

import user.presenter.FollowPresenter;

import util.ToastUtils;

import app.listview.EmptyView;
import app.listview.LoadMoreController;

import app.databinding.DynamicDetailBinding;
import app.databinding.PtrListBinding;

import app.core.LoginGuard;
import app.core.UserSession;

import android.databinding.DataBindingUtil;

import app.dialog.ConfirmDialog;

import app.codec.CommentCodec;
import app.span.MentionSpan;

import app.parser.MessageParser;

import app.share.ShareWindow;

import app.tallaria.DynamicDetailClickListener;
import app.tallaria.DynamicDetailLinkSpan;

import app.picker2.ReplyListAdapter;

import voiceplayer.VoicePlayerManager;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.home.model.UserMediaInfo;
import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.ui.thought.model.DynamicDetailBean;
import com.vellano.vellano.ui.user.UserInfoActivity;

/**
 * 动态详情
 */
public class DynamicDetailActivity extends BaseActivity implements View.OnClickListener,
        DetailPresenter.DetailCallback, LoadMoreController.LoadMoreListener,
        CommentPresenter.CommentCallback, AdapterView.OnItemClickListener,
        CommentPopupMenu.MenuItemListener, ReplyListAdapter.OnReplyDeleteListener,
        FollowPresenter.FollowCallback {
    /**
     * Same string that onCreate reads as a literal, so both must change together.
     */
    public static final String EXTRA_TIMELINE_ID = "timelineId";
    /**
     * onActivityResult patches the comment list only for this request code.
     */
    public static final int REQUEST_COMMENT_DETAIL = 1001;
    public PtrListBinding binding;
    public DynamicDetailBinding headerBinding;

    public String mediaType;
    // comment
    public ReplyListAdapter commentAdapter;
    public LoadMoreController commentLoader;
    public DetailPresenter detailPresenter;
    public CommentPresenter statPresenter;
    // moment view holder
    public MomentItemHolder mediaPresenter;

    public ConfirmDialog moreDialog;

    public ShareWindow shareHelper;

    public String timelineId;
    public CommentPopupMenu optionsMenu;
    public FollowPresenter followPresenter;
    public EmptyView emptyViewHelper;
    /**
     * Null until onDetailLoaded receives a non-null post; the handlers that read it check for null
     * first.
     */
    public DynamicDetailBean detailBean;
    /**
     * Cleared only after a comment posts successfully.
     */
    public MentionSpan pendingReply;

    /**
     * Created lazily by showMediaMenu, which is why every other use checks it for null.
     */
    public FullVideoPublishHelper mediaHelper;
    public String topic;
    /**
     * applyTopicSpan places this over the leading topic of the message.
     */
    public ClickableSpan topicSpan = new DynamicDetailLinkSpan(this);

    // Lets helper classes open the media menu.
    public static void openMediaMenu(DynamicDetailActivity activity) {
        activity.showMediaMenu();
    }

    // Lets helper classes read the loaded detail.
    public static DynamicDetailBean getDetailBean(DynamicDetailActivity activity) {
        return activity.detailBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timelineId = getIntent().getStringExtra("timelineId");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_artist_dynamicdetail);
        showStateView();
        initViews();
        initPresenters();
    }

    /**
     * True only with a logged-in user and a loaded post, and then only for a supervisor or the
     * post's author. The detailBean null check comes before isCurrentUser, which reads from
     * detailBean.
     */
    private boolean canModerate() {
        return UserSession.getInstance(this).getUser() != null && detailBean != null
                && (UserSession.getInstance(this).getUser().isSupervisorPermission() || isCurrentUser());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaHelper != null) {
            mediaHelper.onDetach();
        }
        if (mediaPresenter != null) {
            mediaPresenter.resumeVoice();
        }
        // Any playing voice is stopped when the screen pauses, so it does not keep playing behind
        // another screen.
        if (VoicePlayerManager.getInstance(context).isPlaying())
            VoicePlayerManager.getInstance(context).stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaHelper != null) {
            mediaHelper.dismissAll();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN and before the event is passed on, so the touch still
        // reaches its target after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutside(v, ev)) {
                hideKeyboard();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // Whether the touch falls outside the focused EditText.
    private boolean isTouchOutside(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Worked example: an EditText at window position (100, 200) sized 300 by 80 gives the
            // box 100–400 by 200–280, so a touch at (50, 250) is outside and hides the keyboard.
            // The comparisons are strict, so a touch exactly on an edge also counts as outside,
            // and a focused view that is not an EditText never does.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The token comes from the comment input, which sits in the same window as any other
        // focused field.
        manager.hideSoftInputFromWindow(binding.emptyView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void showMediaMenu() {
        // Nothing happens, and no helper is created, unless checkLogin returns true.
        if (!LoginGuard.checkLogin()) return;
        if (mediaHelper == null) {
            // Built once and reused. It captures statPresenter, which initPresenters has already
            // set by the time any click can arrive.
            mediaHelper = new FullVideoPublishHelper(this, (ViewGroup) binding.getRoot(), statPresenter, timelineId);
        }
        mediaHelper.show2();
    }

    private void initPresenters() {
        detailPresenter = new DetailPresenter(this, this);
        // onDetailLoaded uses statPresenter, which is assigned on the next line, so the detail
        // result must arrive after this method returns.
        detailPresenter.loadDetail(timelineId);
        statPresenter = new CommentPresenter(this, this);
    }

    private void initViews() {
        // Inflated with the list as parent for layout params but not attached; addHeaderView then
        // makes it list position 0, which is why onItemClick subtracts one.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_artist_articledetail_head,
                binding.listView, false);
        binding.listView.addHeaderView(headerBinding.getRoot());

        emptyViewHelper = new EmptyView(headerBinding.getRoot());

        commentAdapter = new ReplyListAdapter(this, false, timelineId);
        binding.listView.setAdapter(commentAdapter);
        // The controller calls onLoadMore when the list needs another page.
        commentLoader = new LoadMoreController(binding.listView, this);

        headerBinding.actionLayout.setOnClickListener(this);
        headerBinding.likeButton.setOnClickListener(this);
        headerBinding.shareImage.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);
        binding.emptyView.setOnEditorActionListener((v, actionId, event) -> {
            // Any of these IME actions, or a hardware Enter key-down, sends the comment, and
            // returning true consumes the event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_NEXT
                    || (event != null && event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                sendComment();
                return true;
            }
            return false;
        });
        commentAdapter.setOnReplyDeleteListener(this);
        binding.listView.setOnItemClickListener(this);

        binding.container.setOnClickListener(this);
    }

    private boolean isCurrentUser() {
        // Reads detailBean without a null check, so callers must make sure the post is loaded.
        return UserSession.getInstance(this).isCurrentUser(detailBean.getUserId());
    }

    private boolean hasMission() {
        // True only when the loaded post has a positive mission id and a mission object.
        return detailBean != null && detailBean.getMissionId() > 0
                && detailBean.getMission() != null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.list_header:
                showMediaMenu();
                break;
            case R.id.title:
                if (detailBean != null) {
                    sendComment();
                }
                break;
            case R.id.comment_image:
                if (optionsMenu == null) {
                    optionsMenu = new CommentPopupMenu(context, (ViewGroup) binding.getRoot(), this);
                }
                // The popup hides its first item, shows the fourth only to moderators, and opens
                // or closes anchored on the like button.
                optionsMenu.setFirstVisible(false);
                optionsMenu.setFourthVisible(canModerate());
                optionsMenu.toggle(headerBinding.likeButton);
                break;
            case R.id.share_image:
                // Follows or unfollows depending on the header's current isFollow value; the
                // success callbacks then update the bean and the icon.
                if (LoginGuard.checkLogin() && headerBinding.getDynamicDetail() != null) {
                    if (followPresenter == null) {
                        followPresenter = new FollowPresenter(context, this);
                    }
                    if (headerBinding.getDynamicDetail().isFollow()) {
                        followPresenter.requestUnfollow(headerBinding.getDynamicDetail().getUserId());
                    } else {
                        followPresenter.requestFollow(headerBinding.getDynamicDetail().getUserId());
                    }

                }
                break;
            case R.id.photo_share:
                if (detailBean != null) {
                    UserInfoActivity.start(context, detailBean.getUserId());
                }
                break;
        }
    }

    @Override
    public void onDetailLoaded(DynamicDetailBean bean) {
        if (bean != null) {
            // Comments are requested only once a post has loaded; a null post closes the screen
            // instead.
            statPresenter.loadComments(timelineId, 1);
            detailBean = bean;
            headerBinding.setDynamicDetail(bean);
            followPresenter = new FollowPresenter(context, this);
            UserSession.getInstance(context).isLoggedIn();
            if (canModerate()) {
                addTextAction(getString(canModerate() ? 2131755304 : 2131755778), view -> {
                    // canModerate is checked again on tap, so a user who lost the right by then
                    // gets a toast instead of the dialog.
                    if (canModerate()) {
                        showDeleteDialog();
                    } else {
                        ToastUtils.show(2131755779);
                    }
                });
            }
            bindMedia(bean);
            // This runs after bindMedia, so its spanned text is written after any text the media
            // holder sets.
            applyTopicSpan(bean.getMessage());
            updateFollowIcon(bean.isFollow());
        } else {
            finish();
        }
    }

    @Override
    public void onFollowedStatus(boolean followed) {
        // Re-setting the same bean on the binding is what refreshes the header views after the
        // follow flag changes.
        DynamicDetailBean bean = headerBinding.getDynamicDetail();
        bean.setFollow(followed);
        headerBinding.setDynamicDetail(bean);
        updateFollowIcon(followed);
    }

    @Override
    public void onFollowSucceed() {
        DynamicDetailBean bean = headerBinding.getDynamicDetail();
        bean.setFollow(true);
        headerBinding.setDynamicDetail(bean);
        updateFollowIcon(true);
    }

    @Override
    public void onUnfollowSucceed() {
        DynamicDetailBean bean = headerBinding.getDynamicDetail();
        bean.setFollow(false);
        headerBinding.setDynamicDetail(bean);
        updateFollowIcon(false);
    }

    @Override
    public void onPraiseResult(boolean praised) {
        if (detailBean != null) {
            detailBean.setPraised(praised ? 1 : 0);
            // The count is kept as a string and adjusted by one; for example "12" becomes "13"
            // after a like and "11" after an unlike.
            detailBean.setPraiseCount(String.valueOf(Integer.valueOf(detailBean.getPraiseCount()) + (praised ? 1 : -1)));
            headerBinding.setDynamicDetail(detailBean);
        }
    }

    @Override
    public void onDeleteResult() {
        setResult(RESULT_OK);
        finish();
    }

    private void bindMedia(DynamicDetailBean bean) {
        mediaType = bean.getMediaType();
        // Only PIC_TXT posts get a title and a media holder; for other types mediaPresenter stays
        // null, and later code checks for that.
        if ("PIC_TXT".equals(bean.getMediaType())) {
            binding.setTitle(getString(2131755993));
            UserMediaInfo userMediaInfo = CommentCodec.toMediaInfo(bean);
            mediaPresenter = new MomentItemHolder(context, headerBinding.toolbar, userMediaInfo);
            mediaPresenter.bindMedia(userMediaInfo);
            mediaPresenter.setEditListener(new DynamicDetailClickListener(this));
        }
    }

    private void updateFollowIcon(boolean isFollow) {
        if (isFollow) {
            // When followed, the follow icon is skipped in drawing; otherwise it is drawn with its
            // fixed image.
            headerBinding.shareImage.setWillNotDraw(true);
        } else {
            headerBinding.shareImage.setWillNotDraw(false);
            headerBinding.shareImage.setImageResource(2131231589);
        }
    }

    private void applyTopicSpan(String message) {
        // Only messages starting with "#" get a span, covering the first topic.length()
        // characters, so it lines up only when the first parsed topic is the message's own prefix.
        // Other messages keep the text set earlier.
        if (message.startsWith("#")) {
            String[] topics = MessageParser.parse(message);
            topic = topics[0];
            SpannableString spanString = new SpannableString(message);
            spanString.setSpan(topicSpan, 0, topic.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            headerBinding.toolbar.expandableRichText.setText(spanString);
        }
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the presenter's current one.
        statPresenter.loadComments(timelineId, statPresenter.getCurrentPage() + 1);
    }

    @Override
    public void onCommentsLoaded(boolean isFirstPage, CommentsBean data) {
        if (data != null) {
            // Page one replaces the rows and later pages append. A null result leaves the rows as
            // they are but still updates the empty view below.
            commentLoader.setHasMore(data.isHasNext());
            if (isFirstPage) {
                commentAdapter.setItems(data.getContent());
            } else {
                commentAdapter.addItems(data.getContent());
            }

        }
        // The empty view lives in the header, so it is shown or hidden under the post rather than
        // replacing it.
        if (commentAdapter.getCount() > 0) {
            emptyViewHelper.hide();
        } else {
            emptyViewHelper.showMessageRes(2131231042, 2131755343);
        }
    }

    @Override
    public void onCommentPosted(boolean succeed, CommentsBean.ContentBean bean) {
        if (mediaHelper != null) {
            mediaHelper.dismissProgress();
        }
        if (succeed) {
            // Page one is reloaded so the new comment appears, the input is cleared, and the count
            // goes up by one, for example "7" to "8".
            statPresenter.loadComments(timelineId, 1);
            Toast.makeText(DynamicDetailActivity.this, 2131755269, Toast.LENGTH_LONG).show();
            binding.emptyView.setText("");
            if (detailBean != null) {
                detailBean.setCommentCount(String.valueOf(Integer.valueOf(detailBean.getCommentCount()) + 1));
                headerBinding.setDynamicDetail(detailBean);
                if (mediaPresenter != null) {
                    mediaPresenter.setCommentCount(detailBean.getCommentCount());
                }
            }
            // On failure the input text and pendingReply are kept, so the same comment can be sent
            // again.
            pendingReply = null;
            if (mediaHelper != null) {
                mediaHelper.reset();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's adapter wraps the header, so clicking the header returns a null item and is
        // ignored here.
        final CommentsBean.ContentBean comment = (CommentsBean.ContentBean) parent.getAdapter().getItem(position);
        if (comment == null) {
            return;
        }
        // Converts a list position to an adapter index; for example the first comment, at list
        // position 1, becomes index 0.
        openSecondLevelComment(comment, position - 1);
    }

    public void openSecondLevelComment(CommentsBean.ContentBean bean, int position) {
        Intent intent = new Intent(context, SecondLevelCommentActivity.class);
        intent.putExtra("timelineId", timelineId);
        intent.putExtra("commentId", bean.getCommentId());
        intent.putExtra("comment", bean);
        intent.putExtra("position", position);
        startActivityForResult(intent, REQUEST_COMMENT_DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHelper != null) {
            // Each helper sees every result before the RESULT_OK filter below.
            shareHelper.onActivityResult2(requestCode, resultCode, data);
        }
        if (mediaHelper != null) {
            mediaHelper.onActivityResult(requestCode, resultCode, data);
        }

        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_COMMENT_DETAIL && data != null) {
            String timelineId = data.getStringExtra("timelineId");
            String commentId = data.getStringExtra("commentId");
            int position = data.getIntExtra("position", 0);
            boolean isDeleted = data.getBooleanExtra("delete", false);
            CommentsBean.ContentBean bean = (CommentsBean.ContentBean) data.getSerializableExtra("comment");

            // The row is patched only if the timeline matches, the index is in range and the
            // comment id at that index still matches, so a list reloaded in the meantime is not
            // changed at the wrong row.
            if (this.timelineId.equals(timelineId) && commentAdapter.getCount() > position
                    && commentAdapter.getItem(position).getCommentId().equals(commentId)) {
                if (isDeleted) {
                    commentAdapter.getItems().remove(position);
                } else {
                    commentAdapter.getItems().set(position, bean);
                }
                commentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onMenuItemClick(View v, int itemId) {
        // Item 2 asks to delete the post and item 3 shows a toast; other item ids do nothing.
        switch (itemId) {
            case 2:
                showDeleteDialog();
                break;
            case 3:
                Toast.makeText(context, context.getString(2131755779), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void showDeleteDialog() {
        // A new dialog is built each time. Confirming asks the presenter to delete the post, and
        // onDeleteResult then returns RESULT_OK and closes the screen.
        moreDialog = new ConfirmDialog(this, (ViewGroup) headerBinding.getRoot());
        moreDialog.setMessage(getString(2131755337));
        moreDialog.setConfirmListener(() -> {
            statPresenter.deleteTimeline(timelineId);
            return true;
        });
        moreDialog.setCancelListener(() -> {
            moreDialog.dismiss();
            return true;
        });
        moreDialog.show();
    }

    @Override
    public void onDeleteReply(int position, String replyId) {
        // find deleted item, remove it from list.
        int gone = 1;
        // The row is removed only if both index and id match; if they don't, the count still drops
        // by one and the list is redrawn.
        if (commentAdapter.getCount() > position
                && commentAdapter.getItem(position).getCommentId().equals(replyId)) {
            gone += commentAdapter.getItems().remove(position).getSubCommentCount();
        }
        commentAdapter.notifyDataSetChanged();

        if (detailBean != null) {
            // The server drops the comment with its replies, so the count goes down by both. For
            // example, with 35 in all, deleting a comment that has 2 replies sets the count to "32".
            detailBean.setCommentCount(String.valueOf(Integer.valueOf(detailBean.getCommentCount()) - gone));
            headerBinding.setDynamicDetail(detailBean);
            // The toolbar media info is rebuilt so it shows the new count as well.
            headerBinding.toolbar.setMediaInfo(CommentCodec.toMediaInfo(detailBean));
        }
    }

    private void sendComment() {
        if (LoginGuard.checkLogin()) {
            // Sends the trimmed input text; onCommentPosted clears the input only when the post
            // succeeds.
            statPresenter.postComment(timelineId, binding.emptyView.getText().toString().trim(), "", "");
        }
    }
}
