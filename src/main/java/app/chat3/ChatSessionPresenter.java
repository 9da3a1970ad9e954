/*
 * Presenter for one chat screen. It derives a conversation id from the session id and type, asks
 * for partner, question or group info, and keeps the messages list that the ChatMessageAdapter
 * displays. Each send method checks the blacklist where it applies, builds a message through
 * MessageFactory, passes it to ChatManager with a listener object that holds this presenter, then
 * adds the message to the adapter and scrolls. History comes from MessageStore pages and from
 * ChatManager, and is merged into the same list. start() must run before any send, because every
 * send path writes to the adapter that initAdapter creates.
 */
package app.chat3;

import util.ToastUtils;

import app.chat.ui.ChatMessageAdapter;

import app.core.UserSession;

import contract.ChatHost;

import store.MessageStore;
import store.SessionStore;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.answer.model.QuestionInfo;
import com.vellano.vellano.ui.gift.model.Gift;
import com.vellano.vellano.ui.user.model.User;
import com.pelvalor.mobileim.bean.ImMessage;
import com.pelvalor.mobileim.bean.MsgBody;
import com.pelvalor.mobileim.bean.enums.MessageTypeEnum;
import com.pelvalor.mobileim.bean.enums.SessionTypeEnum;
import com.pelvalor.mobileim.model.IMessage;
import com.pelvalor.mobileim.uikit.ui.activity.ShowBigImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import app.chat2.ChatManager;
import app.chat5.BlackListManager;
import app.core.SensitiveWordFilter;
import app.helper.DbHelper;
import app.net.MediaUtils;
import app.session2.GiftSendController;
import app.ui.chat.QuestionStatusController;
import app.util3.FileCopier;
import app.util3.HashUtils;
import app.util3.LogUtils;
import app.util3.ScreenUtil;
import service.ServiceLocator;
import config.UrlConfig;
import gift.window.GiftWindow;
import mvp.BasePresenter2;
import listener.AvatarClickListener;
import message.MessageFactory;
import app.keyboard.KeyboardHelper;
import user.presenter.FullUserInfoPresenter;
import audio.AudioPlayer;

/**
 * 会话管理类<br/>
 */
public class ChatSessionPresenter extends BasePresenter2<ChatHost> implements
    FullUserInfoPresenter.FullUserInfoCallback, GiftWindow.GiftListener {
  public Activity activity;
  public static final String TAG = "SessionAtPresenter";
  public FullUserInfoPresenter userPresenter;
  public GiftSendController giftPresenter;
  public ChatMessageAdapter adapter;
  public KeyboardHelper inputHelper;
  /**
   * Passed to loadHistoryMessages by initSession; addMessage and mergeMessages then set it to the
   * id of the newest message in the list.
   */
  public String lastMsgId = ""; //用于查询历史消息
  public String keyword = "";
  public String draft;
  public String sessionId; //会话ID
  public String conversationId;
  public String questionId;
  public String draftText = "";
  public int pageSize = 20;

  public QuestionStatusController questionManager;

  /**
   * The adapter is built over this same list object, so it shows changes only after
   * adapter.refresh(); mergeMessages keeps it deduplicated and sorted.
   */
  public List<ImMessage> messages = new ArrayList<>();
  public User partner;
  /**
   * The MessageStore page that the next loadHistory reads; it advances only when that page comes
   * back non-empty.
   */
  public int pageIndex = 0; // 本地消息起始
  public SessionTypeEnum sessionType;//会话类型

  /**
   * The conversation id is derived here: P2P sessions go through DbHelper.userPairKey, GROUP
   * sessions use the session id unchanged, and any other type gets "". Both sub-presenters get
   * this presenter as their callback, so onUserLoaded and the gift callbacks arrive back in this
   * class.
   */
  public ChatSessionPresenter(Activity activity,    String sessionId,String lastMsgId, String questionId, SessionTypeEnum sessionType) {
    super(activity);
    this.activity = activity;
    this.sessionId = sessionId;
    this.lastMsgId = lastMsgId;
    this.sessionType = sessionType;
    if (this.sessionType == SessionTypeEnum.P2P) {
      this.conversationId = DbHelper.userPairKey(this.sessionId);
    } else if (this.sessionType == SessionTypeEnum.GROUP) {
      this.conversationId = this.sessionId;
    } else{
      this.conversationId = "";
    }
    this.questionId = questionId;
    this.userPresenter = new FullUserInfoPresenter(context, this);
    this.giftPresenter = new GiftSendController(this.activity, conversationId, this);
  }

  /**
   * Static accessors let a caller that only holds a presenter reference reach its fields and
   * private helpers.
   */
  public static FullUserInfoPresenter userPresenterOf(ChatSessionPresenter presenter) {
    return presenter.userPresenter;
  }

  public static String conversationIdOf(ChatSessionPresenter presenter) {
    return presenter.conversationId;
  }

  public static String lastMsgIdOf(ChatSessionPresenter presenter) {
    return presenter.lastMsgId;
  }

  public static String sessionIdOf(ChatSessionPresenter presenter) {
    return presenter.sessionId;
  }

  public static ChatMessageAdapter adapterOf(ChatSessionPresenter presenter) {
    return presenter.adapter;
  }

  public static void scrollToBottomOf(ChatSessionPresenter presenter) {
    presenter.scrollToBottom();
  }

  /**
   * initSession sends the info and history requests, then initAdapter creates the adapter and
   * attaches it to the RecyclerView.
   */
  public void start() {
    initSession();
    initAdapter();
  }

  public void refreshHistory() {
    // Passing false means the stored page is not prepended here; it only reaches the list through
    // the callback built in loadHistory.
    loadHistory(false);
    adapter.refresh();
  }



  public void markRead() {
    SessionStore.getInstance().markRead(conversationId);
  }

  public void stopAudio() {
    if (adapter != null) adapter.pause();
  }

  /**
   * Releasing only clears the unread state of this conversation in SessionStore.
   */
  public void release() {
    markRead();
  }

  public void checkInputEmpty(){
    boolean empty = TextUtils.isEmpty(getView().getInputEditText().getText().toString());

  }

  // 发送文字
  public void sendTextFromInput(){
    // The blacklist check runs before the input is read, so a blocked send leaves the typed text
    // in place; the field is cleared only after sendText returns.
    if (checkBlacklist()) { return; }
    getView().getInputEditText().getText();
    sendText(getView().getInputEditText().getText().toString());
    //清空输入框
    getView().getInputEditText().setText("");
  }

  /**
   * The first call creates the adapter and wires it up; later calls, such as the one from
   * addMessage for each incoming message, only refresh and scroll.
   */
  public void initAdapter() {
    if (adapter == null) {
      adapter = new ChatMessageAdapter(context, messages, this);
      adapter.setOnItemClickListener((holder, group, view, position)->{
        // The clicked position indexes the shared messages list directly, and the message type
        // picks the action.
        ImMessage msg = messages.get(position);
        MessageTypeEnum type = msg.getType();
        MsgBody msgBody = msg.getBody();
        if (type == MessageTypeEnum.IMAGE) {
          Intent intent = new Intent(context, ShowBigImageActivity.class);
          intent.putExtra("url", UrlConfig.imageUrl(msgBody.getPicUrl()));
          context.startActivity(intent);
        } else if (type == MessageTypeEnum.VOICE) {
          ImageView imageView = holder.getView(R.id.audio_image);
          AudioPlayer.getInstance().play(context, Uri.parse(UrlConfig.voiceUrl(msgBody.getVoiceUrl())), new AnimationStopCallback(this, imageView));
        } else if (type == MessageTypeEnum.LOCATION) {
          // Location and video services may be absent, and the click then does nothing; the
          // coordinates are parsed from the body's strings in lon, lat order.
          if (ServiceLocator.getLocationService() != null){
            ServiceLocator.getLocationService().showLocation(context, Double.parseDouble(msgBody.getLon()), Double.parseDouble(msgBody.getLat()), msgBody.getAddress());
          }
        } else if (type == MessageTypeEnum.VIDEO) {
          if (ServiceLocator.getVideoService() != null){
            // A locally stored video path wins over the remote URL when the body has one.
            String url = TextUtils.isEmpty(msgBody.getLocalUrl())? UrlConfig.videoUrl(msgBody.getVideoUrl()):msgBody.getLocalUrl();
            ServiceLocator.getVideoService().share(context, url, msgBody.getLocalThumbPic());
          }
        }
      });

      getView().getRecyclerView().setAdapter(adapter);
      adapter.setFooterCallback((holder, group, view, position) -> false);

      adapter.setMessageClickListener(new MessageSaveListener(this));
      // The first scroll to the last item is posted 200 ms later rather than run at once.
      ScreenUtil.postDelayed(() -> getView().getRecyclerView().scrollToPosition(messages.size() - 1), 200);
    } else {
      adapter.refresh();
      if(getView() != null && getView().getRecyclerView() != null) scrollToBottom();
    }
  }

  /**
   * 当前会话partner 如果是p2p查询userinfo
   * 如果是群组 加载群信息
   * 获取本地消息并加载
   */
  private void initSession() {
    // P2P sessions fetch the partner's user info, whose answer comes back in onUserLoaded.
    // Otherwise a question id takes precedence: it builds the question controller and fetches the
    // question, and group info is requested only when no question id is set. History is requested
    // afterwards in every case.
    if (sessionType == SessionTypeEnum.P2P) {
      userPresenter.fetchUserInfo(sessionId);
    } else {
      if (hasQuestionId()) {
        questionManager = new QuestionStatusController(context, questionId,userPresenter, getView());
        resumeQuestion();
      } else if (sessionType == SessionTypeEnum.GROUP) {
        ChatManager.getInstance().getGroupManager().getGroupInfo(sessionId, new GroupManagerCallback(this));
      }
    }
    // isEmpty is also true for null, so a missing id becomes "" before it reaches ChatManager.
    if (TextUtils.isEmpty(lastMsgId)) {
      lastMsgId = "";
    }
    // 获取历史消息
    ChatManager.getInstance().loadHistoryMessages(conversationId, lastMsgId, new HistoryLoadCallback(this));
  }

  /**
   * 加载用户信息
   */
  public void loadUserInfo() {
    // Passes the current partner, which stays null until onUserLoaded has delivered a user.
    giftPresenter.inviteUser(partner);
  }

  /**
   * 获取当前会话partner
   */
  public User getPartner() {
    return partner;
  }

  public String getAnswererId() {
    String answerer = "";
    // Returns the other side of the question: the asker's id when the current user is the
    // answerer, otherwise the answerer's id. It returns "" when there is no controller or no
    // question info yet.
    if (questionManager != null) {
      QuestionInfo questionInfo = questionManager.getQuestionInfo();
      if (questionInfo != null) {
        if (UserSession.getInstance().isCurrentUser(questionInfo.getAnsUserId())) {//通过userId判断自己身份
          answerer = questionInfo.getQusUserId();
        } else {
          answerer = questionInfo.getAnsUserId();
        }
      }
    }
    return answerer;
  }

  /**
   * 给消息加上监听器
   */
  public void setItemListener(AvatarClickListener listener) {
    if (adapter != null) adapter.setAvatarClickListener(listener);
  }

  /**
   * 停止问答
   */
  private void stopQuestion() {
    // Called after text, image, video and voice sends; location and gift sends do not call it.
    if (questionManager != null) questionManager.checkQuestion();
  }

  /**
   * 判断是否为问答 上方问答条是否可见
   */
  private boolean hasQuestionId() {
    return !TextUtils.isEmpty(questionId);
  }

  /**
   * 重设会话为问答
   */
  private void resumeQuestion() {
    if (questionManager != null)
      questionManager.fetchQuestionInfo();
  }

  private void scrollToBottom() {
    // Needs an attached view; initAdapter's else branch checks for one before calling this.
    getView().getRecyclerView().scrollToPosition(messages.size() - 1);
  }


  // ------------------------------------------- 发送消息相关  -------------------------------------------------------


  /**
   * 检测是否被拉黑
   */
  public boolean checkBlacklist() {
    // Only P2P sessions are checked: first whether this user blocked the partner, then whether the
    // partner blocked this user. Each case shows its own toast and returns true, so callers stop
    // before building a message.
    if (sessionType == SessionTypeEnum.P2P) {
      if (BlackListManager.getInstance().containsUser(sessionId)) {
        Toast.makeText(context, "该用户已被您拉黑，无法发送消息", Toast.LENGTH_SHORT).show();
        return true;
      } else if (BlackListManager.getInstance().isBlocked(sessionId)) {
        Toast.makeText(context, "您已被该用户拉黑，无法发送消息", Toast.LENGTH_SHORT).show();
        return true;
      }
    }
    return false;
  }

  /**
   * 发送文字
   */
  public void sendText(String text) {
    // Empty text is dropped, and sensitive words are replaced before the message is built. The
    // message enters the adapter right away, without waiting for the send result.
    if (TextUtils.isEmpty(text)) return;
    text = SensitiveWordFilter.getInstance().replaceSensitiveWords(text);
    ImMessage message = MessageFactory.createTextMessage(sessionId, text, sessionType);
    ChatManager.getInstance().sendImMessage(message, sessionId, sessionType.getValue(), new MessageSendListener(this));
    adapter.addItem(message);

    scrollToBottom();
    stopQuestion();
  }

  public void onFileSelected(File file) {
    if (checkBlacklist()) {
      return;
    }
  }

  public void sendFiles(File file, File thumId) {
    sendFile(file.getPath(), thumId.getPath());
  }

  public void sendFile(final String path, String thumId) {
    if (checkBlacklist()) {
      return;
    }
    // The message body is built from the thumbnail path, while the full file path is what
    // ChatManager uploads. The status is set to SEND_GOING before the row is added, so it appears
    // as sending.
    ImMessage message = MessageFactory.createImageMessage(sessionId, thumId , sessionType);
    message.setMessageStatus(IMessage.MessageStatus.SEND_GOING);
    ChatManager.getInstance().sendMessageTo(path, message, sessionId,sessionType.getValue(), new MessageStatusListener(this));
    adapter.addItem(message);
    scrollToBottom();
    stopQuestion();
  }

  /**
   * 发送视频
   */
  public void sendVideo(String path) {
    // The blacklist is checked before the null path check, so a blocked user gets the toast even
    // when the path is null.
    if (checkBlacklist()) {
      return;
    }
    if (path == null) return;

    // The player is used only to read metadata and is released at once. Duration is in
    // milliseconds and /1000 truncates it to seconds, for example 12500 ms gives 12. If no player
    // can be created, duration, width and height are all 0.
    MediaPlayer player = createPlayer(path);
    int videoDuration = player == null ? 0 : player.getDuration();
    //视频高宽
    int height =  player == null ? 0 : player.getVideoHeight();
    int width = player == null ? 0 : player.getVideoWidth();
    if (player != null) {
      player.release();
    }
    ImMessage message = MessageFactory.createVideoMessage(sessionId, path, videoDuration/1000, width, height, sessionType);
    // The thumbnail file name is derived from the message's fp. The bitmap is saved under that
    // name, and the message is saved with the local path before sending.
    String localThumbPic = HashUtils.toFileName(message.getFp());
    FileCopier.saveBitmap(MediaUtils.getVideoThumbnail(path), localThumbPic,true);
    message.getBody().setLocalThumbPic(localThumbPic);
    message.setMessageStatus(IMessage.MessageStatus.SEND_GOING);
    message.saveUpdate();
    ChatManager.getInstance().sendMessageTo(path, message, sessionId, sessionType.getValue(), new SendProgressListener(this));
    adapter.addItem(message);
    scrollToBottom();
    stopQuestion();
  }
  /**
   * 创建播放器
   */
  private MediaPlayer createPlayer(String path) {
    // Any exception while creating the player is logged, and null is returned in its place.
    MediaPlayer mediaPlayer = null;
    try {
      Uri uri = Uri.parse(path);
      mediaPlayer = MediaPlayer.create(context, uri);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return mediaPlayer;
  }

  /**
   * 发送语音 path
   */
  public void sendVoice(String path, int duration) {
    if (checkBlacklist()) {
      return;
    }
    // A null path is ignored without notice; a missing or zero-length file shows the invalid-audio
    // toast instead of sending.
    if(path != null) {
      File file = new File(path);
      if (file.exists() && file.length() != 0) {
        ImMessage message = MessageFactory.createVoiceMessage(sessionId, path, duration, sessionType);
        ChatManager.getInstance().sendMessageTo(path, message, sessionId, sessionType.getValue(), new MessageEventListener(this));
        adapter.addItem(message);
        scrollToBottom();
        stopQuestion();
      } else {
        LogUtils.showToast(ScreenUtil.getString(R.string.invalid_audio));
      }
    }
  }

  /**
   * 当前页添加新消息,
   */
  public void addMessage(ImMessage message) {
    // Appends at the end without checking for duplicates, then marks the conversation read up to
    // this message's id. Group sessions also fetch the question info again.
    messages.add(message);
    lastMsgId = message.getMsgId();
    initAdapter();
    ChatManager.getInstance().markRead(conversationId, lastMsgId);
    if (sessionType == SessionTypeEnum.GROUP)
      resumeQuestion();
  }

  /**
   * 替换之前的消息 用服务器返回的
   */
  private void replaceMessage(ImMessage newMsg, String to) {
    // Finds the locally created message by its fp, replaces it at the same index with the server's
    // version, and stops at the first match. If no fp matches, nothing changes.
    for (int i = 0; i < messages.size(); i++) {
      if (messages.get(i).getFp().equals(newMsg.getFp())) {
        messages.remove(i);
        messages.add(i, newMsg);
        adapter.refresh();
        break;
      }
    }
  }

  /**
   * 发送位置
   */
  public void sendLocation(double latitude, double longitude, String address) {
    if (checkBlacklist()) {
      return;
    }
    // MessageFactory takes longitude before latitude here, the reverse of this method's parameter
    // order.
    ImMessage message = MessageFactory.createLocationMessage(sessionId, longitude, latitude, address, sessionType);
    ChatManager.getInstance().sendImMessage(message, sessionId, sessionType.getValue(), new SendCallbackForwarder(this));
    adapter.addItem(message);
    scrollToBottom();
  }

  /**
   * 发送礼物
   *
   * @param gift   礼物
   * @param target 礼物所送对象
   */
  public void sendGift(Gift gift, User target) {
    // The message is built for the target user's id, but it is sent in this session. Its text is
    // the session_tips_gift string resource.
    ImMessage message = MessageFactory.createGiftMessage(target.getUserId(), gift.getId(), context.getResources().getString(R.string.session_tips_gift), sessionType);
    ChatManager.getInstance().sendImMessage(message, sessionId, sessionType.getValue(), new SessionSendListener(this));
    adapter.addItem(message);
    scrollToBottom();
  }

  // ------------------------------------------- 读取消息相关   -------------------------------------------------------

  /**
   * 获取聊天记录
   */
  public void loadHistory(boolean isRealTime) {
    // The id of the oldest message in the list (index 0) is the anchor for the server request, or
    // "0" when the list is empty. The store page read at pageIndex is prepended at once only when
    // isRealTime is true, and it is always handed to the callback to merge with the server's
    // answer.
    String mLastId = "0";
    if (messages.size() > 0) {
      mLastId = messages.get(0).getMsgId();
    }
    List<ImMessage> webMessages = MessageStore.getInstance().getMessages(conversationId, pageIndex);
    if (webMessages != null && webMessages.size() != 0) {
      if (isRealTime) {
        mergeMessages(webMessages, true);
      }
      pageIndex++;
    }
    ChatManager.getInstance().loadMessages(conversationId, mLastId, new HistoryMergeCallback(this, webMessages));
  }

  /**
   * New messages go to the front when isRealTime is true and to the back otherwise. The
   * LinkedHashSet then drops repeats that are equal under ImMessage.equals, keeping the first
   * copy, and the sort orders the list. For example, [m5, m6] with [m3, m4, m5] prepended becomes
   * [m3, m4, m5, m5, m6], then [m3, m4, m5, m6] before sorting. A null or empty batch changes
   * nothing.
   */
  private synchronized void mergeMessages(List<ImMessage> messagesOf, boolean isRealTime) {
    if (messagesOf != null && messagesOf.size() > 0) {
      if (isRealTime) {
        messages.addAll(0, messagesOf);
      } else {
        messages.addAll(messagesOf);
      }

      LinkedHashSet<ImMessage> messageSet = new LinkedHashSet<>(messages.size());
      messageSet.addAll(messages);
      messages.clear();
      messages.addAll(messageSet);

      Collections.sort(messages);
      adapter.refresh();
      // Scrolls to the index of the batch's last message, counted from the top of the list; a
      // batch of 3 scrolls to index 2.
      getView().getRecyclerView().smoothScrollToPosition(messagesOf.size()-1);


      // After sorting, the last element is taken as the newest message.
      lastMsgId = messages.get(messages.size() - 1).getMsgId();//最后一条消息的id
    }
  }

  private void showError(Throwable t) {
    LogUtils.showToast(t.getLocalizedMessage());
  }

  public static void appendMessagesOf(ChatSessionPresenter presenter, List<ImMessage> message, boolean isRealTime) {
    presenter.mergeMessages(message, isRealTime);
  }

  public static void replaceMessageOf(ChatSessionPresenter presenter, ImMessage msg, String to) {
    presenter.replaceMessage(msg, to);
  }


  // ------------------------------------------- 监听器回调   -------------------------------------------------------


  @Override
  public void onUserLoaded(User user) {
    // A null user is ignored. The partner is stored for loadUserInfo, and a P2P title shows the
    // nickname. Input is enabled only when the user isBuddhist, is not the current user, and the
    // current user is a normal user.
    if (user != null) {
      this.partner = user;
      if (this.sessionType == SessionTypeEnum.P2P && getView().getChatActivity() != null) {
        getView().getChatActivity().setDescription(user.getNickname());
      }
      boolean showGift = user.isBuddhist() && !UserSession.getInstance().isCurrentUser(user.getUserId()) && UserSession.getInstance().isNormalUser();

      getView().setInputEnabled(showGift);
    }
  }

  @Override
  public void onGiftSent(Gift gift, User target) {
    // Shows the gift's price as a toast, then sends the gift message into this chat.
    ToastUtils.show("" + gift.getPrice());
    sendGift(gift, target);
  }

  /**
   * A gift could not be sent: the server's message is shown (GiftSendPresenter shows its own
   * toast when there is none).
   */
  @Override
  public void onTextSent(String code, String message) {
    if (!TextUtils.isEmpty(message)) ToastUtils.show(message);
  }

  private void logEvent(String variableId) {}

  public void onMessage(final ImMessage message) {}

  @Override
  public void onLoadFailed() {}

  @Override
  public void onResume() {

  }

  public void onStop() {

  }

  public void onPause() {
  }

  public void onDestroy() {

  }
}
