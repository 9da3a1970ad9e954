/*
 * Screen for writing a new answer to a question or editing an existing one, with text, at most one
 * image, an optional voice recording and an anonymity flag. The answer comes from the intent's
 * answer extra, or else from a draft saved for the question id, and initViews fills the fields
 * from it. submitReply sends through ReplyPresenter when there is no answer or it has no commenter
 * id, and through ModifyCommentPresenter otherwise; on success their callbacks clear the draft and
 * finish. saveDraft runs after image picks and voice resets, and helpers outside the class can
 * call it through callSaveDraft.
 */
package com.vellano.vellano.ui.question;

import com.blankj.utilcode.util.KeyboardUtils;
import util.ToastUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;

import app.databinding.ChatInputBinding;

import app.core.UserSession;

import app.keyboard.KeyboardHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.question.model.AnswerBean;
import com.vellano.vellano.ui.thought.ImageGalleryActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.question.ReplyQuestionTextObserver;

import app.timeline.AudioPreviewHelper;
import app.timeline.ModifyCommentPresenter;
import timeline.ReplyPresenter;

import record.RecordAudioPublishHelper;
import record.RecordCallback;

import app.picker2.GridImageAdapter;

import app.net.MediaUtils;

import draft.DraftStore;

import app.dialog.LoadingDialog;
import app.dialog.ConfirmDialog;

import android.databinding.DataBindingUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReplyQuestionActivity extends BaseActivity implements View.OnClickListener, ReplyPresenter.ReplyCallback,
        GridImageAdapter.GridImageListener, ModifyCommentPresenter.ModifyCommentCallback, KeyboardUtils.OnSoftInputChangedListener,
        RecordCallback, AudioPreviewHelper.AudioPreviewCallback {

    public static final int REQUEST_CAPTURE = 1004;
    public static final int REQUEST_PICK_IMAGE = 1005;    //选择图片
    public static final int REQUEST_PREVIEW = 1006;
    public static final int REQUEST_CROP = 1007;

    /**
     * Set from the intent, then replaced by the answer's timeline id when an answer is loaded;
     * drafts are looked up and removed under this key.
     */
    public String questionId;

    public ChatInputBinding binding;

    public GridImageAdapter imageAdapter;
    public KeyboardHelper keyboardHelper;

    public ReplyPresenter replyPresenter;
    public ModifyCommentPresenter commentPresenter;
    public LoadingDialog progressDialog;

    public RecordAudioPublishHelper audioPlayer;
    public DraftStore draftStore;

    /**
     * Empty means no recording; submitReply accepts empty text as long as this is set.
     */
    public String voiceUrl = "";

    /**
     * Editing mode depends on a non-empty commenter id, which saveDraft never sets on the drafts
     * it writes.
     */
    public AnswerBean answer;
    public AudioPreviewHelper voicePlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reply_question);
        questionId = getIntent().getStringExtra("questionId");

        // getSerializableExtra returns null when the extra is absent, which sends control to the
        // draft lookup.
        answer = (AnswerBean) getIntent().getSerializableExtra("answer");
        // Without one, the question's saved draft comes back.
        if (answer == null && questionId != null) {
            answer = new DraftStore().find(questionId);
        }

        // initViews reads answer, so the draft lookup must come first; the presenters are created
        // after initViews returns.
        initViews();

        replyPresenter = new ReplyPresenter(context, this);
        commentPresenter = new ModifyCommentPresenter(context, this);
    }

    // Accessor for helper classes outside this activity
    public static void callSaveDraft(ReplyQuestionActivity activity) {
        activity.saveDraft();
    }

    @Override
    public boolean isStatusBarTransparent() {
        return false;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (audioPlayer != null) {
            audioPlayer.stopPlayback();
        }

        if(null != voicePlayer){
            voicePlayer.play();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The record helper is built on first resume, or earlier by initViews when the answer has
        // a voice url; the null check keeps a single instance.
        initAudioPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (audioPlayer != null) {
            // Cancels any recording in progress when the screen is destroyed.
            audioPlayer.cancelRecording();
        }

        if(null != progressDialog && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    private void initAudioPlayer() {
        if (audioPlayer == null) {
            audioPlayer = new RecordAudioPublishHelper(this, binding.recordPreview);
            audioPlayer.setCallback(this);
        }
    }

    private void initViews() {
        //题目
        binding.textView3.setText(getIntent().getStringExtra("title"));

        initKeyboardHelper();
        initTextWatcher();

        imageAdapter = new GridImageAdapter(this, this);
        // Limits the grid to one image.
        imageAdapter.setMaxCount(1);

        ArrayList<String> paths = getIntent().getStringArrayListExtra("select_result");
        imageAdapter.setPaths(paths);
        binding.gridView.setAdapter(imageAdapter);
        // A tap does nothing while hasCurrentPath is true; the null add slot opens the picker and
        // other items open the gallery at that position.
        binding.gridView.setOnItemClickListener((parent, view, position, id) -> {
            hideAllPanels();
            if (!imageAdapter.hasCurrentPath()) {
                if (imageAdapter.getItem(position) == null) {
                    //点击了加图片
                    imageAdapter.pickImages(this, REQUEST_PICK_IMAGE);
                } else {
                    ImageGalleryActivity.launchWithList(this, imageAdapter.getPaths(), position);
                }
            }
        });

        // Filling from the answer runs after the grid is set up, so its picture list replaces the
        // select_result paths from the intent.
        if (null != answer) {
            questionId = answer.getTimelineId();

            binding.textView3.setText(answer.getTimelineTitle());
            binding.inputEditText.setText(answer.getMessage());

            if (!TextUtils.isEmpty(answer.getPicUrl())) {
                String picUrls = answer.getPicUrl();
                // picUrl holds paths joined by commas, as saveDraft writes them, e.g. a.jpg,b.jpg
                // becomes two grid items.
                List<String> pics = Arrays.asList(picUrls.split(","));
                imageAdapter.setPaths(pics);
            }

            if (!TextUtils.isEmpty(answer.getVoiceUrl())) {
                voiceUrl = answer.getVoiceUrl();
                showVoicePlayer(answer.getVoiceSeconds());
                // The record helper is built here rather than waiting for onResume, so the
                // existing recording can be restored into it.
                initAudioPlayer();
                audioPlayer.restoreRecording(voiceUrl, answer.getVoiceSeconds());
            }

            // Anonymity is stored as an int, and only 1 ticks the box.
            binding.checkBox.setChecked(answer.getAnonymous() == 1);
        }

        // Keyboard height changes reach onSoftInputChanged, which closes the record preview when
        // the keyboard opens.
        KeyboardUtils.registerSoftInputChangedListener(this, this);

        binding.firstButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        binding.textView2.setOnClickListener(this);
        binding.middleImage.setOnClickListener(this);
        binding.faceImage.setOnClickListener(this);
    }

    /**
     * The reply has a single text field, so the emoji panel and keyboard helper stay bound to
     * inputEditText.
     */
    private void initKeyboardHelper() {
        binding.emotionLayout.attachEditText(binding.inputEditText);
        keyboardHelper = KeyboardHelper.from(this);

        keyboardHelper.bindToEditText(binding.inputEditText);
        keyboardHelper.bindToContent(binding.autoFrameLayout);

        //可以具备点击功能的控件
        keyboardHelper.bindToViews(new View[]{
                binding.rightImage
        });

        keyboardHelper.setOnViewClickListener(view -> {
            // For this id the input loses focus and the record preview closes before the tool
            // panel shows.
            if(view.getId() == R.id.id_7f090273){
                binding.inputEditText.clearFocus();
                binding.emotionLayout.isShown();
                hideEmojiPanel();
                showToolPanel();
            }
            return false;
        });
    }

    /**
     * Back asks for confirmation first; only the dialog's confirm listener finishes the activity.
     */
    @Override
    public void onBackPressed() {
        //提示文字
        new ConfirmDialog(this, (ViewGroup) findViewById(2131297270))
                .setConfirmListener(() -> {
                    finish();
                    return true;
                })
                .show(getString(R.string.leave_edit_question_tip));
    }

    @Override
    public void onItemRemoved() {
    }

    @Override
    public void onSpaceFreed() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful pick the draft is saved at once, so the image survives leaving the
        // screen.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICK_IMAGE) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            imageAdapter.setPaths(paths);
            saveDraft();
        }
    }

    @Override
    public void onClick(View view) {
        // Every click except the record toggle closes the record preview first; the toggle needs
        // the preview's current state to flip it.
        if (view.getId() != R.id.id_7f090275) {
            hideEmojiPanel();
        }
        hideAllPanels();

        switch (view.getId()) {
            case R.id.id_7f0900fe:
                // The soft-input listener registered in initViews is removed when this button is
                // used.
                KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
                onBackPressed();
                break;
            case R.id.id_7f0900ff:
                submitReply();
                break;
            case R.id.id_7f090274:
                imageAdapter.pickImages(this, REQUEST_PICK_IMAGE);
                break;
            case R.id.id_7f090275:
                hideAllPanels(); //隐藏所有面版和键盘
                // Flips the record preview: visible becomes gone and gone becomes visible.
                if (binding.recordPreview.getRoot().getVisibility() == View.VISIBLE) {
                    binding.recordPreview.getRoot().setVisibility(View.GONE);
                } else {
                    binding.recordPreview.getRoot().setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void submitReply() {
        String message = binding.inputEditText.getText().toString().trim();
        // An answer needs text or a recording; images alone are refused, e.g. one picture with
        // empty text and no voice shows the toast.
        if (TextUtils.isEmpty(message) && TextUtils.isEmpty(voiceUrl)) {
            ToastUtils.showMessage("请输入您的答案");
            return;
        }

        // No answer, or an empty commenter id, means a new answer, which also needs comment
        // permission; edits skip that check.
        if (null == answer || TextUtils.isEmpty(answer.getCommenterId())) {
            if (!UserSession.getInstance().canLiveComment()) {
                ToastUtils.showMessageRes(R.string.comment_disable);
                return;
            }
            //发表回答
            replyPresenter.submitAnswer(questionId, message, imageAdapter.getPaths(), voiceUrl, binding.checkBox.isChecked());
        } else {
            //修改回答
            commentPresenter.submit(answer.getCommentId(), message, imageAdapter.getPaths(), voiceUrl, binding.checkBox.isChecked());
        }

        // Kept across submits and blocked from outside dismissal while waiting for the result.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCommentResult(boolean success, AnswerBean comment) {
        if(null != progressDialog && progressDialog.isShowing()){
            progressDialog.dismiss();
        }

        if (success) {
            setResult(RESULT_OK);
            ToastUtils.showMessageRes(R.string.comment_published);

            // The draft is removed only after a successful send, so a failed attempt keeps it.
            clearDraft();

            finish();
        } else {
            // On failure the screen stays open with the input kept for a retry.
            binding.audioFrame.setVisibility(View.GONE);
            ToastUtils.showMessageRes(R.string.comment_publish_failed);
        }
    }

    @Override
    public void onReset() {
        // Clearing voiceUrl and saving at once keeps the draft from restoring a discarded
        // recording.
        voiceUrl = "";
        saveDraft();
        binding.audioRecord.getRoot().setVisibility(View.GONE);
    }

    private void saveDraft() {
        if (null != answer && !TextUtils.isEmpty(answer.getCommenterId())) {
            //是直接修改回答，不保存草稿
            return;
        }

        AnswerBean draft = new AnswerBean();
        draft.setTimelineId(questionId);
        draft.setTimelineTitle(binding.textView3.getText().toString().trim());
        draft.setMessage(binding.inputEditText.getText().toString().trim());
        draft.setVoiceUrl(voiceUrl);
        // Seconds are read from the file at voiceUrl through MediaUtils, not taken from the
        // recorder.
        draft.setVoiceSeconds(MediaUtils.getVideoDurationSeconds(voiceUrl));

        List<String> picList = imageAdapter.getPaths();
        StringBuffer picUrl = new StringBuffer();
        // Paths are joined with commas and no trailing comma, e.g. [a, b, c] gives a,b,c.
        if (picList.size() > 0) {
            for (int i = 0; i < picList.size(); i++) {
                picUrl.append(picList.get(i));
                if (i < picList.size() - 1) {
                    picUrl.append(",");
                }
            }
        }
        draft.setPicUrl(picUrl.toString());
        // Stamps when the draft was written.
        draft.setTime(System.currentTimeMillis());
        // The store is built once and shared with clearDraft.
        if (draftStore == null) {
            draftStore = new DraftStore();
        }
        draftStore.save(draft);
    }

    @Override
    public void onAudioDeleted() {
        if (audioPlayer != null) {
            audioPlayer.reset();
        }
    }

    @Override
    public void onSoftInputChanged(int keyboardHeight) {
        // Any positive height means the keyboard is showing, so the record preview closes instead
        // of staying open beside it.
        if (keyboardHeight > 0) {
            hideEmojiPanel();
        }
    }

    @Override
    public void onRecorded(String voiceUrl, long duration) {
        // Keeps the new recording's url and shows the player, casting the long duration to int.
        this.voiceUrl = voiceUrl;
        showVoicePlayer((int) duration);
    }

    private void showVoicePlayer(int duration) {
        // Nothing shows for an empty url; the player helper is built once and rebound to each new
        // recording.
        if(!TextUtils.isEmpty(voiceUrl)) {
            binding.audioRecord.getRoot().setVisibility(View.VISIBLE);
            if (voicePlayer == null) {
                voicePlayer = new AudioPreviewHelper(context, binding.audioRecord, this);
            }
            voicePlayer.bind(voiceUrl, duration);
        }
    }

    private void initTextWatcher() {
        // A 500 ms pause in typing emits, skip(1) drops the first debounced value, and the
        // observer runs on the main thread.
        RxTextView.textChanges(binding.inputEditText)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .skip(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReplyQuestionTextObserver(this));
    }

    private void showKeyboard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInputFromInputMethod(getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Hides only the record preview when it is visible; the emotion layout is left to
     * hideToolPanel.
     */
    private void hideEmojiPanel() {
        if (binding.recordPreview.getRoot().getVisibility() == View.VISIBLE) {
            binding.recordPreview.getRoot().setVisibility(View.GONE);
        }
    }

    private void showToolPanel(){
        binding.emotionLayout.setVisibility(View.VISIBLE);
    }

    private void hideToolPanel(){
        binding.emotionLayout.setVisibility(View.GONE);
        keyboardHelper.hidePanel();
    }

    /**
     * Runs at the start of every click, closing the tool panel, the helper's panel and the soft
     * keyboard.
     */
    private void hideAllPanels(){
        hideToolPanel();

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing has focus once the input is cleared (the tool button clears it).
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onModified(boolean success, AnswerBean answer) {
        if(null != progressDialog && progressDialog.isShowing()){
            progressDialog.dismiss();
        }

        // Same ending as onCommentResult: on success RESULT_OK, toast, draft removed and finish;
        // on failure the screen stays open.
        if (success) {
            setResult(RESULT_OK);
            ToastUtils.showMessageRes(R.string.info_modify_success);

            clearDraft();

            finish();
        } else {
            binding.audioFrame.setVisibility(View.GONE);
            ToastUtils.showMessageRes(R.string.info_modify_failed);
        }
    }

    private void clearDraft() {
        if (draftStore == null) {
            draftStore = new DraftStore();
        }
        // Removes the draft under questionId, which after an answer is loaded holds its timeline
        // id.
        draftStore.remove(questionId);
    }
}
