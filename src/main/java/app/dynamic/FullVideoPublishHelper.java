package app.dynamic;

import util.ToastUtils;
import app.util.ViewUtils;

import app.dialog.LoadingDialog;

import app.databinding.ChatInputBinding2;
import app.core.UserSession;
import app.emoji.EmojiHelper;
import app.keyboard.KeyboardHelper;
import app.net.DensityUtils;
import app.net.StringUtils;
import app.picker2.SelectedImageAdapter;
import app.recycler.EdgeSpacingDecoration;

import app.imagepicker.ImageConfig;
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

/**
 * Bottom-sheet dialog for composing a comment or reply with text, emojis, images, a video path, a
 * topic and a location. The host activity must forward onActivityResult here for picked images and
 * locations to arrive.
 */
public class FullVideoPublishHelper implements View.OnClickListener, ViewUtils.KeyboardListener, SelectedImageAdapter.OnAddClickListener {

    public static final String TAG = "FullVideoPublishHelper";

    /**
     * Request codes checked in onActivityResult. They must stay distinct from each other and from
     * the host activity's own codes.
     */
    public static final int REQUEST_SELECT_IMAGE = 1005;
    public static final int REQUEST_SELECT_LOCATION = 1006;

    public ChatInputBinding2 binding;
    public Activity activity;
    public ViewGroup container;
    public Dialog dialog;
    public KeyboardHelper keyboardHelper;
    public CommentPresenter callback;

    public boolean hasReplyTarget = false;
    public String replyUser;
    public String thoughtId;
    public EmojiHelper emojiHelper;
    public String mentionText;

    public String topic;
    public SelectedImageAdapter adapter;
    public String lastSelection;
    public LoadingDialog progressDialog;
    public String videoPath;

    public PoiItem poiItem;

    /**
     * initViews must run first, because setupDialog uses binding.getRoot() as the dialog content.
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
     * Sends the draft to the presenter, then hides the input and shows a loading dialog. That
     * loading dialog stays up until dismissProgress or dismissAll is called.
     */
    private void submit() {
        String replyText = binding.etInput.getText().toString().trim();
        List<String> selectedImages = adapter.getPaths();
        // The draft counts as empty only when text, images, video path and topic are all empty.
        // This check runs before the login check, so an empty draft never prompts for login.
        if (StringUtils.isEmpty(replyText) && selectedImages.size() == 0
            && StringUtils.isEmpty(videoPath)
            && StringUtils.isEmpty(topic)) {
            Toast.makeText(activity, "回复内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!UserSession.getInstance().isLoggedIn()) {
            ToastUtils.show(R.string.tip_log_in);
            return;
        }
        // Emoji text is encoded through the helper and sent with its emoji list. Without a helper,
        // or without emojis, the plain trimmed text is sent and the emoji argument is null.
        if (emojiHelper != null && emojiHelper.containsEmoji(binding.etInput)) {
            replyText = emojiHelper.encode(binding.etInput);
            if (hasReplyTarget) {
                callback.uploadAndPublish(thoughtId, replyUser, replyText, mentionText,
                    emojiHelper.getEmojis(), selectedImages, topic, poiItem);
            } else {
                callback.publishComment(thoughtId, replyText, emojiHelper.getEmojis(), selectedImages, topic, poiItem);
            }
        } else {
            replyText = binding.etInput.getText().toString().trim();
            if (hasReplyTarget) {
                callback.uploadAndPublish(thoughtId, replyUser, replyText, null, null, selectedImages, topic, poiItem);
            } else {
                callback.publishComment(thoughtId, replyText, null, selectedImages, topic, poiItem);
            }
        }
        // Order matters. The keyboard is hidden while the input still belongs to a showing window,
        // before the dialog is dismissed.
        hideInputPanel();

        if (dialog != null) {
            dialog.dismiss();
        }

        // Created once and reused on later submits.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(activity);
        }
        progressDialog.show();

        // A tap outside the loading dialog does not dismiss it.
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Full-window transparent dialog anchored to the bottom. Back key and dismiss events go to the
     * listeners registered below.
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
        binding.emojiPanel.setVisibility(View.GONE);
        keyboardHelper.hidePanel();
    }

    /**
     * HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
     */
    private void hideInputPanel() {
        hideEmojiPanel();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(binding.etInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void initKeyboardHelper() {

        // The emoji panel inserts into the same EditText that the keyboard helper manages.
        binding.emojiPanel.bindEditText(binding.etInput);

        keyboardHelper = KeyboardHelper.from(activity);
        keyboardHelper.bindToEditText(binding.etInput);
        keyboardHelper.bindToEmojiButton(binding.ivEmoji);
        keyboardHelper.bindToContent(binding.layoutPanel);

        keyboardHelper.bindToViews(binding.layoutInput, binding.tvPickLocation);
        keyboardHelper.setOnViewClickListener(v -> {
            if (v.getId() == R.id.btn_to_send) {
                this.binding.etInput.clearFocus();
                this.binding.emojiPanel.isShown();
                showEmojiPanel();
            }

            return false;
        });
    }

    private void initViews() {
        binding = (ChatInputBinding2) DataBindingUtil.inflate(LayoutInflater.from(activity),
            R.layout.layout_article_comment_publish, container, false);

        adapter = new SelectedImageAdapter(activity, this);
        binding.rvImages.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // 5dp spacing between horizontal image thumbnails, converted to pixels for the screen
        // density.
        binding.rvImages.a(new EdgeSpacingDecoration((int) DensityUtils.dp2px(activity, 5.0F)));
        binding.rvImages.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommentImageClickHandler(this));

        initKeyboardHelper();

        // Keyboard height changes arrive in onKeyboardChanged.
        ViewUtils.addKeyboardListener(activity, this);

        binding.ivClose.setOnClickListener(this);
        binding.ivVideoThumbnail.setOnClickListener(this);
        binding.clearAttachedVideo.setOnClickListener(this);
        binding.clearAttachedLocation.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.btnFoldingTool.setOnClickListener(this);
        binding.tvPickLocation.setOnClickListener(this);
        binding.btnToAddIamge.setOnClickListener(this);
        binding.btnToSend.setOnClickListener(this);
    }

    private void showEmojiPanel() {
        binding.emojiPanel.setVisibility(View.VISIBLE);
    }

    private void openImagePicker() {
        ImageConfig.PickerConfigBuilder picker = new ImageConfig.PickerConfigBuilder(new GlideLoader())
            .setThemeColor(activity.getResources().getColor(R.color.colorPrimary))
            .setTitleTextColor(activity.getResources().getColor(R.color.white))
            .setButtonTextColor(activity.getResources().getColor(R.color.white))
            .setRequestCode(REQUEST_SELECT_IMAGE)
            .setStoragePath("/" + activity.getPackageName() + "/image/");

        picker.enableMultiSelect();
        picker.enableCamera();

        //传入视频地址
        if (!StringUtils.isEmpty(videoPath)) {
            ArrayList<String> track = new ArrayList<>();
            track.add(videoPath);
            picker.setPathList(track);
        }

        ImagePickerLauncher.start(activity, picker.build());
    }

    private void requestInputFocus() {
        binding.etInput.requestFocus();
    }

    private void onToggleTap() {
    }

    private void onPublishStart() {
    }

    /**
     * When there is no location and no video, the attachments row becomes INVISIBLE. It keeps its
     * space, so the layout does not jump. Selected images do not affect this row.
     */
    private void updateLocationVisibility() {
        if (poiItem == null && StringUtils.isEmpty(videoPath)) {
            binding.layoutAttachments.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutAttachments.setVisibility(View.VISIBLE);
        }
    }

    public float getTextSize() {
        return binding.etInput.getTextSize();
    }

    public void dismissAll() {
        dismissProgress();
        dismissDialog();
    }

    @Override
    public void onAddClick() {
        lastSelection = null;
        int size = adapter.getPaths().size();
        if (size == 0) {
            binding.rvImages.setVisibility(View.GONE);
        }
    }

    public void show2() {
        // The dialog is shown first, so the input is attached to a visible window when it takes
        // focus.
        dialog.show();
        requestInputFocus();
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // Every click except the folding tool first closes the keyboard and emoji panel, including
        // submit and close.
        if (vid != R.id.btn_folding_tool) {
            onPublishStart();
            hideInputPanel();
        }

        switch (vid) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.btn_folding_tool:
                onToggleTap();
                break;
            case R.id.clear_attached_location:
                // Only the location is cleared. The attachments row stays if a video is still
                // attached.
                poiItem = null;
                binding.tvLocation.setText("");
                binding.layoutLocation.setVisibility(View.GONE);
                updateLocationVisibility();
                break;
            case R.id.clear_attached_video:
                videoPath = "";
                binding.layoutVideo.setVisibility(View.GONE);
                updateLocationVisibility();
                break;
            case R.id.iv_close:
                dismissDialog();
                break;
            case R.id.btn_to_add_iamge:
                //open selector
                adapter.pickImages(activity, REQUEST_SELECT_IMAGE);
                break;
            case R.id.tv_pick_location:
                //compose intent
                Intent intent = new Intent(activity, ShareLocationActivity.class);
                // The picked place comes back in onActivityResult under the "POI" extra.
                activity.startActivityForResult(intent, REQUEST_SELECT_LOCATION);
                break;
            case R.id.iv_video_thumbnail:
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
     * Clears only the typed text. Images, video and location survive a close; reset clears them
     * too.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            binding.etInput.setText("");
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
        return binding.etInput;
    }

    public String getInputText() {
        return binding.etInput.getText().toString().trim();
    }

    public void setReplyUser(String replyUser) {
        this.replyUser = replyUser;
    }

    public void setInputText(CharSequence inputText) {
        this.binding.etInput.setText(inputText);
    }

    @Override
    public void onKeyboardChanged(int height) {
        if (height > 0) {
            onPublishStart();
        }
    }

    public void setEmojiHelper(EmojiHelper emojiHelper) {
        this.emojiHelper = emojiHelper;
    }

    /**
     * Clears the whole draft, including the emoji helper. setEmojiHelper must be called again
     * before emoji text can be encoded. Reply target, reply user and topic are kept.
     */
    public void reset() {
        lastSelection = null;
        adapter.setPaths((ArrayList<String>) null);
        videoPath = "";
        binding.layoutVideo.setVisibility(View.GONE);
        binding.rvImages.setVisibility(View.GONE);
        poiItem = null;
        binding.tvLocation.setText("");
        binding.layoutLocation.setVisibility(View.GONE);
        binding.etInput.setText("");
        emojiHelper = null;
        mentionText = null;
    }

    public void onDetach() {
    }

    public void setMentionText(String mentionText) {
        this.mentionText = mentionText;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers leave the current attachments untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_IMAGE:
                    lastSelection = null;
                    ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                    // The returned list replaces any earlier selection rather than adding to it.
                    adapter.setPaths(paths);
                    binding.rvImages.setVisibility(View.VISIBLE);
                    break;
                case REQUEST_SELECT_LOCATION:
                    poiItem = data.getParcelableExtra("POI");
                    // A result without a place hides the location row.
                    if (poiItem != null) {
                        binding.tvLocation.setText(poiItem.B());
                        binding.layoutLocation.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutLocation.setVisibility(View.GONE);
                    }
                    updateLocationVisibility();
                    break;
            }
        }
    }
}
