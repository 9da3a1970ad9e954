/*
 * Comment composer for a timeline: a full-screen bottom dialog holding an input field and an emoji
 * panel, plus the keyboard handling around them. showDialog sets which comment is being replied to
 * and clears the draft when that target changes. submitComment checks the text, passes it to
 * CommentsPresenter.postComment with any mention text and ids, clears and closes the composer, and
 * shows a LoadingDialog that callers close with dismissProgress or dismissAll.
 * CommentDialogDismissListener and CommentDialogKeyListener call back through the static
 * hideKeyboardOf and getBinding.
 */
package app.timeline;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import app.mention.MentionFilter;

import util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import app.dialog.LoadingDialog;

import app.keyboard.KeyboardHelper;

import app.core.LoginGuard;
import app.core.UserSession;
import app.databinding.EmotionInputBinding;
import app.net.StringUtils;

import com.vellano.vellano.R;

public class PublishCommentPresenter implements View.OnClickListener, KeyboardUtils.OnSoftInputChangedListener {
    public static final String TAG = "PublishAnswerCommentPresenter";

    public Activity activity;
    public EmotionInputBinding binding;
    public Dialog dialog;
    public String replyToId;
    public ViewGroup parent;

    public KeyboardHelper inputHelper;

    public MentionFilter mentionFilter;

    public String atUserId;

    public String timelineId;

    public CommentsPresenter publisher;

    public LoadingDialog progressDialog;

    public PublishCommentPresenter(Activity activity, ViewGroup parent, CommentsPresenter presenter, String tid) {
        this.activity = activity;
        this.parent = parent;
        this.publisher = presenter;
        this.timelineId = tid;

        // initBinding must come first: it creates inputHelper, which hideKeyboard needs, and the
        // binding that initDialog uses as content.
        initBinding();

        initDialog();
    }

    public static void hideKeyboardOf(PublishCommentPresenter presenter) {
        presenter.hideKeyboard();
    }

    public static EmotionInputBinding getBinding(PublishCommentPresenter presenter) {
        return presenter.binding;
    }

    private void submitComment() {
        String content = this.binding.inputText.getText().toString().trim();
        String message = "";
        // The text is trimmed first, so whitespace-only input counts as empty and is not posted.
        if(StringUtils.isEmpty(content)) {
            Toast.makeText(this.activity, "回复内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if(!UserSession.getInstance().canLiveComment()) {
            ToastUtils.showToast(2131755669);
            return;
        } else if(this.mentionFilter != null && this.mentionFilter.hasMention(this.binding.inputText)) {
            message = mentionFilter.getMentionText(this.binding.inputText);
            String atIds = mentionFilter.getMentionIds();
            this.publisher.postComment(timelineId, this.replyToId, message, this.atUserId, atIds);
        } else {
            message = this.binding.inputText.getText().toString().trim();
            this.publisher.postComment(timelineId, this.replyToId, message, null, null);
        }
        // Clearing also nulls the mention filter and atUserId, so the next comment starts without
        // them.
        clearInput();

        hideKeyboard();

        hideDialog();

        // One LoadingDialog is made lazily and reused; outside touches can't close it, so it stays
        // until dismissProgress or dismissAll.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this.activity);
        }
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
    }

    private void initDialog() {
        dialog = new Dialog(activity, 2131820774);
        dialog.setContentView(binding.getRoot());

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Both listeners route through hideKeyboard, so closing the dialog, or pressing back with
        // the panel open, also collapses the emoji panel.
        dialog.setOnDismissListener(new CommentDialogDismissListener(this));
        dialog.setOnKeyListener(new CommentDialogKeyListener(this));
    }

    private void resetInputView() {
        this.binding.emotionLayout.setVisibility(View.GONE);

        // inputHelper is set in bindInputs, so this must not run before bindInputs has.
        this.inputHelper.hidePanel();
    }

    private void hideKeyboard() {
        resetInputView();

        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // HIDE_NOT_ALWAYS keeps a keyboard that was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(binding.inputText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Wires the emoji panel and the input field into the input helper.
     */
    private void bindInputs() {
        EmotionInputBinding inputBinding = this.binding;

        inputBinding.emotionLayout.attachEditText(inputBinding.inputText);

        inputHelper = KeyboardHelper.from(activity);

        inputHelper.bindToEditText(this.binding.inputText);

        inputHelper.bindToEmojiButton(this.binding.sendLayout);

        inputHelper.bindToContent(this.binding.inputFrame);

        inputHelper.bindToViews(new View[]{this.binding.emojiButton});

        inputHelper.setOnViewClickListener(v -> {
            // For this id, the input loses focus and the emoji panel is made visible through
            // showSendBar.
            if (v.getId() == R.id.id_7f090272) {
                this.binding.inputText.clearFocus();
                this.binding.emotionLayout.isShown();
                showSendBar();
            }
            return false;
        });
    }

    private void initBinding() {
        // parent only supplies layout params; attachToRoot is false, so the view joins the dialog
        // instead.
        this.binding = (EmotionInputBinding) android.databinding.DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_answer_comment_publish, parent, false);

        bindInputs();

        // Keyboard height changes arrive in onSoftInputChanged.
        KeyboardUtils.registerSoftInputChangedListener(this.activity, this);

        binding.toolsLayout.setOnClickListener(this);

        binding.countText.setOnClickListener(this);
    }

    private void showSendBar() {
        this.binding.emotionLayout.setVisibility(View.VISIBLE);
    }

    private void focusInput() {
        this.binding.inputText.requestFocus();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public EditText getInputEditText() {
        return this.binding.inputText;
    }

    public String getInputText() {
        return this.binding.inputText.getText().toString().trim();
    }

    public float getInputTextSize() {
        return this.binding.inputText.getTextSize();
    }

    public void dismissAll() {
        this.dismissProgress();
        this.hideDialog();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Both registered click views end here; any id other than these two does nothing.
        if (id == R.id.id_7f09051f) {
            this.submitComment();
        } else if (id == R.id.id_7f0902d9) {
            this.hideDialog();
        }
    }

    public void setInputText(CharSequence mentionName) {
        this.binding.inputText.setText(mentionName);
    }

    public void setTimelineId(String timelineId) {
        this.timelineId = timelineId;
    }

    public void showDialog(String replyId, String replyName) {
        if (!LoginGuard.checkLogin()) {
            return;
        }

        // replyId must be non-null. Reopening for the same target keeps the draft: after replying
        // to id A, showing A again keeps the text, while showing B clears it along with the
        // mention state.
        if(!replyId.equals(this.replyToId)) {
            this.clearInput();
        }

        this.replyToId = replyId;

        if(!TextUtils.isEmpty(replyName)) {
            this.binding.replyText.setVisibility(View.VISIBLE);
            this.binding.replyText.setText("评论给  " + replyName);
        } else {
            this.binding.replyText.setVisibility(View.GONE);
        }
        this.dialog.show();
        this.focusInput();
    }

    public void hideDialog() {
        // The keyboard is hidden only when the dialog was showing, so calling this on a closed
        // dialog does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            hideKeyboard();
        }
    }

    public void clearInput() {
        this.binding.inputText.setText("");
        this.mentionFilter = null;
        this.atUserId = null;
    }

    /**
     * Read only in submitComment and nulled by clearInput, so set it after showDialog, which
     * clears it when the reply target changes.
     */
    public void setMentionFilter(MentionFilter filter) {
        this.mentionFilter = filter;
    }

    /**
     * Like the mention filter, this is cleared by clearInput and sent only when the filter finds
     * mentions.
     */
    public void setAtUserId(String at) {
        this.atUserId = at;
    }

    public void release() {
    }

    /**
     * Registered in initBinding; height changes are ignored here.
     */
    @Override
    public void onSoftInputChanged(int height) {
    }
}
