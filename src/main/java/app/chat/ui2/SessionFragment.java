/*
 * Chat screen for one conversation: it reads contact ID, name, last message ID and session type
 * from its arguments, builds a ChatSessionPresenter from them, and wires the text, voice, emoji
 * and more-panel input bar to that presenter. createPresenter reads the fields that loadArguments
 * fills, so it gets empty IDs and P2P if it runs first. loadArguments also sets up the shared
 * recorder and registers this fragment with ChatManager and SessionStore; onDestroy releases and
 * unregisters both. Incoming messages are filtered by contactId before the presenter adds them,
 * and media results return through onActivityResult or the small callback classes, which reach the
 * presenter through static accessors.
 */
package app.chat.ui2;

import app.chat2.ChatManager;

import audio.AudioPlayer;
import audio.AudioRecorder;

import message.MessageListener;
import message.TransBufferListener;

import com.lqr.emoji.EmotionKeyboard;
import com.lqr.emoji.IEmotionSelectedListener;

import store.SessionStore;

import com.vellano.vellano.R;

import com.lqr.imagepicker.bean.ImageItem;

import service.ServiceLocator;
import common.StoragePaths;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import android.app.Activity;
import android.content.Intent;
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

import com.lqr.emoji.EmotionLayout;
import com.lqr.imagepicker.ui.ImageGridActivity;
import com.lqr.recyclerview.LQRRecyclerView;
import com.pelvalor.mobileim.bean.ImMessage;
import com.pelvalor.mobileim.bean.SessionBean;
import com.pelvalor.mobileim.bean.enums.SessionTypeEnum;
import com.pelvalor.mobileim.uikit.ui.activity.TakePhotoActivity;

import im.session.ChatSessionPresenter;

import base.BaseMvpFragment;
import mvp.BasePresenter2;

import listener.AvatarClickListener;

import app.util3.AvatarLoader;
import app.util3.ImageSizeCalculator;
import app.util3.ScreenUtil;

import ui.holder.RefreshListHolder;

import video.VideoPicker;

import java.io.File;
import java.util.ArrayList;

public class SessionFragment extends BaseMvpFragment<RefreshListHolder, ChatSessionPresenter>
        implements RefreshListHolder,
        IEmotionSelectedListener,
        BGARefreshLayout.BGARefreshLayoutDelegate,
        MessageListener,
        TransBufferListener,
        SessionStore.SessionListener {
    /**
     * 相册
     */
    public static final int REQUEST_ALBUM = 1000;
    /**
     * 拍照
     */
    public static final int REQUEST_TAKE_PHOTO = 1001;
    public static final int REQUEST_FILE = 1002;
    /**
     * 发送视频
     */
    public static final int REQUEST_VIDEO = 1003;

    public static final String TAG = "SessionFragment";
    // 扩展参数
    public static final String ARG_CHAT_TARGET = "chatTarget";
    /**
     * 会话初始参数
     */
    public static final String
            ARG_CONTACT_ID = "contactId",
            ARG_LAST_MESSAGE_ID = "lastMessageId",
            ARG_SESSION_NAME = "sessionName",
            ARG_SESSION_TYPE = "sessionType";
    /**
     * 会话类型
     */
    public static final int
            SESSION_TYPE_P2P = 1,
            SESSION_TYPE_GROUP = 2;
    /**
     * View references filled in setupViews; they are public so InputTextWatcher and
     * VoiceRecordCallback can read them, and they are null until setupViews runs.
     */
    public View toolbarView;
    public ImageButton moreButton;
    public TextView titleView;
    public LinearLayout rootLayout;
    public LinearLayout contentLayout;
    public BGARefreshLayout refreshLayout;
    public LQRRecyclerView messageList;
    public ImageView audioToggleImage;
    public Button audioToggleButton;
    public EditText inputEdit;
    public ImageView emoButton;
    public ImageView moreToggleImage;
    public Button sendButton;
    public FrameLayout emotionContainer;
    public EmotionLayout emotionLayout;
    public LinearLayout moreLayout;
    public RelativeLayout albumLayout;
    public RelativeLayout takePhotoLayout;
    public RelativeLayout locationLayout;
    public RelativeLayout videoLayout;
    public RelativeLayout redPacketLayout;
    /**
     * Created lazily by getAudioManager and used to pick videos and handle their activity result.
     */
    public VideoPicker audioManager;
    /**
     * Created in initInputPanel; hideAllPanels and the audio toggle check it for null before use.
     */
    public EmotionKeyboard inputPanel;/*输入面板处理类*/

    /**
     * fragment参数
     */
    public String contactId = "";  /*会话ID*/
    public String sessionName = "";    /*会话名称*/
    public String lastMessageId = "";  /*最后一条消息ID*/
    public SessionTypeEnum sessionType = SessionTypeEnum.P2P;  /*会话类型*/
    /**
     * When true, the next onResume leaves input focus alone and resets the flag, so it affects a
     * single resume only.
     */
    public boolean skipFocusClear = false;/*跳过输入框焦点清理标志*/

    /**
     * 构造函数
     */
    public SessionFragment() {
    }

    /**
     * 根据会话信息创建实例
     *
     * @param session 会话对象
     */
    public static SessionFragment newInstance(SessionBean session) {
        // A session without a last message passes an empty string, not null, as the last message
        // ID.
        String msgId = session.getLastMsg() == null ? "" : session.getLastMsg().getMsgId();
        return newInstance(session.getContactId(), session.getSessionName(),
                msgId, session.getSessionTypeEnum());
    }

    /**
     * 创建实例
     *
     * @param contactId     会话ID
     * @param sessionType    会话类型
     * @param sessionName   会话名称
     * @param lastMessageId 最后一条消息ID
     */
    public static SessionFragment newInstance(String contactId, String sessionName,
            String lastMessageId, SessionTypeEnum sessionType) {
        // Values travel in the argument Bundle, which the platform keeps across fragment
        // re-creation; loadArguments reads them back under the same keys.
        SessionFragment fragment = new SessionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CONTACT_ID, contactId);
        args.putString(ARG_SESSION_NAME, sessionName);
        args.putString(ARG_LAST_MESSAGE_ID, lastMessageId);
        // The enum is stored as Serializable and cast back in loadArguments.
        args.putSerializable(ARG_SESSION_TYPE, sessionType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 注册消息回调
     */
    private void registerCallbacks() {
        // 根据会话类型注册不同的消息回调
        if (sessionType == SessionTypeEnum.P2P) {
            // P2P sessions register as message observers and group sessions as session observers;
            // any other type, or a null type, registers with neither.
            ChatManager.getInstance().addMessageObserver(this);
        } else if (sessionType == SessionTypeEnum.GROUP) {
            ChatManager.getInstance().addSessionObserver(this);
        }
        // Registered for every session type, so onSessionClosed can close the page in all cases.
        SessionStore.getInstance().addListener(this);
    }

    /**
     * 注销消息回调
     */
    private void unregisterCallbacks() {
        // Mirrors registerCallbacks branch for branch; sessionType is only assigned in
        // loadArguments, so the same ChatManager list is cleared as was joined.
        if (sessionType == SessionTypeEnum.P2P) {
            ChatManager.getInstance().removeMessageObserver(this);
        } else if (sessionType == SessionTypeEnum.GROUP) {
            ChatManager.getInstance().removeSessionObserver(this);
        }
        SessionStore.getInstance().removeListener(this);
    }


    @Override
    public void loadArguments() {
        // Without arguments the defaults stay: empty contact ID, name and last message ID, and P2P
        // type.
        Bundle bundle = getArguments();
        if (bundle != null) {
            contactId = bundle.getString(ARG_CONTACT_ID);
            sessionName = bundle.getString(ARG_SESSION_NAME);
            lastMessageId = bundle.getString(ARG_LAST_MESSAGE_ID);
            // A bundle lacking the type key yields null here, which matches neither branch in
            // registerCallbacks.
            sessionType = (SessionTypeEnum) bundle.getSerializable(ARG_SESSION_TYPE);
            if (sessionType == SessionTypeEnum.P2P) {
                // Only one-to-one chats preload the contact's avatar.
                AvatarLoader.preload(contactId);
            }
        }
        // Recorder setup and observer registration are tied to argument loading; onDestroy
        // releases the recorder and unregisters the observers.
        initVoiceRecorder();
        registerCallbacks();
    }

    @Override
    public void onLoadMore() {
        // Load-more from the list holder restarts the presenter; pull-down refresh goes through
        // onBGARefreshLayoutBeginRefreshing instead.
        presenter.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_session_chat;
    }

    @Override
    public void setupViews(View view) {
        // 初始化视图和模块
        toolbarView = view.findViewById(R.id.flToolbar);
        // Each cast assumes the view type declared in the layout; a mismatch throws
        // ClassCastException here.
        moreButton = (ImageButton) view.findViewById(R.id.ibToolbarMore);
        titleView = (TextView) view.findViewById(R.id.tvToolbarTitle);
        rootLayout = (LinearLayout) view.findViewById(R.id.llRoot);
        contentLayout = (LinearLayout) view.findViewById(R.id.llContent);
        refreshLayout = (BGARefreshLayout) view.findViewById(R.id.refreshLayout);
        messageList = (LQRRecyclerView) view.findViewById(R.id.rvMsg);
        audioToggleImage = (ImageView) view.findViewById(R.id.ivAudio);
        audioToggleButton = (Button) view.findViewById(R.id.btnAudio);
        inputEdit = (EditText) view.findViewById(R.id.etContent);
        emoButton = (ImageView) view.findViewById(R.id.ivEmo);
        moreToggleImage = (ImageView) view.findViewById(R.id.ivMore);
        sendButton = (Button) view.findViewById(R.id.btnSend);
        emotionContainer = (FrameLayout) view.findViewById(R.id.flEmotionView);
        emotionLayout = (EmotionLayout) view.findViewById(R.id.elEmotion);
        moreLayout = (LinearLayout) view.findViewById(R.id.llMore);
        albumLayout = (RelativeLayout) view.findViewById(R.id.rlAlbum);
        takePhotoLayout = (RelativeLayout) view.findViewById(R.id.rlTakePhoto);
        locationLayout = (RelativeLayout) view.findViewById(R.id.rlLocation);
        videoLayout = (RelativeLayout) view.findViewById(R.id.rlVideo);
        redPacketLayout = (RelativeLayout) view.findViewById(R.id.rlRedPacket);

        // When present, the toolbar more button shows the session info icon.
        if (moreButton != null) {
            moreButton.setImageResource(R.mipmap.ic_session_info);
            moreButton.setVisibility(View.VISIBLE);
        }

        emotionLayout.attachEditText(inputEdit);
        // Both helpers use the views found above, so they run last.
        initInputPanel();
        initRefreshLayout();
    }

    /**
     * 判断手指是否已移出录音按钮区域
     *
     * @param startPoint 录音按钮
     * @param event      手势事件
     * @return 是否在按钮区域之外
     */
    private boolean isTouchOutsideButton(View startPoint, MotionEvent event) {
        // Compares raw screen coordinates against the button's on-screen box. Left of it, right of
        // it, or more than 40 pixels above its top counts as outside; moving below the button
        // never does. Example: with the button top at y=1000 the limit is 960, so rawY 955 is
        // outside and rawY 965 is inside.
        int[] buttonLoc = new int[2];
        startPoint.getLocationOnScreen(buttonLoc);
        return event.getRawX() < buttonLoc[0] ||
                event.getRawX() > buttonLoc[0] + startPoint.getWidth() ||
                event.getRawY() < buttonLoc[1] - 40;
    }

    /**
     * 添加监听事件
     */
    @Override
    public void bindViews() {
        // 标题栏更多按钮
        moreButton.setOnClickListener(v -> {
        });

        // 表情选择器
        emotionLayout.setEmotionSelectedListener(this);
        emotionLayout.setEmotionAddVisiable(false);
        emotionLayout.setEmotionSettingVisiable(false);

        // 内容区域
        contentLayout.setOnTouchListener((v, event) -> {
            // Only touch-down closes panels; returning false leaves the event unconsumed.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideAllPanels();
            }
            return false;
        });

        // 消息列表
        messageList.setOnTouchListener((v, event) -> {
            // Every touch event on the list, moves included, hides the panels; returning false
            // leaves the event unconsumed.
            hideAllPanels();
            return false;
        });

        // 语音/文字输入切换
        audioToggleImage.setOnClickListener(v -> {
            // If the hold-to-talk button is showing, this tap brings back the edit box with focus
            // and the soft keyboard; otherwise it shows the hold-to-talk button, drops focus and
            // closes both panels.
            if (audioToggleButton.isShown()) {
                showVoiceInput();
                inputEdit.requestFocus();
                if (inputPanel != null) {
                    inputPanel.showSoftInput();
                }
            } else {
                inputEdit.clearFocus();
                switchToTextInput();
                hideEmotionPanel();
                hideMorePanel();
            }
            // 滚动消息列表
            ScreenUtil.postDelayed(() -> {
                // Posted 50 ms later so the scroll to the last message runs after the visibility
                // changes above.
                messageList.scrollToItem(messageList.getAdapter().getItemCount() - 1);
            }, 50);
        });

        // 输入框内容变化
        inputEdit.addTextChangedListener(new InputTextWatcher(this));

        // 输入框焦点变化
        inputEdit.setOnFocusChangeListener((v, hasFocus) -> {
            // Gaining focus scrolls to the last message after the same 50 ms delay.
            if (hasFocus) {
                ScreenUtil.postDelayed(() -> {
                    messageList.scrollToItem(messageList.getAdapter().getItemCount() - 1);
                }, 50);
            }
        });

        // 发送文本消息
        sendButton.setOnClickListener(v -> {
            ((ChatSessionPresenter) presenter).sendInput();
        });

        // 发送语音消息
        audioToggleButton.setOnTouchListener((v, event) -> {
            // Hold-to-talk: down starts recording, a move outside isTouchOutsideButton cancels and
            // a move back inside resumes, lifting stops and releases; any other action, such as
            // ACTION_CANCEL, also stops and releases.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 开始录制
                    AudioRecorder.getInstance(context)
                            .startRecord();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (isTouchOutsideButton(v, event)) {
                        AudioRecorder.getInstance(context)
                                .cancelRecord();
                    } else {
                        AudioRecorder.getInstance(context)
                                .resumeRecord();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // 停止录制
                    AudioRecorder.getInstance(context)
                            .stopRecord();
                    // 释放录音机
                    AudioRecorder.getInstance(context)
                            .release();
                    break;
                default:

                    AudioRecorder.getInstance(context)
                            // 停止录制
                            .stopRecord();
                    AudioRecorder.getInstance(context)
                            // 释放录音机
                            .release();
            }
            // Returning false leaves the touch unconsumed.
            return false;
        });

        // 相册选择
        albumLayout.setOnClickListener(v -> {
            // The picked images arrive in onActivityResult under REQUEST_ALBUM.
            Intent intent = new Intent(context, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_ALBUM);
        });

        // 拍照
        takePhotoLayout.setOnClickListener(v -> {
            // The captured photo or video arrives in onActivityResult under REQUEST_TAKE_PHOTO.
            Intent intent = new Intent(context, TakePhotoActivity.class);
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        });

        // 视频消息
        videoLayout.setOnClickListener(v -> getAudioManager().startPick(REQUEST_VIDEO));

        // 位置消息
        locationLayout.setOnClickListener(v -> {
            // If no location picker is registered with ServiceLocator, the tap does nothing.
            if (ServiceLocator.getLocationPicker() != null) {
                ServiceLocator.getLocationPicker().pickLocation(getActivity(),
                        new LocationPickCallback(this));
            }
        });

        // 红包
        redPacketLayout.setOnClickListener(v -> {
            ((ChatSessionPresenter) presenter).onDestroy();
        });
    }

    /**
     * Builds the VideoPicker on first use, so starting a pick and handling its result share one
     * instance.
     */
    private VideoPicker getAudioManager() {
        if (audioManager == null) {
            initAudioManager();
        }
        return audioManager;
    }

    /**
     * The three static accessors return the same presenter; the callback classes use them to reach
     * it.
     */
    public static BasePresenter2 getPresenter(SessionFragment fragment) {
        return fragment.presenter;
    }

    public static BasePresenter2 getPresenterForAudio(SessionFragment fragment) {
        return fragment.presenter;
    }

    public static BasePresenter2 getPresenterForLocation(SessionFragment fragment) {
        return fragment.presenter;
    }

    /**
     * 隐藏所有面板
     */
    private void hideAllPanels() {
        // Hides both panels, then hides the soft keyboard and resets the emoji icon only when the
        // keyboard helper exists.
        emotionLayout.setVisibility(View.GONE);
        moreLayout.setVisibility(View.GONE);
        if (inputPanel != null) {
            inputPanel.hideSoftInput();
            inputPanel.interceptBackPress();
            emoButton.setImageResource(R.mipmap.ic_cheat_emo);
        }
    }

    @Override
    public LQRRecyclerView getRecyclerView() {
        return messageList;
    }

    @Override
    public BGARefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_ALBUM:
                // Album results use result code 1004 and carry the selected items; each item is
                // sent as a compressed file together with its original.
                if (resultCode == 1004 && data != null) {
                    boolean isOrig = data.getBooleanExtra("isOrigin", false);
                    ArrayList<ImageItem> images =
                            (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    Log.e("SAMPLE_DEV", isOrig ? "发原图" : "不发原图");
                    for (ImageItem item : images) {
                        // 原图路径
                        File originFile = new File(item.path);
                        // 压缩后的图片路径
                        File compressFile = ImageSizeCalculator.compressImage(item.path);
                        if (originFile != null && originFile != null) {
                            // 发送图片
                            presenter.sendFile(compressFile, originFile);
                        }
                    }
                }
                // 没有 break，继续进入拍照结果的判断
            case REQUEST_TAKE_PHOTO:
                // Album results fall through to here; with result code 1004 the RESULT_OK test,
                // which needs -1, fails, so the images are not sent twice.
                if (resultCode == Activity.RESULT_OK) {
                    // Camera results carry a path and a take_photo flag; a missing flag counts as
                    // an image.
                    String mediaPath = data.getStringExtra("path");
                    boolean isImage = data.getBooleanExtra("take_photo", true);
                    if (isImage) {
                        // 获取压缩后的图片和原文件，发送图片
                        File originFile = new File(mediaPath);
                        File compressedFile = ImageSizeCalculator.compressImage(mediaPath);
                        presenter.sendFile(compressedFile, originFile);
                    } else {
                        // 发送视频
                        presenter.sendVideo(mediaPath);
                    }
                }
                break;
            case REQUEST_VIDEO:
                // Video results go to the VideoPicker, which was built with FileSendCallback.
                getAudioManager().handleResult(data);
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Releases the recorder and removes the observers that loadArguments registered.
        super.onDestroy();
        // 释放录音机
        releaseVoiceRecorder();
        presenter.onPause();
        // 注销回调
        unregisterCallbacks();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Stops any playing audio when the page leaves the foreground, then has the presenter
        // check the input.
        super.onPause();
        // 停止音频播放
        AudioPlayer.getInstance().stop();
        // 检查输入内容
        presenter.checkInput();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 清除输入框焦点
        if (!skipFocusClear) {
            // 取消焦点
            inputEdit.clearFocus();
        } else {
            // 跳过输入框焦点清理标志
            skipFocusClear = false;
        }
        presenter.onStop();
        presenter.onResume();
    }

    /**
     * 处理返回键
     */
    public void handleBack() {
        // With either panel showing, back goes to the keyboard helper and the emoji icon is reset
        // instead of leaving; otherwise the hosting activity finishes.
        if (emotionLayout.isShown() || moreLayout.isShown()) {
            inputPanel.interceptBackPress();
            emoButton.setImageResource(R.mipmap.ic_cheat_emo);
        } else {
            getActivity().finish();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines bottom load-more; earlier messages come through pull-down
        // refresh.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pulling down at the top asks the presenter to load more messages.
        presenter.loadMore();
    }

    /**
     * 隐藏语音按钮，显示文字输入框
     */
    private void showVoiceInput() {
        // Hides the hold-to-talk button and shows the edit box, with the voice icon on the toggle.
        audioToggleButton.setVisibility(View.GONE);
        inputEdit.setVisibility(View.VISIBLE);
        audioToggleImage.setImageResource(R.mipmap.ic_cheat_voice);
    }

    /**
     * 语音/文字输入切换
     */
    private void switchToTextInput() {
        audioToggleButton.setVisibility(View.VISIBLE);
        inputEdit.setVisibility(View.GONE);
        audioToggleImage.setImageResource(R.mipmap.ic_cheat_keyboard);

        // 根据面板显示状态进行相应处理
        if (emotionContainer.isShown()) {
            // With the emotion area showing, the helper is given a back press; otherwise only the
            // soft keyboard is hidden.
            if (inputPanel != null) {
                inputPanel.interceptBackPress();
            }
        } else {
            if (inputPanel != null) {
                inputPanel.hideSoftInput();
            }
        }
    }

    /**
     * 显示表情选择面板
     */
    private void showEmotionPanel() {
        emotionLayout.setVisibility(View.VISIBLE);
        emoButton.setImageResource(R.mipmap.ic_cheat_keyboard);
    }

    /**
     * 显示更多功能面板
     */
    private void showMorePanel() {
        moreLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏表情选择面板
     */
    private void hideEmotionPanel() {
        emotionLayout.setVisibility(View.GONE);
        emoButton.setImageResource(R.mipmap.ic_cheat_emo);
    }

    /**
     * 隐藏更多功能面板
     */
    private void hideMorePanel() {
        moreLayout.setVisibility(View.GONE);
    }

    /**
     * 初始化语音录制
     */
    private void initVoiceRecorder() {
        // 最长录音时长
        AudioRecorder.getInstance(context).setMaxDuration(120);
        // 文件存储路径
        File folder = new File(StoragePaths.imageDirectory);
        // Creates the output folder if it is missing; the recorder writes its files there.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        AudioRecorder.getInstance(context).setOutputPath(folder.getAbsolutePath());
        // 设置录音状态监听器
        AudioRecorder.getInstance(context).setListener(new VoiceRecordCallback(this));
    }

    /**
     * 释放录音机
     */
    private void releaseVoiceRecorder() {
        // Clears the listener set in initVoiceRecorder, then stops and releases the shared
        // recorder.
        AudioRecorder.getInstance(context).setListener((audio.VoiceRecordCallback) null);
        AudioRecorder.getInstance(context).stopRecord();
        AudioRecorder.getInstance(context).release();
    }

    /**
     * 输入面板处理
     */
    private void initInputPanel() {
        // The helper links the edit box, content area, emotion container and both toggle buttons,
        // and routes toggle taps to the listener below.
        inputPanel = EmotionKeyboard.with(getActivity());
        inputPanel.bindToEditText(inputEdit);
        inputPanel.bindToContent(contentLayout);
        inputPanel.setEmotionLayout(emotionContainer);
        inputPanel.bindToEmotionButton(emoButton, moreToggleImage);
        inputPanel.setOnEmotionButtonOnClickListener(v -> {
            int id = v.getId();
            // Emoji toggle: scrolls to the last message, drops edit focus, then shows the emoji
            // panel, hides the more panel and shows the edit box. Only when the emoji panel is
            // already showing and the more panel is not does it just reset the icon and return
            // false.
            if (id == R.id.ivEmo) {
                    ScreenUtil.postDelayed(() -> messageList.scrollToItem(messageList.getAdapter().getItemCount() - 1), 50);

                    inputEdit.clearFocus();
                    if (!emotionLayout.isShown()) {
                        if (moreLayout.isShown()) {
                            showEmotionPanel();
                            hideMorePanel();
                            showVoiceInput();
                            // Returns true when switching from the more panel; the plain path
                            // below runs the same three calls but returns false.
                            return true;
                        }

                        showEmotionPanel();
                        hideMorePanel();
                        showVoiceInput();
                    } else {
                        if (emotionLayout.isShown() && !moreLayout.isShown()) {
                            emoButton.setImageResource(R.mipmap.ic_cheat_emo);
                            return false;
                        }
                        showEmotionPanel();
                        hideMorePanel();
                        showVoiceInput();
                    }
            } else if (id == R.id.ivMore) {
                    // More toggle: same pattern; every path shows the more panel, hides the emoji
                    // panel and shows the edit box, returning true only when switching from an
                    // open emoji panel.
                    ScreenUtil.postDelayed(() -> messageList.scrollToItem(messageList.getAdapter().getItemCount() - 1), 50);

                    inputEdit.clearFocus();
                    if (!moreLayout.isShown()) {
                        if (emotionLayout.isShown()) {
                            showMorePanel();
                            hideEmotionPanel();
                            showVoiceInput();
                            return true;
                        }
                    }

                    showMorePanel();
                    hideEmotionPanel();
                    showVoiceInput();
            }
            return false;
        });
    }

    /**
     * 初始化刷新列表
     */
    private void initRefreshLayout() {
        refreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(context, false);
        // Blank texts leave the pull-down header without labels.
        refreshViewHolder.setPullDownRefreshText("");
        refreshViewHolder.setReleaseRefreshText("");
        refreshViewHolder.setRefreshingText("");
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    /**
     * 初始化消息发送器
     */
    private void initAudioManager() {
        // Picked videos are reported to FileSendCallback, which sends them through the presenter.
        audioManager = new VideoPicker(context, this, new FileSendCallback(this));
    }

    public void onAvatarClicked(final AvatarClickListener listener) {
        BasePresenter2 currentPresenter = presenter;
        // Does nothing if called before the presenter exists.
        if (currentPresenter != null) {
            ((ChatSessionPresenter) currentPresenter).setItemListener(listener);
        }
    }

    @Override
    public ChatSessionPresenter createPresenter() {
        // Uses the fields set in loadArguments.
        return new ChatSessionPresenter(context, contactId, sessionName, lastMessageId, sessionType);
    }

    public void onAudioRecorded(String Path, String fileName, String duration) {
        // 发送音频文件
        presenter.checkFile(new File(Path));
    }

    @Override
    public void onImMessageReceived(ImMessage message, String s, String s1, int i) {
        // Drops null messages and any not addressed to the current user by this contact, so only
        // this one-to-one chat's incoming messages reach the presenter.
        if (message == null) {
            return;
        }
        Log.d(TAG, "onMobileImMessage: " + message.toString());
        if (!ChatManager.getInstance().isCurrentUser(message.getReceiverId()) ||
                !(message.getSenderId().equals(contactId))) {
            return;
        }

        // 更新消息到会话
        presenter.addMessage(message);
    }

    @Override
    public TextView getEmptyText() {
        return null;
    }

    @Override
    public EditText getSearchEdit() {
        // The holder's search edit is the chat input box.
        return inputEdit;
    }

    @Override
    public void onSessionClosed(String s) {
        // Closes the page only when the closed session is this contact's.
        if (contactId.equals(s)) {
            // 退出会话页面
            getActivity().finish();
        }
    }

    @Override
    public void onTransBufferReceived(ImMessage messageList, String s, String s1, int i) {
        // Adds the message only when its receiver is this contactId and isSend is false.
        if (messageList.getReceiverId().equals(contactId) && !messageList.isSend()) {
            presenter.addMessage(messageList);
        }
    }

    @Override
    public void onTitleChanged(String s) {

    }

    @Override
    public void onEmojiSelected(String emoji) {
    }
}
