/*
 * Builds a full-screen bottom dialog for writing a comment or reply (text, mentions, picked
 * images, a video path, a topic and a location) and hands the result to a CommentPresenter. The
 * constructor inflates the layout, wires the emoji/keyboard panel and click listeners, then wraps
 * the root view in a Dialog, and show2 displays it. The host activity must forward
 * onActivityResult so picked images and the chosen location come back into the adapter and
 * poiItem. submit validates the input, calls uploadAndPublish when hasReplyTarget is set and
 * publishComment otherwise, closes the dialog and shows a loading dialog that stays up until
 * dismissProgress or dismissAll is called.
 */
package app.dynamic;

import util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import app.dialog.LoadingDialog;

import app.databinding.ChatInputBinding2;
import app.core.UserSession;
import app.mention.MentionFilter;
import app.keyboard.KeyboardHelper;
import app.net.DensityUtils;
import app.net.StringUtils;
import app.picker2.SelectedImageAdapter;
import app.recycler.EdgeSpacingDecoration;

import app.imagepicker.ImagePickerConfig;
import app.imagepicker.ImagePickerLauncher;

import android.databinding.DataBindingUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.amap.api.services.core.PoiItem;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.ImageGalleryActivity;
import com.vellano.vellano.ui.thought.ShareLocationActivity;
import com.vellano.vellano.ui.user.model.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class FullVideoPublishHelper implements View.OnClickListener, KeyboardUtils.OnSoftInputChangedListener, SelectedImageAdapter.OnAddClickListener {

    public static final String TAG = "FullVideoPublishHelper";

    /**
     * Request codes that onActivityResult matches; REQUEST_SELECT_IMAGE is also passed to
     * adapter.pickImages and to the picker's maxSize.
     */
    public static final int REQUEST_SELECT_IMAGE = 1005;
    public static final int REQUEST_SELECT_LOCATION = 1006;

    public ChatInputBinding2 binding;
    public Activity activity;
    public ViewGroup container;
    public Dialog dialog;
    public KeyboardHelper keyboardHelper;
    public CommentPresenter callback;

    /**
     * Chooses between uploadAndPublish (reply, with replyUser) and publishComment in submit; only
     * setReplying changes it, and reset leaves it as it is.
     */
    public boolean hasReplyTarget = false;
    public String replyUser;
    public String thoughtId;
    /**
     * When non-null and the input holds a mention, submit sends this filter's converted text and
     * mention ids instead of the raw text; reset sets it back to null.
     */
    public MentionFilter emojiHelper;
    public String mentionText;

    public String topic;
    public SelectedImageAdapter adapter;
    public String lastSelection;
    public LoadingDialog progressDialog;
    /**
     * Null or empty means no video; otherwise it counts as content in submit, is preselected in
     * the picker and keeps panelOne visible.
     */
    public String videoPath;

    /**
     * Location returned by ShareLocationActivity under the "POI" extra; null means no location is
     * attached.
     */
    public PoiItem poiItem;

    /**
     * initViews must run before setupDialog, because setupDialog puts binding.getRoot() into the
     * dialog and binding is null until initViews inflates it.
     */
    public FullVideoPublishHelper(Activity activity, ViewGroup container, CommentPresenter callback, String thoughtId) {
        this.activity = activity;
        this.container = container;
        this.callback = callback;
        this.thoughtId = thoughtId;
        initViews();
        setupDialog();
    }

    /**
     * Static bridges give code that holds a helper access to the binding, adapter and activity,
     * and to the private hideInputPanel and onPublishStart.
     */
    public static ChatInputBinding2 getBinding(FullVideoPublishHelper helper) {
        return helper.binding;
    }

    public static void triggerHideInput(FullVideoPublishHelper helper) {
        helper.hideInputPanel();
    }

    public static void triggerPublishStart(FullVideoPublishHelper helper) {
        helper.onPublishStart();
    }

    public static SelectedImageAdapter getAdapter(FullVideoPublishHelper helper) {
        return helper.adapter;
    }

    public static Activity getActivity(FullVideoPublishHelper helper) {
        return helper.activity;
    }

    /**
     * The dialog and soft keyboard are closed only after a presenter call is made; both early
     * returns leave the dialog open.
     */
    private void submit() {
        String replyText = binding.inputEdit.getText().toString().trim();
        List<String> selectedImages = adapter.getPaths();
        // Content counts if any of text, images, video or topic is present. For example, an input
        // of "   " trims to "" and, with no images, video or topic, shows the toast and sends
        // nothing, while a topic alone is enough to pass.
        if (StringUtils.isEmpty(replyText) && selectedImages.size() == 0
            && StringUtils.isEmpty(videoPath)
            && StringUtils.isEmpty(topic)) {
            Toast.makeText(activity, "回复内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Checked after the content check, so an empty post shows the empty toast even when the
        // user is logged out.
        if (!UserSession.getInstance().isLoggedIn()) {
            ToastUtils.show(R.string.tip_log_in);
            return;
        }
        // Text and mention ids come from the mention filter only when it reports a mention in the
        // input; mentionText is sent only on this reply path.
        if (emojiHelper != null && emojiHelper.hasMention(binding.inputEdit)) {
            replyText = emojiHelper.getMentionText(binding.inputEdit);
            if (hasReplyTarget) {
                callback.uploadAndPublish(thoughtId, replyUser, replyText, mentionText,
                    emojiHelper.getMentionIds(), selectedImages, topic, poiItem);
            } else {
                callback.publishComment(thoughtId, replyText, emojiHelper.getMentionIds(), selectedImages, topic, poiItem);
            }
        } else {
            // Without mentions the trimmed raw text is sent, and both the mention text and the ids
            // are passed as null.
            replyText = binding.inputEdit.getText().toString().trim();
            if (hasReplyTarget) {
                callback.uploadAndPublish(thoughtId, replyUser, replyText, null, null, selectedImages, topic, poiItem);
            } else {
                callback.publishComment(thoughtId, replyText, null, selectedImages, topic, poiItem);
            }
        }
        hideInputPanel();

        if (dialog != null) {
            dialog.dismiss();
        }

        // Created once on first submit and reused afterwards, so later submits show the same
        // loading dialog.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(activity);
        }
        progressDialog.show();

        // Applied on every submit, so tapping outside never closes the loading dialog.
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * The window fills the screen and is anchored to the bottom; back-key and dismiss events are
     * sent to listener objects that receive this helper.
     */
    private void setupDialog() {
        int dialogId = R.style.transparentFrameWindowStyle;
        dialog = new Dialog(activity, dialogId);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new PopupDismissListener(this));

        dialog.setOnKeyListener(new BackKeyListener(this));
    }

    private void hideEmojiPanel() {
        binding.emotionLayout.setVisibility(View.GONE);
        keyboardHelper.hidePanel();
    }

    /**
     * Closes the emoji panel and the keyboard helper's panel first, then asks InputMethodManager
     * to hide the soft keyboard using the input field's window token.
     */
    private void hideInputPanel() {
        hideEmojiPanel();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(binding.inputEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * The emoji layout types into inputEdit; KeyboardHelper is told which view is the edit field,
     * which is the emoji toggle (panelTwo) and which is the content area (addLayout), and it also
     * gets the camera and location buttons.
     */
    private void initKeyboardHelper() {

        binding.emotionLayout.attachEditText(binding.inputEdit);

        keyboardHelper = KeyboardHelper.from(activity);
        keyboardHelper.bindToEditText(binding.inputEdit);
        keyboardHelper.bindToEmojiButton(binding.panelTwo);
        keyboardHelper.bindToContent(binding.addLayout);

        keyboardHelper.bindToViews(binding.cameraButton, binding.locationButton);
        // For one view id this clears focus from the input and shows the emoji layout; the
        // listener returns false for every view.
        keyboardHelper.setOnViewClickListener(v -> {
            if (v.getId() == R.id.id_7f090272) {
                this.binding.inputEdit.clearFocus();
                this.binding.emotionLayout.isShown();
                showEmojiPanel();
            }

            return false;
        });
    }

    private void initViews() {
        // Inflated with attachToParent false, so the view gets no parent until setupDialog places
        // it in the dialog.
        binding = (ChatInputBinding2) DataBindingUtil.inflate(LayoutInflater.from(activity),
            R.layout.layout_article_comment_publish, container, false);

        adapter = new SelectedImageAdapter(activity, this);
        // The selected-image strip scrolls horizontally, with 5dp of edge spacing converted to
        // pixels.
        binding.messageList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.messageList.addItemDecoration(new EdgeSpacingDecoration((int) DensityUtils.dp2px(activity, 5.0F)));
        binding.messageList.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommentImageClickHandler(this));

        initKeyboardHelper();

        // Registers this helper for keyboard show and hide events, which arrive in
        // onSoftInputChanged.
        KeyboardUtils.registerSoftInputChangedListener(activity, this);

        // All nine views send clicks to onClick, which switches on the view id.
        binding.panelThree.setOnClickListener(this);
        binding.redPacketButton.setOnClickListener(this);
        binding.emojiButton.setOnClickListener(this);
        binding.voiceButton.setOnClickListener(this);
        binding.hintText.setOnClickListener(this);
        binding.moreButton.setOnClickListener(this);
        binding.locationButton.setOnClickListener(this);
        binding.photoButton.setOnClickListener(this);
        binding.fileButton.setOnClickListener(this);
    }

    private void showEmojiPanel() {
        binding.emotionLayout.setVisibility(View.VISIBLE);
    }

    private void openImagePicker() {
        ImagePickerConfig.PickerConfigBuilder picker = new ImagePickerConfig.PickerConfigBuilder(new GlideLoader())
            .themeColor(activity.getResources().getColor(R.color.colorPrimary))
            .titleTextColor(activity.getResources().getColor(R.color.white))
            .backIconColor(activity.getResources().getColor(R.color.white))
            .maxSize(REQUEST_SELECT_IMAGE)
            .savePath("/" + activity.getPackageName() + "/image/");

        // Multi-select with a camera entry; images are saved under "/<package name>/image/".
        picker.multiSelect();
        picker.showCamera();

        //传入视频地址
        if (!StringUtils.isEmpty(videoPath)) {
            ArrayList<String> track = new ArrayList<>();
            track.add(videoPath);
            picker.selectedPaths(track);
        }

        ImagePickerLauncher.start(activity, picker.build());
    }

    private void requestInputFocus() {
        binding.inputEdit.requestFocus();
    }

    private void onToggleTap() {
    }

    private void onPublishStart() {
    }

    /**
     * panelOne becomes INVISIBLE (it keeps its space) only when there is no location and no video.
     * For example, poiItem null with videoPath "" hides it, and either one being set shows it.
     */
    private void updateLocationVisibility() {
        if (poiItem == null && StringUtils.isEmpty(videoPath)) {
            binding.panelOne.setVisibility(View.INVISIBLE);
        } else {
            binding.panelOne.setVisibility(View.VISIBLE);
        }
    }

    public float getTextSize() {
        return binding.inputEdit.getTextSize();
    }

    /**
     * Closes the loading dialog first, then the input dialog; each step does nothing if that
     * dialog is not showing.
     */
    public void dismissAll() {
        dismissProgress();
        dismissDialog();
    }

    /**
     * Hides the image strip once the adapter holds no paths.
     */
    @Override
    public void onAddClick() {
        lastSelection = null;
        int size = adapter.getPaths().size();
        if (size == 0) {
            binding.messageList.setVisibility(View.GONE);
        }
    }

    /**
     * Focus is requested after show so that the input in the now-visible window takes it.
     */
    public void show2() {
        dialog.show();
        requestInputFocus();
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // Every click except the toggle id first runs onPublishStart and hides the input panel, so
        // submit, the pickers and the preview all start with the keyboard closed.
        if (vid != R.id.id_7f090276) {
            onPublishStart();
            hideInputPanel();
        }

        switch (vid) {
            case R.id.id_7f09051f:
                submit();
                break;
            case R.id.id_7f090276:
                onToggleTap();
                break;
            // Removes the attached location: clears its label, hides its row and rechecks
            // panelOne.
            case R.id.id_7f0900dc:
                poiItem = null;
                binding.imageText.setText("");
                binding.rootPanel.setVisibility(View.GONE);
                updateLocationVisibility();
                break;
            // Detaches the video; panelOne stays visible only if a location is still set.
            case R.id.id_7f0900dd:
                videoPath = "";
                binding.divider.setVisibility(View.GONE);
                updateLocationVisibility();
                break;
            case R.id.id_7f0902d9:
                dismissDialog();
                break;
            case R.id.id_7f09026f:
                //open selector
                adapter.pickImages(activity, REQUEST_SELECT_IMAGE);
                break;
            case R.id.id_7f090274:
                //compose intent
                Intent intent = new Intent(activity, ShareLocationActivity.class);
                activity.startActivityForResult(intent, REQUEST_SELECT_LOCATION);
                break;
            case R.id.id_7f090275:
                // Opens a preview only when a video path is set; otherwise the tap does nothing.
                if (!StringUtils.isEmpty(videoPath)) {
                    ImageGalleryActivity.launchWithUrl(activity, videoPath);
                }
                break;
            default:
                break;
        }
    }

    public void setReplying(boolean isReply) {
        hasReplyTarget = isReply;
    }


    /**
     * The input is cleared only while the dialog is showing; if the dialog is already hidden
     * nothing happens and the text is kept.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            binding.inputEdit.setText("");
            dialog.dismiss();
            hideInputPanel();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public EditText getEditText() {
        return binding.inputEdit;
    }

    public String getInputText() {
        return binding.inputEdit.getText().toString().trim();
    }

    public void setReplyUser(String replyUser) {
        this.replyUser = replyUser;
    }

    public void setInputText(CharSequence inputText) {
        this.binding.inputEdit.setText(inputText);
    }

    @Override
    public void onSoftInputChanged(int height) {
        // A height above zero means the soft keyboard has just opened.
        if (height > 0) {
            onPublishStart();
        }
    }

    public void setEmojiHelper(MentionFilter emojiHelper) {
        this.emojiHelper = emojiHelper;
    }

    /**
     * Clears images, video, location, input text, the mention filter and mentionText, and hides
     * their views; hasReplyTarget, replyUser, topic and thoughtId keep their values.
     */
    public void reset() {
        lastSelection = null;
        adapter.setPaths((ArrayList<String>) null);
        videoPath = "";
        binding.divider.setVisibility(View.GONE);
        binding.messageList.setVisibility(View.GONE);
        poiItem = null;
        binding.imageText.setText("");
        binding.rootPanel.setVisibility(View.GONE);
        binding.inputEdit.setText("");
        emojiHelper = null;
        mentionText = null;
    }

    public void onDetach() {
    }

    public void setMentionText(String mentionText) {
        this.mentionText = mentionText;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, and unknown request codes, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_IMAGE:
                    lastSelection = null;
                    // The returned "select_result" list replaces the adapter's paths instead of
                    // adding to them, and the strip is shown again.
                    ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                    adapter.setPaths(paths);
                    binding.messageList.setVisibility(View.VISIBLE);
                    break;
                case REQUEST_SELECT_LOCATION:
                    // The location row is shown with the place title only when a PoiItem comes
                    // back; otherwise the row is hidden.
                    poiItem = data.getParcelableExtra("POI");
                    if (poiItem != null) {
                        binding.imageText.setText(poiItem.getTitle());
                        binding.rootPanel.setVisibility(View.VISIBLE);
                    } else {
                        binding.rootPanel.setVisibility(View.GONE);
                    }
                    updateLocationVisibility();
                    break;
            }
        }
    }
}
