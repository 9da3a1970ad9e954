/*
 * Runs one chat conversation screen in the MVP layer. The constructor derives a conversation id
 * from the target and session type. start loads history and binds the messages list to a
 * ChatMessageAdapter on the view's RecyclerView, and older pages are later merged into that same
 * list. Each send method builds a message through MessageFactory, passes it to ChatManager with
 * one of this package's callback classes, adds it to the adapter before any result arrives and
 * scrolls to the bottom. Those callbacks reach back through the static accessors and swap in the
 * updated message that has the same fp. The send methods call adapter without a null check, so
 * setupAdapter must have run first.
 */
package im.session;

import store.MessageStore;
import store.SessionStore;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import app.chat2.ChatManager;
import app.chat5.BlackListManager;
import app.helper.DbHelper;
import app.util3.LogUtils;
import app.util3.ScreenUtil;

import service.ServiceLocator;

import com.pelvalor.mobileim.bean.ImMessage;
import com.pelvalor.mobileim.bean.MsgBody;
import com.pelvalor.mobileim.bean.enums.MessageTypeEnum;
import com.pelvalor.mobileim.bean.enums.SessionTypeEnum;
import com.pelvalor.mobileim.uikit.ui.activity.ShowBigImageActivity;

import config.UrlConfig;

import im.chat.ChatMessageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import com.vellano.vellano.R;

import mvp.BasePresenter2;

import listener.AvatarClickListener;

import message.MessageFactory;

import app.keyboard.KeyboardHelper;

import ui.holder.RefreshListHolder;

import audio.AudioPlayer;

/**
 * 即时消息页面主 Presenter（MVP）。
 * <p>负责：消息收发、列表渲染以及语音/视频/位置等交互。</p>
 */
public class ChatSessionPresenter extends BasePresenter2<RefreshListHolder> {
    // 日志 TAG
    public static final String TAG = "SessionAtPresenter";
    // 会话参数
    public String conversationId;
    /**
     * Peer user id for P2P or group id for GROUP. It is the recipient of every send and the key
     * for the blacklist check.
     */
    public String targetId;
    public String sessionName;
    /**
     * Decides which conversation id rule applies and whether the blacklist check runs. Its
     * getValue() is passed to ChatManager on each sendImMessage call.
     */
    public SessionTypeEnum sessionType;

    // 运行期状态
    public KeyboardHelper helper;
    /**
     * Newest known message id. fetchHistory turns an empty value into "0", and addMessage and
     * addMessages overwrite it with the newest entry's id. HistoryLoadCallback skips marking the
     * conversation read while it is still "0".
     */
    public String lastMsgId = "";
    public String draft = "";
    public String extra = "";

    // 分页参数
    public int pageSize = 20;
    /**
     * The list handed to the adapter when it is created. It is only changed in place and then
     * followed by adapter.refresh; the reference itself is never reassigned.
     */
    public List<ImMessage> messages = new ArrayList<>();
    /**
     * Local page number for MessageStore. It starts at 0 and grows only when a page comes back
     * non-empty, so an empty page is requested again on the next load.
     */
    public int pageIndex = 0;

    // RecyclerView Adapter
    public ChatMessageAdapter adapter;

    /**
     * Example: a P2P chat with target "u1" gets conversationId = DbHelper.userPairKey("u1"), a
     * GROUP chat with "g9" uses "g9" itself, and any other type gets the empty string.
     */
    public ChatSessionPresenter(Context context, String targetId, String sessionName, String lastMsgId, SessionTypeEnum sessionType) {
        super(context);

        this.targetId = targetId;
        this.sessionName = sessionName;
        this.lastMsgId = lastMsgId;
        this.sessionType = sessionType;

        // 计算会话 ID（单聊为 userPairKey，群聊为群 ID）
        if (this.sessionType == SessionTypeEnum.P2P) {
            conversationId = DbHelper.userPairKey(this.targetId);
        } else if (this.sessionType == SessionTypeEnum.GROUP) {
            conversationId = this.targetId;
        } else {
            conversationId = "";
        }
    }

    // 供回调类访问会话状态的静态方法
    public static void mergeMessages(ChatSessionPresenter presenter, List<ImMessage> list, boolean top) {
        // Forwards to the private synchronized addMessages, so merges from callbacks and from the
        // presenter hold the same lock on this presenter.
        presenter.addMessages(list, top);
    }

    public static String getLastMsgId(ChatSessionPresenter presenter) {
        return presenter.lastMsgId;
    }

    public static String getTargetId(ChatSessionPresenter presenter) {
        return presenter.targetId;
    }

    public static String getConversationId(ChatSessionPresenter presenter) {
        return presenter.conversationId;
    }

    public static void replaceMessageIn(ChatSessionPresenter presenter, ImMessage message, String msg) {
        presenter.replaceMessage(message, msg);
    }


    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * 初始加载历史消息并设置适配器
     */
    public void start() {
        // History comes back through HistoryLoadCallback, which merges it into the same list that
        // setupAdapter binds here.
        fetchHistory();
        setupAdapter();
    }

    /**
     * 读取并展示本地与线上历史消息
     */
    private void fetchHistory() {
        if (TextUtils.isEmpty(lastMsgId)) {
            lastMsgId = "0";
        }
        ChatManager.getInstance().loadHistoryMessages(conversationId, lastMsgId,
                new HistoryLoadCallback(this));
    }

    /**
     * 加载更多历史消息并刷新列表
     */
    public void loadMore() {
        // With false, the next local page is not inserted right away. MergeHistoryCallback still
        // merges it, together with the server result on success or on its own on error. The
        // refresh here runs on the list as it stands now.
        loadMessages(false);
        adapter.refresh();
    }

    /**
     * 清零会话未读数
     */
    public void markRead() {
        SessionStore.getInstance().markRead(conversationId);
    }

    /**
     * 收到新消息回调
     */
    public void onMessageReceived(ImMessage message) {
    }

    /**
     * 页面暂停：释放适配器
     */
    public void onPause() {
        // The adapter exists only after setupAdapter, so a pause before that point does nothing.
        if (null != adapter) {
            adapter.release();
        }
    }

    /**
     * 页面恢复：标记已读
     */
    public void onResume() {
        markRead();
    }

    /**
     * 输入事件回调
     */
    private void onInput(String s) {
    }

    /**
     * 检查输入是否为空
     */
    public void checkInput() {
        if (TextUtils.isEmpty(((RefreshListHolder) getView()).getSearchEdit().getText().toString())) {
        }
    }

    /**
     * 从输入框发送文本
     */
    public void sendInput() {
        // The check runs before the box is read. When blocked, nothing is sent and the typed text
        // stays, because the clear below is skipped.
        if (checkBlocked()) return;
        sendText(((RefreshListHolder) getView()).getSearchEdit().getText().toString());
        ((RefreshListHolder) getView()).getSearchEdit().setText("");
    }

    /**
     * 校验是否被拉黑
     * @return true 表示被拉黑不可发送
     */
    public boolean checkBlocked() {

        // Only one-to-one chats are checked; group sessions always return false. The own blacklist
        // is tested before the reverse block, so a mutual block shows the first toast.
        if (sessionType == SessionTypeEnum.P2P) {
            if (BlackListManager.getInstance().containsUser(this.targetId)) {
                Toast.makeText(context, "该用户已被您拉黑，无法发送消息", Toast.LENGTH_SHORT).show();
                return true;
            }
            if (BlackListManager.getInstance().isBlocked(this.targetId)) {
                Toast.makeText(context, "您已被该用户拉黑，无法发送消息", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化 RecyclerView Adapter 与点击回调
     */
    public void setupAdapter() {
        // Builds the adapter only once. Later calls, such as from addMessage, just refresh it and
        // scroll to the end.
        if (null == adapter) {
            adapter = new ChatMessageAdapter(context, messages, this);
            adapter.setOnItemClickListener((holder, group, view, position) -> {
                // The tapped row's position indexes straight into messages, and the message type
                // picks the action.
                ImMessage message = messages.get(position);
                MessageTypeEnum msgType = message.getType();
                MsgBody body = message.getBody();
                if (msgType == MessageTypeEnum.IMAGE) {
                    Intent intent = new Intent(context, ShowBigImageActivity.class);
                    // UrlConfig expands picUrl into a full image address before the large-image
                    // activity opens.
                    intent.putExtra("url", UrlConfig.imageUrl(body.getPicUrl()));
                    context.startActivity(intent);
                } else if (msgType == MessageTypeEnum.VOICE) {
                    ImageView ivAudio = (ImageView) holder.getView(R.id.ivAudio);
                    // The row's ivAudio view goes to VoiceAnimationCallback, which starts and
                    // stops its background animation as playback starts, stops or completes.
                    AudioPlayer.getInstance().play(context, Uri.parse(UrlConfig.voiceUrl(body.getVoiceUrl())), new VoiceAnimationCallback(this, ivAudio));
                } else if (msgType == MessageTypeEnum.LOCATION) {

                    // When the location service is absent, the tap is ignored. lon and lat are
                    // strings parsed with Double.parseDouble, which throws NumberFormatException
                    // on a non-numeric value.
                    if (ServiceLocator.getLocationService() != null) {
                        ServiceLocator.getLocationService().showLocation(
                                context,
                                Double.parseDouble(body.getLon()),
                                Double.parseDouble(body.getLat()),
                                body.getAddress()
                        );
                    }
                } else if (msgType == MessageTypeEnum.VIDEO) {
                    // 优先播放本地视频，否则播放线上视频
                    if (ServiceLocator.getVideoService() != null) {
                        // Example: a localUrl of "a.mp4" is played as is, while an empty localUrl
                        // falls back to UrlConfig.videoUrl(videoUrl).
                        String playUrl = !TextUtils.isEmpty(body.getLocalUrl()) ? body.getLocalUrl() : UrlConfig.videoUrl(body.getVideoUrl());
                        ServiceLocator.getVideoService().share(context, playUrl, body.getLocalThumbPic());
                    }
                }
            });

            ((RefreshListHolder) getView()).getRecyclerView().setAdapter(adapter);
            adapter.setFooterCallback((helper, item, payload, positions) -> {
                return false;
            });

            // 首次设置后稍作延时滚动到底部
            ScreenUtil.postDelayed(() -> {
                ((RefreshListHolder) getView()).getRecyclerView().scrollToItem(messages.size() - 1);
            }, 200);
        } else {
            // The refresh always happens, but scrolling waits until the view and its RecyclerView
            // exist.
            adapter.refresh();
            if (getView() != null && getView().getRecyclerView() != null) {
                scrollToBottom();
            }
        }
    }

    private void scrollToBottom() {
        // Scrolls to the last index, for example item 19 when 20 messages are loaded.
        getView().getRecyclerView().scrollToItem(messages.size() - 1);
    }

    /**
     * 设置头像点击监听
     */
    public void setItemListener(AvatarClickListener listener) {
        if (null != adapter) {
            adapter.setAvatarClickListener(listener);
        }
    }

    /**
     * 创建 MediaPlayer 但不开始播放（用于读取时长/分辨率等）
     */
    private MediaPlayer createPlayer(String url) {
        try {
            // MediaPlayer.create returns null when it cannot prepare the source, and a thrown
            // exception also ends as null. sendVideo reads a null player as zero duration and zero
            // size.
            return MediaPlayer.create(context, Uri.parse(url));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 本地插入一条消息并标记已读
     */
    public void addMessage(ImMessage message) {
        // Appends the message at the end, moves lastMsgId to it, refreshes through setupAdapter
        // and then reports the conversation read up to this message.
        messages.add(message);
        lastMsgId = message.getMsgId();
        setupAdapter();
        ChatManager.getInstance().markRead(conversationId, lastMsgId);
    }

    /**
     * 列表中按 fp 替换消息内容
     */
    private void replaceMessage(ImMessage message, String msg) {
        // Finds the first entry whose fp equals the incoming one and puts the new object at the
        // same index, so the order is kept. With no match, the list and the adapter stay
        // unchanged.
        for (int i = 0; i < messages.size(); i++) {
            ImMessage m = messages.get(i);
            if (m.getFp().equals(message.getFp())) {
                this.messages.remove(i);
                this.messages.add(i, message);
                adapter.refresh();
                return;
            }
        }
    }

    /**
     * 发送文本消息
     */
    public void sendText(String content) {
        // No blacklist check is done here; sendInput performs it before calling.
        ImMessage message = MessageFactory.createTextMessage(targetId, content, sessionType);
        ChatManager.getInstance().sendImMessage(message, targetId, sessionType.getValue(), new TextSendCallback(this));

        // Shown before the result arrives; TextSendCallback later replaces this row, matched by
        // fp, with the returned message.
        adapter.addItem(message);
        scrollToBottom();
    }

    /**
     * 发送文件（转交 sendFilePath）
     */
    public void sendFile(File audioFile, File videoCoverFile) {
        // sendFilePath builds an image message from its second argument, which here is
        // videoCoverFile's path.
        sendFilePath(audioFile.getPath(), videoCoverFile.getPath());
    }

    /**
     * 发送本地视频：读取媒体信息并创建视频消息
     */
    public void sendVideo(String filePath) {
        if (checkBlocked()) return;
        if (filePath != null) {
            MediaPlayer mediaPlayer = createPlayer(filePath);
            // getDuration is in milliseconds and is cut to whole seconds below, so 12,500 ms
            // becomes 12.
            int duration = mediaPlayer == null ? 0 : mediaPlayer.getDuration();
            int videoHeight = mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
            int videoWidth = mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
            if (mediaPlayer != null) {
                // Released at once, because the player is only used to read the metadata.
                mediaPlayer.release();
            }
            ImMessage message = MessageFactory.createVideoMessage(targetId, filePath, duration / 1000, videoWidth, videoHeight, sessionType);
            // VideoResendListener receives the status changes and resend requests for this
            // message.
            ChatManager.getInstance().sendMessageWithListener(filePath, message, new VideoResendListener(this));
            adapter.addItem(message);
            scrollToBottom();
        }
    }

    /**
     * 检查本地文件是否可用（转换/校验扩展点）
     */
    public void checkFile(File file) {
        if (checkBlocked()) return;

    }

    /**
     * 发送图片路径
     */
    public void sendFilePath(String flePath, String filePath) {
        if (checkBlocked()) return;

        ImMessage message = MessageFactory.createImageMessage(targetId, filePath, sessionType);
        // Status changes and resends go through TextResendListener, whose resend uses
        // sendImMessage with a TextResendCallback.
        ChatManager.getInstance().sendMessageWithListener(filePath, message, new TextResendListener(this));
        adapter.addItem(message);
        scrollToBottom();
    }

    /**
     * 发送位置消息
     */
    public void sendLocation(double lat, double lon, String address) {
        if (checkBlocked()) return;
        // The factory takes longitude before latitude, the reverse of this method's parameter
        // order.
        ImMessage message = MessageFactory.createLocationMessage(targetId, lon, lat, address, sessionType);
        ChatManager.getInstance().sendImMessage(message, targetId, sessionType.getValue(), new LocationSendCallback(this));
        adapter.addItem(message);
        scrollToBottom();
    }

    /**
     * 发送语音消息（文件存在可用）
     */
    public void sendVoice(String filePath, int duration) {
        if (checkBlocked()) return;
        if (filePath != null) {
            File f = new File(filePath);
            // A missing or zero-length recording shows the send-failure toast, and nothing is sent
            // or added.
            if (!f.exists() || f.length() == 0) {
                LogUtils.showToast(ScreenUtil.getString(R.string.send_audio_fail));
                return;
            }
            ImMessage message = MessageFactory.createVoiceMessage(targetId, filePath, duration, sessionType);
            ChatManager.getInstance().sendMessageWithListener(filePath, message, new VoiceResendListener(this));
            adapter.addItem(message);
            scrollToBottom();
        }
    }

    /**
     * 加载本地并拉取更多消息
     * @param loadLocal true 先展示本地，再追加线上
     */
    public void loadMessages(boolean loadLocal) {
        String msgId = "0";
        // The cursor is the id at index 0, the first entry after addMessages sorts, or "0" when
        // the list is empty.
        if (messages.size() > 0) {
            msgId = messages.get(0).getMsgId();
        }
        List localMessages = MessageStore.getInstance().getMessages(conversationId, pageIndex);
        if (null != localMessages && localMessages.size() != 0) {
            if (loadLocal) {
                // Inserted at the top at once. When the callback merges the same page again,
                // addMessages drops the duplicates.
                addMessages(localMessages, true);
            }
            pageIndex++;
        }

        // The local page travels with the callback, so it can be merged with the server result, or
        // on its own if the request fails.
        ChatManager.getInstance().loadMessages(conversationId, msgId, new MergeHistoryCallback(this, localMessages));
    }

    /**
     * 线程安全地将消息加入列表并更新 UI
     */
    private synchronized void addMessages(List<ImMessage> messages, boolean top) {
        // Null or empty input leaves the list, the scroll position and lastMsgId untouched.
        if (messages != null && messages.size() > 0) {
            if (top) {
                this.messages.addAll(0, messages);
            } else {
                this.messages.addAll(messages);
            }

            // LinkedHashSet keeps the first copy of each message, judged by ImMessage equals and
            // hashCode. With top the incoming copies win; otherwise the existing ones do. Sorting
            // afterwards fixes the final order either way.
            LinkedHashSet<ImMessage> noDuplicateMessageSet = new LinkedHashSet<>(this.messages.size());
            noDuplicateMessageSet.addAll(this.messages);

            this.messages.clear();
            this.messages.addAll(noDuplicateMessageSet);

            // Sorted by ImMessage's natural ordering; lastMsgId then takes the id of the last
            // element.
            Collections.sort(this.messages);
            getView().getRecyclerView().positionAtItem(messages.size() - 1);
            lastMsgId = this.messages.get(this.messages.size() - 1).getMsgId();
        }
    }

    /**
     * 显示错误提示
     */
    private void showError(Throwable e) {
        LogUtils.showToast(e.getLocalizedMessage());
    }

}
