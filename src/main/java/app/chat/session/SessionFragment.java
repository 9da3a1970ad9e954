/*
 * Runs the chat screen's input bar, emoji and attachment panels and voice recording, and hands
 * sends, history refreshes and incoming messages to ChatSessionPresenter. setupViews looks up the
 * views and wires the emotion keyboard and refresh layout, and bindViews then attaches the click
 * and touch handlers. On API 23 and above each attachment entry goes through PermissionUtils with
 * a rationale and callback class of this package, which reach back into the fragment through its
 * static accessors; below 23 the picker opens directly. Picker activities return through
 * onActivityResult by request code, and ChatManager delivers incoming messages to the listener
 * methods, which pass matching ones to the presenter.
 */
package app.chat.session;

import util.ViewUtils;

import app.chat2.ChatManager;
import app.chat3.ChatSessionPresenter;

import audio.AudioPlayer;
import audio.AudioRecorder;

import message.MessageListener;
import message.TransBufferListener;

import contract.ChatHost;

import store.SessionStore;

import com.lqr.emoji.EmotionKeyboard;
import com.lqr.emoji.IEmotionSelectedListener;

import callback.SessionCallback;

import app.databinding.ProfileCardBinding;

import listener.AvatarClickListener;

import com.lqr.imagepicker.bean.ImageItem;

import config.AudioPaths;
import service.ServiceLocator;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import base.BaseMvpFragment;
import mvp.BasePresenter2;

import app.util3.AvatarLoader;
import app.util3.ImageSizeCalculator;
import app.util3.ScreenUtil;

import app.helper.DbHelper;

import video.VideoPicker;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.blankj.utilcode.util.PermissionUtils;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.gift.model.Gift;
import com.vellano.vellano.ui.im.IMActivity;
import com.vellano.vellano.ui.user.model.User;
import com.lqr.emoji.EmotionLayout;
import com.lqr.imagepicker.ui.ImageGridActivity;
import com.lqr.recyclerview.LQRRecyclerView;
import com.pelvalor.mobileim.bean.ImMessage;
import com.pelvalor.mobileim.bean.SessionBean;
import com.pelvalor.mobileim.bean.enums.SessionTypeEnum;
import com.pelvalor.mobileim.uikit.ui.activity.TakePhotoActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Chat screen for one P2P contact or one group. Message and store listeners are added in
 * loadArguments. They are removed by releaseSession, which handleBack calls, and again in
 * onDestroy.
 */
public class SessionFragment extends BaseMvpFragment<ChatHost, ChatSessionPresenter>
        implements ChatHost, IEmotionSelectedListener, BGARefreshLayout.BGARefreshLayoutDelegate, MessageListener, TransBufferListener, SessionStore.SessionListener {
    public static final String TAG = "SessionFragment";

    /**
     * Request codes routed in onActivityResult; GalleryPermissionListener,
     * CameraPermissionListener and MediaPermissionListener pass the same numbers as literals, so a
     * change here must be made in those classes too.
     */
    public static final int REQUEST_CODE_GALLERY = 1000;
    public static final int REQUEST_CODE_CAMERA = 1001;
    public static final int REQUEST_CODE_EXTRA = 1002;
    public static final int REQUEST_CODE_MEDIA = 1003;

    public static final int SESSION_TYPE_P2P_CODE = 1;
    public static final int SESSION_TYPE_GROUP_CODE = 2;

    /**
     * Bundle keys shared by newInstance, which writes them, and loadArguments, which reads them
     * back.
     */
    public static final String ARG_CONTACT_ID = "contactId";
    public static final String ARG_SESSION_NAME = "sessionName";
    public static final String ARG_SESSION_TYPE = "sessionType";
    public static final String ARG_LAST_MESSAGE_ID = "lastMessageId";
    public static final String ARG_QUESTION_ID = "questionId";

    public View titleBar;
    public ImageButton backButton;
    public TextView titleText;
    public LinearLayout headerLayout;
    public LinearLayout contentLayout;

    public BGARefreshLayout refreshLayout;
    public LQRRecyclerView messageList;
    public ImageView voiceToggle;
    public Button recordButton;
    public EditText inputEditText;
    public ImageView emojiToggle;
    public ImageView moreToggle;
    public Button sendButton;
    public FrameLayout panelContainer;
    public EmotionLayout emotionLayout;

    public LinearLayout moreLayout;
    public RelativeLayout galleryEntry;
    public RelativeLayout cameraEntry;
    public RelativeLayout locationEntry;
    public RelativeLayout mediaEntry;
    public RelativeLayout redPacketEntry;
    public ImageButton closeButton;
    public TextView tipText;

    /**
     * Defaults that hold only when no arguments bundle is set; loadArguments overwrites them from
     * the bundle, where a missing key yields null rather than the empty string.
     */
    public String contactId = "";
    /**
     * Id compared in onSessionClosed: for P2P it is the key DbHelper.userPairKey derives from
     * contactId, for a group it is contactId itself, and for any other type it stays empty.
     */
    public String targetId = "";
    public String lastMessageId = "";
    public String questionId = "";
    /**
     * Decides which ChatManager listener is added and removed; a bundle without a type sets this
     * to null, and then neither is.
     */
    public SessionTypeEnum sessionType = SessionTypeEnum.P2P;

    /**
     * Created in initPanelListeners during setupViews; several methods still null-check it before
     * use.
     */
    public EmotionKeyboard keyboardHelper;
    /**
     * Created on first use by getMediaHandler, so read it through that method rather than
     * directly.
     */
    public VideoPicker mediaHandler;
    /**
     * One-shot flag: when set, the next onResume keeps the input's focus and resets the flag to
     * false.
     */
    public boolean skipFocusClear = false;
    public boolean inputEnabled = false;
    public SessionCallback sessionListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_session;
    }

    @Override
    public void setupViews(View view) {
        titleBar = view.findViewById(R.id.layout_title);
        backButton = view.findViewById(R.id.back_image_button);
        titleText = view.findViewById(R.id.title_text_view);
        headerLayout = view.findViewById(R.id.header_layout);
        contentLayout = view.findViewById(R.id.content_layout);
        refreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        messageList = view.findViewById(R.id.list_message);
        voiceToggle = view.findViewById(R.id.btn_voice_mode);
        recordButton = view.findViewById(R.id.btn_record);
        inputEditText = view.findViewById(R.id.edit_content);
        emojiToggle = view.findViewById(R.id.btn_emoji_mode);
        moreToggle = view.findViewById(R.id.btn_more_mode);
        sendButton = view.findViewById(R.id.btn_send);
        panelContainer = view.findViewById(R.id.layout_bottom);
        emotionLayout = view.findViewById(R.id.layout_emotion);
        moreLayout = view.findViewById(R.id.layout_more);
        galleryEntry = view.findViewById(R.id.layout_gallery);
        cameraEntry = view.findViewById(R.id.layout_camera);
        locationEntry = view.findViewById(R.id.layout_location);
        mediaEntry = view.findViewById(R.id.layout_media);
        redPacketEntry = view.findViewById(R.id.layout_open_red);
        closeButton = view.findViewById(R.id.btn_close);
        tipText = view.findViewById(R.id.tv_tips);
        // The back button is the only view treated as optional; every other lookup above is used
        // without a null check.
        if (this.backButton != null) {
            this.backButton.setImageResource(R.mipmap.btn_back_black);
            this.backButton.setVisibility(View.VISIBLE);
        }

        this.emotionLayout.attachEditText(this.inputEditText);
        // Both helpers use views looked up above, so they must run after the lookups.
        this.initPanelListeners();
        this.setupRefreshLayout();
    }

    @Override
    public void bindViews() {
        // The empty handler leaves the arrow clickable with no action; leaving the chat goes
        // through handleBack.
        backButton.setOnClickListener(v -> {});

        emotionLayout.setEmotionSelectedListener(this);
        emotionLayout.setEmotionAddVisiable(false);
        emotionLayout.setEmotionSettingVisiable(false);

        // Only touch-down on the content area closes the panels and soft keyboard; returning false
        // lets the view handle the touch as usual.
        contentLayout.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                SessionFragment.this.hidePanels();
            }
            return false;
        });
        // Unlike the content area, every touch event on the list closes the panels, moves during a
        // scroll included; returning false keeps scrolling working.
        messageList.setOnTouchListener((v, event) -> {
            SessionFragment.this.hidePanels();
            return false;
        });

        // A visible record button means voice mode is on, so the click returns to text input with
        // the soft keyboard; otherwise it tries to enter voice mode.
        voiceToggle.setOnClickListener(v -> {
            if (SessionFragment.this.recordButton.isShown()) {
                SessionFragment.this.showTextInput();
                SessionFragment.this.inputEditText.requestFocus();
                if (SessionFragment.this.keyboardHelper != null) {
                    SessionFragment.this.keyboardHelper.showSoftInput();
                }
            } else {
                // From API 23 the switch to voice mode waits on the storage and microphone request
                // handled by PermissionRationaleListener and PermissionGrantListener; below 23
                // permissions are granted at install, so it happens right here.
                if (Build.VERSION.SDK_INT >= 23) {
                    PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.MICROPHONE")
                            .rationale(new PermissionRationaleListener(SessionFragment.this))
                            .callback(new PermissionGrantListener(SessionFragment.this))
                            .request();
                } else {
                    inputEditText.clearFocus();
                    showVoiceInput();
                    hideEmotionPanel();
                    hideMorePanel();
                }
            }
            // Runs after either branch: 50 ms later the list scrolls to its last item, so the
            // newest message stays in view once the input area has changed size.
            ScreenUtil.postDelayed(() -> messageList.scrollToItem(messageList.getAdapter().getItemCount() - 1), 50);
        });

        inputEditText.addTextChangedListener(new SearchTextWatcher(this));
        // Gaining focus closes only the emoji panel, not the more panel, and scrolls to the newest
        // message.
        inputEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                SessionFragment.this.hideEmotionPanel();
                ScreenUtil.postDelayed(() -> messageList.scrollToItem(messageList.getAdapter().getItemCount() - 1), 50);
            }
        });
        sendButton.setOnClickListener(v -> presenter.sendTextFromInput());

        // Press starts recording, dragging outside the button cancels it and dragging back resumes
        // it, and lifting the finger stops the recorder and releases it.
        recordButton.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    AudioRecorder.getInstance(context).startRecord();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (isOutsideView(v, event)) {
                        AudioRecorder.getInstance(context).cancelRecord();
                    } else {
                        AudioRecorder.getInstance(context).resumeRecord();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    AudioRecorder.getInstance(context).stopRecord();
                    AudioRecorder.getInstance(context).release();
                    break;
                // Any other action, such as ACTION_CANCEL, also stops and releases, so an
                // interrupted gesture ends the recording too.
                default:
                    AudioRecorder.getInstance(context).stopRecord();
                    AudioRecorder.getInstance(context).release();
                    break;
            }
            return false;
        });

        // Below API 23 the picker opens directly; the permission path opens the same activity from
        // GalleryPermissionListener with the same request code.
        galleryEntry.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= 23) {
                PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.CAMERA")
                        .rationale(new GalleryRationaleHandler(SessionFragment.this))
                        .callback(new GalleryPermissionListener(SessionFragment.this))
                        .request();
            } else {
                Intent intent = new Intent(SessionFragment.this.context, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_GALLERY);
            }
        });

        cameraEntry.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= 23) {
                PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.CAMERA")
                        .rationale(new CameraRationaleHandler(SessionFragment.this))
                        .callback(new CameraPermissionListener(SessionFragment.this))
                        .request();
            } else {
                Intent cameraIntent = new Intent(SessionFragment.this.context, TakePhotoActivity.class);
                startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA);
            }
        });

        // The picker is created on first use by getMediaHandler, and its result comes back under
        // REQUEST_CODE_MEDIA.
        mediaEntry.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= 23) {
                PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.CAMERA")
                        .rationale(new MediaRationaleHandler(SessionFragment.this))
                        .callback(new MediaPermissionListener(SessionFragment.this))
                        .request();
            } else {
                getMediaHandler().startPick(REQUEST_CODE_MEDIA);
            }
        });

        // Only the location group is requested here; openLocationPicker does nothing when no
        // picker is registered.
        locationEntry.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= 23) {
                PermissionUtils.permission("android.permission-group.LOCATION")
                        .rationale(new LocationRationaleHandler(SessionFragment.this))
                        .callback(new LocationPermissionListener(SessionFragment.this))
                        .request();
            } else {
                openLocationPicker();
            }
        });

        redPacketEntry.setOnClickListener(v -> presenter.onResume());
        closeButton.setOnClickListener(view -> {
            hidePanels();
            presenter.loadUserInfo();
        });
    }

    /**
     * Pull-down refresh with all three status texts blanked, so only the indicator shows; the
     * false argument turns off load-more in the holder, in line with
     * onBGARefreshLayoutBeginLoadingMore returning false.
     */
    private void setupRefreshLayout() {
        refreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(context, false);
        holder.setPullDownRefreshText("");
        holder.setReleaseRefreshText("");
        holder.setRefreshingText("");
        refreshLayout.setRefreshViewHolder(holder);
    }

    /**
     * The picker gets this fragment and a FileSelectCallback, which sends the picked file as a
     * video through the presenter.
     */
    private void initMediaHandler() {
        mediaHandler = new VideoPicker(context, this, new FileSelectCallback(this));
    }

    /**
     * createPresenter passes contactId, lastMessageId, questionId and sessionType to
     * ChatSessionPresenter, so those values are only the bundle's if this method has run first.
     */
    @Override
    public void loadArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            contactId = arguments.getString(ARG_CONTACT_ID);
            lastMessageId = arguments.getString(ARG_LAST_MESSAGE_ID);
            questionId = arguments.getString(ARG_QUESTION_ID);
            sessionType = (SessionTypeEnum) arguments.getSerializable(ARG_SESSION_TYPE);
            // P2P: the contact's avatar is preloaded and targetId becomes the pair key; GROUP:
            // targetId is the group id itself.
            if (sessionType == SessionTypeEnum.P2P) {
                AvatarLoader.preload(contactId);
                targetId = DbHelper.userPairKey(contactId);
            } else if (sessionType == SessionTypeEnum.GROUP) {
                targetId = contactId;
            }
        }

        // Runs even without a bundle, so the recorder is always configured and the store listener
        // always added.
        initMediaSettings();
        registerMessageListeners();
    }

    /**
     * Caps recordings with setMaxDuration(120) and saves them under AudioPaths.AUDIO_DIR, creating
     * the directory when it is missing.
     */
    private void initMediaSettings() {
        AudioRecorder.getInstance(context).setMaxDuration(120);
        File audioFile = new File(AudioPaths.AUDIO_DIR);
        if (!audioFile.exists()) {
            audioFile.mkdirs();
        }
        AudioRecorder.getInstance(context).setOutputPath(audioFile.getAbsolutePath());

        // AudioRecorder is a shared instance, so this replaces any popup another chat set;
        // onDestroy clears it only while it still belongs to this fragment.
        AudioRecorder.getInstance(context).setListener(new ProgressPopup(this));
    }

    /**
     * P2P chats listen for direct messages and groups for trans-buffer messages; the SessionStore
     * listener is added for every type and is what delivers onSessionClosed.
     */
    private void registerMessageListeners() {
        if (sessionType == SessionTypeEnum.P2P) {
            ChatManager.getInstance().addMessageListener(this);
        } else if (sessionType == SessionTypeEnum.GROUP) {
            ChatManager.getInstance().addTransBufferListener(this);
        }
        SessionStore.getInstance().addListener(this);
    }

    /**
     * EmotionKeyboard manages the panel container against the soft keyboard for both panel
     * buttons; the click handler below decides which panel shows, and its return value goes back
     * to EmotionKeyboard.
     */
    private void initPanelListeners() {
        keyboardHelper = EmotionKeyboard.with(getActivity());
        keyboardHelper.bindToEditText(inputEditText);
        keyboardHelper.bindToContent(contentLayout);
        keyboardHelper.setEmotionLayout(panelContainer);
        keyboardHelper.bindToEmotionButton(emojiToggle, moreToggle);
        keyboardHelper.setOnEmotionButtonOnClickListener(view -> {
            int id = view.getId();
            if (id == R.id.btn_emoji_mode) {
                ScreenUtil.postDelayed(() -> messageList.scrollToItem(messageList.getAdapter().getItemCount() - 1), 50);
                inputEditText.clearFocus();
                // Emoji button: with the more panel open it switches to emoji and returns true;
                // with emoji already open alone it only resets the icon and returns false;
                // otherwise it opens emoji and returns false.
                if (!emotionLayout.isShown()) {
                    if (moreLayout.isShown()) {
                        showEmotionPanel();
                        hideMorePanel();
                        showTextInput();
                        return true;
                    }
                } else if (emotionLayout.isShown() && !moreLayout.isShown()) {
                    emojiToggle.setImageResource(R.mipmap.ic_emoji);
                    return false;
                }
                showEmotionPanel();
                hideMorePanel();
                showTextInput();
            } else if (id == R.id.btn_more_mode) {
                ScreenUtil.postDelayed(() -> messageList.scrollToItem(messageList.getAdapter().getItemCount() - 1), 50);
                inputEditText.clearFocus();
                if (!moreLayout.isShown() && emotionLayout.isShown()) {
                    showMorePanel();
                    hideEmotionPanel();
                    showTextInput();
                    return true;
                }
                showMorePanel();
                hideEmotionPanel();
                showTextInput();
            }
            return false;
        });
    }

    // A touch counts as outside when it leaves the button sideways or rises more than 40px above it.
    private boolean isOutsideView(View view, MotionEvent event) {
        // Example: with the button's top edge at screen y 1800, rawY 1759 is outside and 1760
        // inside; nothing checks the bottom edge, so sliding down stays inside.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return event.getRawX() < (float) location[0] ||
                event.getRawX() > (float) (location[0] + view.getWidth()) ||
                event.getRawY() < (float) (location[1] - 40);
    }

    /**
     * Text mode: voiceToggle shows the voice icon so the toggle now offers voice input;
     * showVoiceInput is the inverse.
     */
    private void showTextInput() {
        recordButton.setVisibility(View.GONE);
        inputEditText.setVisibility(View.VISIBLE);
        voiceToggle.setImageResource(R.mipmap.ic_voice);
    }

    private void showEmotionPanel() {
        emotionLayout.setVisibility(View.VISIBLE);
        emojiToggle.setImageResource(R.mipmap.ic_keyboard);
    }

    private void hideEmotionPanel() {
        emotionLayout.setVisibility(View.GONE);
        emojiToggle.setImageResource(R.mipmap.ic_emoji);
    }

    private void showMorePanel() {
        moreLayout.setVisibility(View.VISIBLE);
    }

    private void hideMorePanel() {
        moreLayout.setVisibility(View.GONE);
    }

    /**
     * Voice mode: with the panel container shown it calls interceptBackPress, as handleBack does
     * to close a panel; with no container shown it hides the soft keyboard.
     */
    private void showVoiceInput() {
        recordButton.setVisibility(View.VISIBLE);
        inputEditText.setVisibility(View.GONE);
        voiceToggle.setImageResource(R.mipmap.ic_keyboard);
        if (panelContainer.isShown()) {
            if (keyboardHelper != null) {
                keyboardHelper.interceptBackPress();
            }
        } else if (keyboardHelper != null) {
            keyboardHelper.hideSoftInput();
        }
    }

    /**
     * Closes both panels and the keyboard; the emoji icon is reset only when keyboardHelper
     * exists, which it does once setupViews has run.
     */
    private void hidePanels() {
        emotionLayout.setVisibility(View.GONE);
        moreLayout.setVisibility(View.GONE);
        if (keyboardHelper != null) {
            keyboardHelper.hideSoftInput();
            keyboardHelper.interceptBackPress();
            emojiToggle.setImageResource(R.mipmap.ic_emoji);
        }
    }

    /**
     * Reuses one picker per fragment instance, so the picker that started a pick is also the one
     * that handles its result in onActivityResult.
     */
    private VideoPicker getMediaHandler() {
        if (mediaHandler == null) {
            initMediaHandler();
        }
        return mediaHandler;
    }

    // Static accessors used by the permission and picker callbacks of this package.
    public static BasePresenter2 getPresenter(SessionFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Returns the same presenter field as getPresenter and getSessionPresenter, typed as
     * BasePresenter2, so callers cast it to ChatSessionPresenter.
     */
    public static BasePresenter2 getMessagePresenter(SessionFragment fragment) {
        return fragment.presenter;
    }

    public static BasePresenter2 getSessionPresenter(SessionFragment fragment) {
        return fragment.presenter;
    }

    public static void openLocationPickerFor(SessionFragment fragment) {
        fragment.openLocationPicker();
    }

    public static VideoPicker getMediaHandlerFor(SessionFragment fragment) {
        return fragment.getMediaHandler();
    }

    public static void showVoiceInputFor(SessionFragment fragment) {
        fragment.showVoiceInput();
    }

    public static void hideEmotionPanelFor(SessionFragment fragment) {
        fragment.hideEmotionPanel();
    }

    public static void hideMorePanelFor(SessionFragment fragment) {
        fragment.hideMorePanel();
    }

    /**
     * The picked place comes back through LocationPickCallback, which sends it as a location
     * message.
     */
    private void openLocationPicker() {
        if (ServiceLocator.getLocationPicker() != null) {
            ServiceLocator.getLocationPicker().pickLocation(getActivity(), new LocationPickCallback(this));
        }
    }

    /**
     * Stops and releases the recorder, stops presenter audio, then removes the message and store
     * listeners.
     */
    private void releaseSession() {
        clearListeners();
        presenter.stopAudio();
        unregisterMessageListeners();
    }

    private void unregisterMessageListeners() {
        if (sessionType == SessionTypeEnum.P2P) {
            ChatManager.getInstance().removeMessageListener(this);
        } else if (sessionType == SessionTypeEnum.GROUP) {
            ChatManager.getInstance().removeTransBufferListener(this);
        }
        SessionStore.getInstance().removeListener(this);
    }

    /**
     * Unlike onDestroy, this clears the shared recorder's listener without checking which fragment
     * set it, then stops and releases the recorder.
     */
    private void clearListeners() {
        AudioRecorder.getInstance(context).setListener(null);
        AudioRecorder.getInstance(context).stopRecord();
        AudioRecorder.getInstance(context).release();
    }

    /**
     * P2P path: a null message is ignored, and a message is added only when it is addressed to the
     * current user and sent by this chat's contact, so messages from other contacts are dropped
     * here.
     */
    @Override
    public void onImMessageReceived(ImMessage message, String mimetype, String url, int seconds) {
        if (message == null) {
            return;
        }
        Log.d(TAG, "onMobileImMessage: " + message.toString());
        if (ChatManager.getInstance().isCurrentUser(message.getReceiverId())
                && message.getSenderId().equals(contactId)) {
            presenter.addMessage(message);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Counts only with result code 1004 and non-null data; each picked image is sent as a
            // pair of a compressed copy from ImageSizeCalculator and the original file.
            case REQUEST_CODE_GALLERY:
                if (resultCode == 1004 && data != null) {
                    boolean isOriginal = data.getBooleanExtra("isOrigin", false);
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    Log.e("ImagePickDebug", isOriginal ? "发原图" : "不发原图");
                    for (ImageItem item : images) {
                        File originalFile = new File(item.path);
                        File compressedFile = ImageSizeCalculator.compressImage(item.path);
                        if (originalFile != null && originalFile != null) {
                            presenter.sendFiles(compressedFile, originalFile);
                        }
                    }
                }
                break;
            case REQUEST_CODE_CAMERA:
                // -1 is Activity.RESULT_OK; take_photo defaults to true, so a result without that
                // extra is sent as a compressed photo plus original, otherwise the path goes out
                // as a video.
                if (resultCode == -1) {
                    String path = data.getStringExtra("path");
                    boolean isPhoto = data.getBooleanExtra("take_photo", true);
                    if (isPhoto) {
                        presenter.sendFiles(ImageSizeCalculator.compressImage(path), new File(path));
                    } else {
                        presenter.sendVideo(path);
                    }
                }
                break;
            // Handed to the picker without checking the result code or whether data is null.
            case REQUEST_CODE_MEDIA:
                getMediaHandler().handleResult(data);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onTransBufferReceived(ImMessage message, String mimetype, String url, int seconds) {
        // Group path: adds messages whose receiver is this group and whose isSend() is false;
        // unlike the P2P path there is no null check on the message.
        if (message.getReceiverId().equals(contactId) && !message.isSend()) {
            presenter.addMessage(message);
        }
    }

    @Override
    public void onTitleChanged(String title) {
    }

    @Override
    public void onEmojiSelected(String emoji) {
    }

    /**
     * Finishes the hosting activity only when the closed session is this one and the fragment
     * still has an activity that is not yet destroyed.
     */
    @Override
    public void onSessionClosed(String sessionId) {
        if (targetId.equals(sessionId) && getActivity() != null && !getActivity().isDestroyed()) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // A chat opened over this one has put its own popup in the recorder; that one stays.
        if (AudioRecorder.getInstance(context).listener instanceof ProgressPopup
                && ((ProgressPopup) AudioRecorder.getInstance(context).listener).fragment == this) {
            AudioRecorder.getInstance(context).setListener(null);
        }
        // Removal runs here as well, so a fragment destroyed without handleBack also stops
        // receiving messages and store events.
        unregisterMessageListeners();
        super.onDestroy();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout layout) {
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout layout) {
        presenter.refreshHistory();
    }

    @Override
    public void onLoadMore() {
        presenter.start();
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        // The gift button (closeButton) shows only while the partner can be given gifts.
        this.inputEnabled = enabled;
        ImageButton button = this.closeButton;
        button.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void onFileSent(String contactId, String sessionType, String path) {
        presenter.onFileSelected(new File(path));
    }

    @Override
    public EditText getInputEditText() {
        return inputEditText;
    }

    @Override
    public LQRRecyclerView getRecyclerView() {
        return messageList;
    }

    /**
     * Showing the tip also closes any open panel and the keyboard; hiding it leaves the panels as
     * they are.
     */
    @Override
    public void setTipVisible(boolean visible) {
        if (this.tipText != null) {
            this.tipText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (visible) {
            hidePanels();
        }
    }

    /**
     * Gives the binding of the hosting IMActivity, or null when the context is any other activity.
     */
    @Override
    public ProfileCardBinding getChatActivity() {
        return (context instanceof IMActivity
                ? ((IMActivity) context).binding : null);
    }

    /**
     * Null until the presenter exists; afterwards it is the partner reported by
     * ChatSessionPresenter.
     */
    public User getUser() {
        if (presenter != null) {
            return ((ChatSessionPresenter) presenter).getPartner();
        }
        return null;
    }

    public void setSessionListener(SessionCallback listener) {
        this.sessionListener = listener;
    }

    public static SessionFragment newInstance(String contactId, String lastMessageId, String questionId,
                                           SessionTypeEnum sessionType) {
        SessionFragment fragment = new SessionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CONTACT_ID, contactId);
        args.putString(ARG_LAST_MESSAGE_ID, lastMessageId);
        args.putString(ARG_QUESTION_ID, questionId);
        args.putSerializable(ARG_SESSION_TYPE, sessionType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A session with no last message passes an empty lastMessageId rather than null.
     */
    public static SessionFragment newInstance(SessionBean sessionBean) {
        String lastId = sessionBean.getLastMsg() == null ? "" : sessionBean.getLastMsg().getMsgId();
        return newInstance(sessionBean.getContactId(), lastId, sessionBean.getQuestionId(), sessionBean.getSessionTypeEnum());
    }

    /**
     * Has no effect if called before the presenter exists, and the listener is not stored for
     * later.
     */
    public void setAvatarClickListener(AvatarClickListener listener) {
        if (this.presenter != null) {
            ((ChatSessionPresenter) this.presenter).setItemListener(listener);
        }
    }

    public void onGiftSent(Gift gift, User targetUser) {
        presenter.sendGift(gift, targetUser);
    }

    /**
     * Reads the fields set by loadArguments, so it yields the field defaults unless loadArguments
     * has already run.
     */
    @Override
    public ChatSessionPresenter createPresenter() {
        return new ChatSessionPresenter(getActivity(), contactId, lastMessageId, questionId, sessionType);
    }

    /**
     * The keyboard is hidden either way; with a panel open, back only closes it and resets the
     * emoji icon, and otherwise the session is released and the activity finished.
     */
    public void handleBack() {
        ViewUtils.hideKeyboard(getActivity());
        if (emotionLayout.isShown() || moreLayout.isShown()) {
            keyboardHelper.interceptBackPress();
            emojiToggle.setImageResource(R.mipmap.ic_emoji);
            return;
        }
        releaseSession();
        getActivity().finish();
    }

    @Override
    public BGARefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Leaving the screen stops the shared AudioPlayer and lets the presenter check the input
     * field.
     */
    @Override
    public void onPause() {
        super.onPause();
        AudioPlayer.getInstance().stop();
        presenter.checkInputEmpty();
    }

    /**
     * Input focus is cleared on every resume unless skipFocusClear was set, in which case the flag
     * is consumed and focus is kept.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!skipFocusClear) {
            inputEditText.clearFocus();
        } else {
            skipFocusClear = false;
        }
        presenter.onStop();
        presenter.release();
    }
}
