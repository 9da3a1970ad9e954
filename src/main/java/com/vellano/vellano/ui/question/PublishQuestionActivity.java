/*
 * Screen for writing a new question: a title, an optional message, picked images, a chosen topic
 * and an anonymity checkbox. Title edits are debounced and passed to
 * PublishQuestionSearchObserver, and SearchQuestionPresenter reports matches back to
 * onSearchResult, which shows or hides the suggestion list. submitQuestion checks the topic, the
 * title and the session's comment permission, then hands the fields to PublishQuestionPresenter
 * and shows a loading dialog. The presenter's callbacks onUploadStarted, onUploadError and
 * onPublished then update the screen, and a success opens the new question's detail screen and
 * finishes. Focus changes move the emoji panel and the keyboard helper between the two text
 * fields.
 */
package com.vellano.vellano.ui.question;

import util.ToastUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;

import app.databinding.ChatPanelBinding;

import app.core.UserSession;

import app.keyboard.KeyboardHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.question.model.QuestionModel;
import com.vellano.vellano.ui.question.model.TopicBean;
import com.vellano.vellano.ui.thought.ImageGalleryActivity;

import app.recycler.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.question.PublishQuestionScrollListener;
import app.question.PublishQuestionSearchObserver;

import app.feed.QuestionStatsAdapter;
import app.feed.TopicChoiceAdapter;

import app.timeline.PublishQuestionPresenter;
import app.timeline.TopicPickerDialog;
import app.timeline.SearchQuestionPresenter;

import app.picker2.GridImageAdapter;

import app.dialog.LoadingDialog;
import app.dialog.ConfirmDialog;

import android.databinding.DataBindingUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PublishQuestionActivity extends BaseActivity implements View.OnClickListener, TopicChoiceAdapter.OnTopicChosenListener,
        PublishQuestionPresenter.PublishListener, GridImageAdapter.GridImageListener,
        View.OnFocusChangeListener, SearchQuestionPresenter.SearchQuestionCallback {

    public static final String TAG = "PublishQuestionActivity";

    /**
     * Inflated in onCreate; every other method reaches views through it, so nothing here may run
     * before onCreate sets it.
     */
    public ChatPanelBinding binding;

    public GridImageAdapter imageAdapter;

    /**
     * Request codes for started activities; onActivityResult checks only REQUEST_PICK_IMAGE.
     */
    public static final int REQUEST_CAPTURE = 1004;
    public static final int REQUEST_PICK_IMAGE = 1005;    //选择图片
    public static final int REQUEST_PREVIEW = 1006;
    public static final int REQUEST_CROP = 1007;
    public KeyboardHelper keyboardHelper;

    /**
     * Stays null until onTopicChosen runs, and submitQuestion refuses to send while it is null.
     */
    public TopicBean topic;
    /**
     * Created lazily by showTopicPopup and reused; onTopicChosen also checks it to pick which
     * label to show.
     */
    public TopicPickerDialog topicPopup;

    public PublishQuestionPresenter presenter;
    public LoadingDialog progressDialog;

    public SearchQuestionPresenter suggestPresenter;
    public QuestionStatsAdapter questionAdapter; //已经发布出去的问题

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: binding must exist before initViews reads views through it, and
        // presenter, which submitQuestion needs, is set only after initViews returns.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_question);
        initViews();
        presenter = new PublishQuestionPresenter(context, this);
    }

    /**
     * Binds the emoji panel and keyboard helper to the title field first, since the title is the
     * starting input; onFocusChange later rebinds both to whichever field gains focus.
     */
    private void initKeyboardHelper() {
        // The bottom bar starts hidden because the title field is the first target; it appears
        // only when the message field gains focus.
        binding.linearBottom.setVisibility(View.GONE);

        binding.emotionLayout.attachEditText(binding.titleInput);
        keyboardHelper = KeyboardHelper.from(this);

        keyboardHelper.bindToEditText(binding.titleInput);
        keyboardHelper.bindToContent(binding.emojiPanel);

        //可以具备点击功能的控件
        keyboardHelper.bindToViews(new View[]{
                binding.imageAttach
        });

        // Only a click on btn_emoji makes the emotion layout visible; other bound views do nothing
        // here.
        keyboardHelper.setOnViewClickListener(view -> {
            if(view.getId() == R.id.btn_emoji){
                binding.emotionLayout.isShown();
                showToolPanel();
            }
            return false;
        });
    }

    /**
     * Sets up the suggestion list and the title search pipeline; onSearchResult fills
     * questionAdapter and onFocusChange shows or hides the list as focus moves.
     */
    private void initTopicList() {
        // recyclerView holds the published questions matching the typed title and is shown only
        // while there are some.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        int dividerColor = getResources().getColor(R.color.color_divider);
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, 2, dividerColor));

        questionAdapter = new QuestionStatsAdapter(context);
        binding.recyclerView.setAdapter(questionAdapter);
        binding.recyclerView.addOnScrollListener(new PublishQuestionScrollListener(this));

        suggestPresenter = new SearchQuestionPresenter(context, this);

        // Each title edit restarts a 500 ms timer, so only a pause in typing emits; skip(1) drops
        // the first debounced value, normally the text present when the subscription starts.
        // Debounce emits off the main thread, so observeOn brings results back to the UI thread,
        // where views may be touched.
        RxTextView.textChanges(binding.titleInput)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .skip(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PublishQuestionSearchObserver(this));
    }

    /**
     * The three init helpers run first so keyboardHelper and questionAdapter exist before any
     * listener set here can fire.
     */
    private void initViews(){
        initKeyboardHelper();
        setFocusListeners();
        initTopicList();

        imageAdapter = new GridImageAdapter(this, this);

        // Images chosen by the launching screen arrive under select_result, the same key the
        // picker's result uses in onActivityResult.
        ArrayList<String> paths = getIntent().getStringArrayListExtra("select_result");
        imageAdapter.setPaths(paths);
        binding.gridView.setAdapter(imageAdapter);
        // A tap does nothing while hasCurrentPath is true; otherwise a null item is the add slot
        // and opens the picker, and any other item opens the gallery at that position.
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

        // All four clicks go through onClick, which hides the panels before acting.
        binding.cancelButton.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);
        binding.textView2.setOnClickListener(this);
        binding.imageEmoji.setOnClickListener(this);
    }

    private void setFocusListeners(){
        binding.titleInput.setOnFocusChangeListener(this);
        binding.messageInput.setOnFocusChangeListener(this);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the grid as it was; only a RESULT_OK pick hands its
        // select_result list to the adapter.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICK_IMAGE) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            imageAdapter.setPaths(paths);
        }
    }

    @Override
    public void onClick(View view) {
        // Panels and keyboard close before any click is handled, so a dialog or picker never opens
        // over them.
        hideAllPanels();

        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.done_button:
                submitQuestion();
                break;
            case R.id.btn_photo:
                imageAdapter.pickImages(this, REQUEST_PICK_IMAGE);
                break;
            case R.id.post_title:
                showTopicPopup();
                break;

        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // keyboardHelper is null until initKeyboardHelper runs, so focus events before that are
        // ignored.
        if(hasFocus){
            if(null == keyboardHelper) return ;

            if(view.getId() == binding.titleInput.getId()){
                hideToolPanel();

                // Emoji input and the keyboard helper follow the focused field, so emojis go into
                // the title or the message depending on which gained focus.
                binding.emotionLayout.attachEditText(binding.titleInput);
                keyboardHelper.bindToEditText(binding.titleInput);
                binding.linearBottom.setVisibility(View.GONE);

                String title = binding.titleInput.getText().toString().trim();
                // Suggestions come back only for a non-empty title while the adapter still holds
                // earlier results; e.g. refocusing a title that matched three questions shows
                // those three again without a new search.
                if(!TextUtils.isEmpty(title)){
                    if(null != questionAdapter && questionAdapter.getItemCount() > 0){
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                }

            }else if(view.getId() == binding.messageInput.getId()){
                hideToolPanel();

                binding.emotionLayout.attachEditText(binding.messageInput);
                keyboardHelper.bindToEditText(binding.messageInput);
                binding.linearBottom.setVisibility(View.VISIBLE);
            }
        }else if(view.getId() == binding.titleInput.getId()){
            // Losing title focus hides suggestions; refocusing shows them again under the rule
            // above.
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    private void showTopicPopup(){
        // Built on first use and kept, so later taps reopen the same dialog.
        if (null == topicPopup){
            topicPopup = new TopicPickerDialog(context, (ViewGroup) binding.getRoot(), this);
        }
        topicPopup.show();
    }

    // Accessors for helper classes outside this activity
    public static void callHideAllPanels(PublishQuestionActivity activity) {
        activity.hideAllPanels();
    }

    public static SearchQuestionPresenter getSuggestPresenter(PublishQuestionActivity activity) {
        return activity.suggestPresenter;
    }

    /**
     * Back never leaves at once: a confirm dialog opens, and only its confirm listener finishes
     * the activity, so typed input is dropped only after the user agrees.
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
    public void onDestroy() {
        super.onDestroy();
        // The loading dialog may still be up if the activity ends during a submit; dismissing it
        // here keeps its window from leaking.
        if(null != progressDialog && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onItemRemoved() {
    }

    @Override
    public void onSpaceFreed() {

    }

    /**
     * True only with at least one path and no current path; a null adapter counts as no images.
     */
    private boolean hasSelectedImages() {
        return imageAdapter != null && imageAdapter.getPaths().size() > 0 && !imageAdapter.hasCurrentPath();
    }

    @Override
    public void onTopicChosen(TopicBean topic) {
        this.topic = topic;
        if(null != topicPopup){
            binding.textView2.setText("#" + this.topic.getName() + "#");
            topicPopup.dismiss();
        }else{
            binding.textView2.setText(getResources().getString(R.string.router_question_list));
        }

    }

    private void submitQuestion() {
        // Checks run in the order topic, title, comment permission; the first failure shows its
        // toast and returns, so nothing reaches the presenter until all pass.
        if (topic == null) {
            ToastUtils.showMessage("请选择相应话题");
            return;
        }
        String title = binding.titleInput.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showMessage("请输入问题");
            return;
        }

        if (!UserSession.getInstance().canLiveComment()) {
            ToastUtils.showMessageRes(R.string.comment_disable);
            return;
        }

        String message = binding.messageInput.getText().toString().trim();
        // The dialog shows after the request is handed off, and outside touches are blocked so it
        // cannot be dismissed while waiting.
        presenter.submitQuestion(title, message, imageAdapter.getPaths(), topic.getId(), binding.checkBox.isChecked());
        // Kept across submits, so a retry reuses the same dialog.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onUploadStarted() {
        // The frameContent overlay takes over from the loading dialog once upload begins;
        // onPublished hides it again on failure.
        binding.frameContent.setVisibility(View.VISIBLE);

        if(null != progressDialog && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onUploadError(String message) {
        // The upload error text is shown only when images are selected.
        if (hasSelectedImages()) {
            binding.textView1.setText(message);
        }
    }

    @Override
    public void onPublished(boolean success, QuestionModel question) {
        if(null != progressDialog && progressDialog.isShowing()){
            progressDialog.dismiss();
        }

        // On success the caller gets RESULT_OK, the detail screen opens if the presenter returned
        // a question, and this screen closes either way.
        if (success) {
            setResult(RESULT_OK);
            ToastUtils.showMessageRes(R.string.question_published);

            if (question != null) {
                openQuestionDetail(question);
            }
            finish();
        } else {
            // On failure the screen stays open with its input kept so the user can retry.
            binding.frameContent.setVisibility(View.GONE);
            ToastUtils.showMessageRes(R.string.question_publish_failed);
        }
    }

    /**
     * Started through context; QuestionDetailActivity reads the questionId extra in its onCreate.
     */
    private void openQuestionDetail(QuestionModel question) {
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra("questionId", question.getTimelineId());
        intent.putExtra("title", question.getTitle());
        context.startActivity(intent);
    }

    @Override
    public void onSearchResult(List<QuestionModel> results) {
        String title = binding.titleInput.getText().toString().trim(); //当前输入框内问题

        // The list hides when the title was emptied after the search began or the search found
        // nothing, so results for a cleared field are never shown.
        if (TextUtils.isEmpty(title) || results == null || results.size() <= 0) {
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            questionAdapter.setItems(results);
        }
    }

    private void showToolPanel(){
        binding.emotionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Requires keyboardHelper, which initKeyboardHelper sets.
     */
    private void hideToolPanel(){
        binding.emotionLayout.setVisibility(View.GONE);
        keyboardHelper.hidePanel();
    }

    /**
     * Run before every click action so neither the emotion layout, the helper's panel nor the soft
     * keyboard stays open.
     */
    private void hideAllPanels(){
        hideToolPanel();

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing may hold focus here, as when no field was tapped yet.
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Uses the focused view's window token, so a view must have focus when this is called.
     */
    private void showKeyboard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInputFromInputMethod(getCurrentFocus().getWindowToken(), 0);
    }
}
