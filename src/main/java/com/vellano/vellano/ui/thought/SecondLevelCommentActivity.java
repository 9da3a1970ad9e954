/*
 * Shows one comment as a list header, together with its media, and pages its replies below it.
 * onCreate reads the timeline id, comment id, list position and the serialized comment from the
 * intent. bindComment then creates the CommentPresenter and loads page 1, and initReplyHelper must
 * run after it because the reply helper is built with that presenter. Reply loads, posts, likes
 * and deletions come back through callbacks that update the adapter and the header, then call
 * returnResult so the caller gets the changed comment, its ids and its position. onDeleted
 * finishes with the same data plus EXTRA_DELETE set to true.
 */
package com.vellano.vellano.ui.thought;

import app.dynamic.FullVideoPublishHelper;
import app.dynamic.MomentItemHolder;
import app.dynamic.CommentPresenter;
import app.dynamic.CommentPopupMenu;
import app.dynamic.CommentActionPresenter;

import app.listview.LoadMoreController;
import app.listview.EmptyView;

import app.databinding.ThoughtCommentBinding;
import app.databinding.RefreshListBinding4;

import app.core.UserSession;
import app.core.LoginGuard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import com.vellano.vellano.ui.user.UserInfoActivity;

import android.databinding.DataBindingUtil;

import app.tallaria.CommentRefreshCallback;
import app.tallaria.CommentClickListener;
import app.tallaria.LinkColorSpan;

import app.picker2.CommentListAdapter;

import app.codec.CommentCodec;
import app.span.MentionSpan;
import app.parser.MessageParser;

import app.dialog.ConfirmDialog;

import voiceplayer.VoicePlayerManager;

public class SecondLevelCommentActivity extends BaseActivity implements View.OnClickListener, LoadMoreController.LoadMoreListener,
		CommentPresenter.CommentCallback, AdapterView.OnItemClickListener, CommentPopupMenu.MenuItemListener,
		CommentActionPresenter.CommentActionListener, CommentListAdapter.OnCommentDeleteListener {
	public static final String EXTRA_DELETE = "delete";

	public static final String EXTRA_COMMENT = "comment";
	public static final String EXTRA_COMMENT_ID = "commentId";
	public static final String EXTRA_POSITION = "position";
	public static final String EXTRA_TIMELINE_ID = "timelineId";
	/**
	 * Built once in initReplyHelper with the presenter and timeline id; it supplies the reply
	 * input for this comment and its replies.
	 */
	public FullVideoPublishHelper replyHelper;
	public String timelineId;
	public String commentId;
	public RefreshListBinding4 binding;
	public ThoughtCommentBinding headerBinding;
	public LoadMoreController pagingHelper;
	public CommentListAdapter commentAdapter;
	public EmptyView emptyState;
	public CommentPresenter commentPresenter;
	public CommentPopupMenu moreMenu;
	public CommentActionPresenter deleter;
	public CommentsBean.ContentBean comment;
	/**
	 * The span shown for the reply being answered; onItemClick sets it and a successful post
	 * clears it.
	 */
	public MentionSpan replySpan;
	/**
	 * A field initialiser, so LinkColorSpan receives this activity at construction, before
	 * onCreate runs.
	 */
	public ClickableSpan mentionSpan = new LinkColorSpan(this);
	/**
	 * Built by bindMedia. The praise, post and delete callbacks rebind it, so they depend on
	 * bindComment having run.
	 */
	public MomentItemHolder mediaView;
	public String mentionName;
	/**
	 * The index of this comment in the caller's list, sent back in returnResult.
	 */
	public int position;
	public ConfirmDialog deleteDialog;

	private void initList() {
		// The header is inflated with the list as parent but not attached, then added with
		// addHeaderView, so it takes list position 0.
		headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_artist_second_level_comment_head, binding.listView, false);
		binding.setTitle(getString(R.string.comment_title_second));
		binding.listView.addHeaderView(headerBinding.getRoot());

		// The empty state is built on the header root rather than replacing the list.
		emptyState = new EmptyView(headerBinding.getRoot());
		commentAdapter = new CommentListAdapter(this, true, timelineId);
		binding.listView.setAdapter(commentAdapter);
		pagingHelper = new LoadMoreController(binding.listView, this);

		headerBinding.container.setOnClickListener(this);
		headerBinding.actionButton.setOnClickListener(this);
		// comment is already set by onCreate before initList runs, so canDelete gives the right
		// answer on first display.
		headerBinding.actionButton.setVisibility(canDelete() ? View.VISIBLE : View.INVISIBLE);
		binding.emptyText.setOnClickListener(this);
		binding.emptyText.setOnEditorActionListener((v, actionId, event) -> {
			// Any of these IME actions, or an Enter key-down from a hardware keyboard, sends the
			// typed reply; returning true consumes the event.
			if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_GO || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
				onEditorDone();
				return true;
			}
			return false;
		});
		commentAdapter.setOnCommentDeleteListener(this);
		binding.listView.setOnItemClickListener(this);
		binding.rootLayout.setOnClickListener(this);
	}

	private boolean canDelete() {
		// With no user the answer is false. Supervisors may delete any comment, and other users
		// only their own.
		if (UserSession.getInstance(this).getUser() == null) {
			return false;
		}
		return UserSession.getInstance(this).getUser().isSupervisorPermission() || isOwnComment();
	}

	private boolean isOwnComment() {
		// A comment without a commenter is nobody's own.
		return (comment != null) && comment.getCommenter() != null && UserSession.getInstance(this).isCurrentUser(comment.getCommenter().getUserId());
	}

	private void showDeleteDialog() {
		// The presenter is created once and reused, but each call builds a new dialog. Confirming
		// deletes the header comment identified by timelineId and commentId.
		if (deleter == null) {
			deleter = new CommentActionPresenter(context, this);
		}
		deleteDialog = new ConfirmDialog(this, (ViewGroup) headerBinding.getRoot());
		deleteDialog.setMessage(getString(R.string.message_comment_delete));
		deleteDialog.setConfirmListener(() -> {
			deleter.deleteComment(timelineId, commentId);
			return true;
		});
		deleteDialog.setCancelListener(() -> {
			deleteDialog.dismiss();
			return true;
		});
		deleteDialog.show();

	}

	private void openReplyInput() {
		if (!LoginGuard.checkLogin()) {
			return;
		}
		replyHelper.show2();
	}

	public static void triggerReply(SecondLevelCommentActivity activity) {
		activity.openReplyInput();
	}

	private void onEditorDone() {
		// Sends the trimmed input as a reply under the header comment: commentId is passed both as
		// the parent and as the replied-to id, with the commenter's id.
		if (LoginGuard.checkLogin()) {
			commentPresenter.sendComment(timelineId, commentId, binding.emptyText.getText().toString().trim(), commentId,
					comment.getCommenterId(), "", "", 0, null);
		}
	}

	private void highlightMention(String message) {
		// Only messages that start with "#" get a span. It covers the first token returned by
		// MessageParser.parse, so a 5-character token spans indices 0 to 5. Any other message
		// leaves the text view untouched here.
		if (message.startsWith("#")) {
			mentionName = MessageParser.parse(message)[0];
			int length = mentionName.length();
			SpannableString spannable = new SpannableString(message);
			spannable.setSpan(mentionSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			headerBinding.headerLayout.expandableRichText.setText(spannable);

		}
	}

	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(binding.emptyText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	// -==================< Bind >=============================

	private void bindComment() {
		// The header data is bound before the presenter is created. This presenter is the one
		// initReplyHelper and onLoadMore use, and loading always starts at page 1.
		headerBinding.setContent(comment);
		headerBinding.setUser(comment.getCommenter());
		bindMedia(comment);
		highlightMention(comment.getMessage());

		commentPresenter = new CommentPresenter(this, this);
		commentPresenter.loadReplies(timelineId, commentId, 1);
	}

	private void initReplyHelper() {
		// Created only once. It needs commentPresenter to exist already, which is why onCreate
		// calls it after bindComment.
		if (replyHelper == null) {
			replyHelper = new FullVideoPublishHelper(this, (ViewGroup) binding.getRoot(), commentPresenter, timelineId);
			replyHelper.setReplying(true);
			replyHelper.setReplyUser(commentId);
		}
	}

	// -=============================== < 删除评论成功，返回删除成功 > =======================================
	@Override
	public void onDeleted() {
		// Returns both ids, the comment and EXTRA_DELETE set to true, then finishes so the caller
		// can drop the comment.
		Intent data = new Intent();
		data.putExtra(EXTRA_TIMELINE_ID, timelineId);
		data.putExtra(EXTRA_COMMENT_ID, commentId);
		data.putExtra(EXTRA_COMMENT, comment);
		data.putExtra(EXTRA_DELETE, true);
		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	public void onPraiseResult(boolean b) {
		// The like state is updated locally: true sets the status to 1 and the count from 7 to 8,
		// false sets it to 0 and the count from 7 to 6. The header and media are then rebound, and
		// the result data is refreshed without finishing.
		if (comment != null) {
			comment.setSupportStatus(b ? 1 : 0);
			comment.setSupportCount(comment.getSupportCount() + (b ? 1 : -1));
			headerBinding.setContent(comment);
			mediaView.bindMedia(CommentCodec.toMediaInfo(comment));
			returnResult();
		}
	}

	@Override public boolean dispatchTouchEvent(MotionEvent ev) {
		// On every touch-down, if the focused view is an EditText and the touch falls outside its
		// bounds, the keyboard is hidden; the event is always passed on.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isTouchOutsideEditText(v, ev)) {
				hideKeyboard();
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	private boolean isTouchOutsideEditText(View v, MotionEvent event) {
		// The edges count as outside: with left 10 and width 100, x = 10 or x = 110 returns true,
		// while x = 50 with y inside returns false. Views that are not an EditText return false.
		if (v instanceof EditText) {
			int[] l = {0, 0};
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
			return !(event.getX() > left) || !(event.getX() < right)
					|| !(event.getY() > top) || !(event.getY() < bottom);
		}
		return false;
	}

	@Override public void onDeleteResult() {
		// Finishes with RESULT_OK but, unlike onDeleted, sends no data.
		setResult(RESULT_OK);
		finish();
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is forwarded to the reply helper once it exists.
		if (replyHelper != null) {
			replyHelper.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onClick(View v) {
		// The first case opens the commenter's profile when a comment is loaded, the second opens
		// the more menu, and comment_input_layout opens the reply input.
		switch (v.getId()) {
			case R.id.id_7f09029d:
				if (comment != null) {
					UserInfoActivity.start(context, comment.getCommenterId());
				}
				break;
			case R.id.id_7f0901ee:
				handleMoreMenu();
				break;
			case R.id.comment_input_layout:
				openReplyInput();
				break;
			default:
				break;
		}
	}

	private void handleMoreMenu() {
		// The menu is built once. On each show the first and third items are hidden and the fourth
		// item's visibility is recomputed from canDelete.
		if (moreMenu == null) {
			moreMenu = new CommentPopupMenu(context, (ViewGroup) binding.getRoot(), this);
		}
		moreMenu.setFirstVisible(false);
		moreMenu.setThirdVisible(false);
		moreMenu.setFourthVisible(canDelete());
		moreMenu.show(headerBinding.actionButton);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		timelineId = getIntent().getStringExtra(EXTRA_TIMELINE_ID);
		commentId = getIntent().getStringExtra(EXTRA_COMMENT_ID);
		position = getIntent().getIntExtra(EXTRA_POSITION, 0);
		// Read before initList runs, because initList calls canDelete, which needs comment.
		comment = (CommentsBean.ContentBean) getIntent().getSerializableExtra(EXTRA_COMMENT);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_artist_second_level_comment);
		showStateView();

		initList();
		// Without a comment the activity finishes right after initList. bindComment and
		// initReplyHelper are skipped, so commentPresenter, replyHelper and mediaView stay null.
		if (comment == null) {
			Toast.makeText(this, R.string.message_comment_not_found, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		bindComment();
		initReplyHelper();
	}

	@Override public void onDestroy() {
		super.onDestroy();
		if (replyHelper != null) {
			// dismissAll is called so the reply helper's views are closed along with the activity.
			replyHelper.dismissAll();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (!LoginGuard.checkLogin()) {
			return;
		}
		// Because a header was added, the parent's adapter wraps commentAdapter and its positions
		// include the header. The header position yields a null item, which is ignored below.
		CommentsBean.ContentBean comment = (CommentsBean.ContentBean) parent.getAdapter().getItem(position);
		if (comment == null) {
			return;
		}
		// Replies written by the current user are skipped. For anyone else, a MentionSpan covers
		// the leading ">" of "> ", the cursor moves to the end, and the helper is given the tapped
		// reply's id before it opens.
		if (!UserSession.getInstance(context).isCurrentUser(String.valueOf(comment.getCommenterId()))) {
			SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("> ");
			replySpan = new MentionSpan(context, comment, replyHelper.getTextSize());
			spannableStringBuilder.setSpan(replySpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			replyHelper.setInputText(spannableStringBuilder);
			replyHelper.getEditText().setSelection(replyHelper.getEditText().getText().length());
			replyHelper.setEmojiHelper(replySpan);
			replyHelper.setMentionText(comment.getCommentId());

			replyHelper.show2();
		}

	}

	@Override public void onPause() {
		super.onPause();

		// On pause the reply input is detached, and any voice that VoicePlayerManager is playing
		// is stopped.
		if (replyHelper != null) {
			replyHelper.onDetach();
		}
		if (mediaView != null) {
			mediaView.resumeVoice();
		}
		if (VoicePlayerManager.getInstance(context).isPlaying()) {
			VoicePlayerManager.getInstance(context).stop();
		}
	}

	public void returnResult() {
		// Sets the result without finishing, so a later call overwrites it; the caller receives
		// whatever was set last before the activity closes.
		Intent data = new Intent();
		data.putExtra(EXTRA_TIMELINE_ID, timelineId);
		data.putExtra(EXTRA_COMMENT_ID, commentId);
		data.putExtra(EXTRA_COMMENT, comment);
		data.putExtra(EXTRA_POSITION, position);
		setResult(RESULT_OK, data);
	}

	private void bindMedia(CommentsBean.ContentBean comment) {
		// A new holder is built over the header layout on every call, with this activity wrapped
		// in its refresh and edit listeners.
		UserMediaInfo info = CommentCodec.toMediaInfo(comment);
		mediaView = new MomentItemHolder(context, headerBinding.headerLayout, info);
		mediaView.setVoicePlaying(true);
		mediaView.setCommentId(comment.getCommentId());
		mediaView.bindMedia(info);
		mediaView.setListener(new CommentRefreshCallback(this));
		mediaView.setEditListener(new CommentClickListener(this));
	}

	@Override
	public void onLoadMore() {
		// Asks for the page after the presenter's current page, for example page 3 after page 2.
		commentPresenter.loadReplies(timelineId, commentId, commentPresenter.getCurrentPage() + 1);
	}

	// -==================== < 加载回复列表 > ==========================
	@Override public void onCommentsLoaded(boolean refresh, CommentsBean comments) {
		// A null result leaves hasMore and the items unchanged but still updates the empty state.
		// A refresh replaces the items; otherwise the page is appended.
		if (comments != null) {
			pagingHelper.setHasMore(comments.isHasNext());
			if (refresh) {
				commentAdapter.setItems(comments.getContent());
			} else {
				commentAdapter.addItems(comments.getContent());
			}
		}
		if (commentAdapter.getCount() > 0) {
			emptyState.hide();
		} else {
			emptyState.showMessageRes(R.drawable.emptyview_default, R.string.empty_second_level_comment);
		}
	}

	@Override public void onSupported(int position) {
	}

	@Override
	public void onCommentPosted(boolean success, CommentsBean.ContentBean comment) {
		// The reply input is dismissed whether or not the post succeeded.
		replyHelper.dismissAll();
		if (success) {
			// On success the replies reload from page 1, the header's sub-comment count goes up by
			// one, and the reply span and helper state are cleared.
			commentPresenter.loadReplies(timelineId, commentId, 1);
			Toast.makeText(this, R.string.comment_successful_hint, Toast.LENGTH_LONG).show();
			binding.emptyText.setText("");
			if (this.comment != null) {
				this.comment.setSubCommentCount(this.comment.getSubCommentCount() + 1);
				headerBinding.setContent(this.comment);
				mediaView.bindMedia(CommentCodec.toMediaInfo(this.comment));
			}
			replySpan = null;
			replyHelper.reset();
			returnResult();
		}
	}

	// -================= < MenuItemListener > =======================
	@Override
	public void onMenuItemClick( View v, int menuItem) {
		// Only 2, which opens the delete dialog, and 3, which shows a report toast, act; 1 and 4
		// do nothing.
		switch (menuItem) {
			case 1:
				break;
			case 2:
				showDeleteDialog();
				break;
			case 3:
				Toast.makeText(context, context.getString(R.string.report_content), Toast.LENGTH_SHORT).show();
				break;
			case 4:
				break;
		}
	}

	@Override
	public void onDeleteComment( int itemPosition, String id) {
		// The item is removed only when the index is in range and its id matches, so a stale
		// position cannot remove a different reply. The sub-comment count then goes down by one.
		if (commentAdapter.getCount() > itemPosition) {
			CommentsBean.ContentBean item = commentAdapter.getItem(itemPosition);
			if (item.getCommentId().equals(id)) {
				commentAdapter.getItems().remove(itemPosition);
			}
		}
		// The list is redrawn and the header's sub-comment count drops by one, for example from 4
		// to 3, whether or not a matching item was removed above.
		commentAdapter.notifyDataSetChanged();
		if (this.comment != null) {
			this.comment.setSubCommentCount(this.comment.getSubCommentCount() - 1);
			headerBinding.setContent(this.comment);
			mediaView.bindMedia(CommentCodec.toMediaInfo(this.comment));
			returnResult();
		}
	}
}
