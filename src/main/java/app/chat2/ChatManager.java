package app.chat2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.chat.ImMessageSender;
import app.chat5.BlackListManager;
import app.chat5.GroupManager;
import app.helper.DbHelper;
import app.im.MessageStatusCallback;
import app.im.dispatch.MessageDispatcher;

import callback.HistoryCallback;

import com.pelvalor.mobileim.bean.ImMessage;
import com.pelvalor.mobileim.bean.SessionBean;
import com.pelvalor.mobileim.bean.SessionListBean;
import com.pelvalor.mobileim.bean.enums.SessionTypeEnum;
import com.pelvalor.mobileim.model.IMessage;

import connection.ImConnectionMonitor;
import dispatch.ImMessageDispatcher;
import im.ImConfig;
import imapi.ImServiceRegistry;
import message.MessageListener;
import message.TransBufferListener;

import net.openmob.mobileimsdk.server.protocal.Protocal;

import store.SessionStore;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * IM client: one link to the IM server at ImConfig.IM_IP:IM_PORT, opened by login.
 *
 * A frame is one line of tab-separated fields (the JSON in it holds no tab or line break).
 * Client to server: LOGIN appKey userId token extra; SEND fp to typeu dataContent; LOGOUT.
 * Server to client: LOGIN code; ACK fp code msgId; MSG fp from typeu dataContent; KICK status;
 * ERROR code text. typeu is 1 for a P2P message and 2 for a group message, dataContent is
 * ImMessage.toMsgJson() and the server adds the message "id" to it when it relays it.
 *
 * Connecting and writing run on one background thread. Received frames, listeners and callbacks
 * run on the main thread; received messages go through MessageDispatcher, which stores them.
 */
public class ChatManager implements ImSocketClient.FrameListener {

    public interface LoginStatusListener {
        /** isConnecting: the server accepted the login; errorCode is then 0, 2 on a connect timeout. */
        void onStatusChanged(boolean isConnecting, int errorCode);
    }

    public interface MessageSendCallback {
        /** fp: the fingerprint the message was sent with, by which callers find their list entry. */
        void onMessageSent(ImMessage message, boolean success, int code, String fp);
    }

    public static final int CODE_OK = 0;
    public static final int CODE_CONNECT_FAILED = 1;
    public static final int CODE_TIMEOUT = 2;
    public static final int CODE_NOT_CONNECTED = -1;
    public static final int TYPE_P2P = 1;
    public static final int TYPE_GROUP = 2;
    public static final int CONNECT_TIMEOUT_MILLIS = 10000;

    /** Sent with each login; it names the app to the IM server. */
    public static String imSdkKey;
    public static ChatManager instance;

    public Context context;
    public volatile String currentUserId;
    public volatile ImSocketClient link;
    public LoginStatusListener loginStatusListener;
    public final ImMessageDispatcher statusDispatcher = new ImMessageDispatcher();
    public final MessageDispatcher messageDispatcher = new MessageDispatcher();
    public final GroupManager groupManager = new GroupManager();
    public final UnreadCounter unreadCounter = new UnreadCounter();
    /** Unread received messages by session id, until markRead. */
    public final Map<String, Integer> unreadCounts = new HashMap<>();
    public final Map<String, PendingSend> pendingSends = new ConcurrentHashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "im-io");
        thread.setDaemon(true);
        return thread;
    });

    public static ChatManager getInstance() {
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    public static void initialize(Context context) {
        getInstance().context = context;
        getInstance().init();
    }

    /**
     * The app's login state at start: a logged-in user becomes the current IM user. No link is
     * opened here; login does that.
     */
    public static void setLoginState(boolean loggedIn, String userId) {
        if (loggedIn) {
            getInstance().setCurrentUserId(userId);
        }
        getInstance().statusDispatcher.dispatchUserState(loggedIn ? 1 : 0);
    }

    /**
     * Starts the state of a new IM user: no unread messages. Listeners stay.
     */
    public void init() {
        unreadCounts.clear();
        messageDispatcher.addChatListener(unreadCounter);
        messageDispatcher.addTransListener(unreadCounter);
    }

    public Context getContext() {
        return context;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * Messages are stored per user, so a new user id switches the database to that user's.
     */
    public void setCurrentUserId(String userId) {
        if (!TextUtils.isEmpty(userId) && !userId.equals(currentUserId)) {
            DbHelper.useDatabase(userId);
        }
        currentUserId = userId;
    }

    public boolean isCurrentUser(String userId) {
        return !TextUtils.isEmpty(userId) && userId.equals(currentUserId);
    }

    /**
     * Opens a new link (closing the old one) and logs the user in; the LoginStatusListener gets
     * the result. extra is the signed device JSON.
     */
    public void login(final String userId, final String token, final String extra) {
        setCurrentUserId(userId);
        io.execute(() -> {
            closeLink();
            try {
                ImSocketClient opened = new ImSocketClient(ImConfig.IM_IP, ImConfig.IM_PORT, CONNECT_TIMEOUT_MILLIS, this);
                link = opened;
                opened.send("LOGIN", String.valueOf(imSdkKey), userId, String.valueOf(token), String.valueOf(extra));
            } catch (IOException | IllegalArgumentException e) {
                int code = e instanceof SocketTimeoutException ? CODE_TIMEOUT : CODE_CONNECT_FAILED;
                mainHandler.post(() -> notifyLoginStatus(false, code));
            }
        });
    }

    /**
     * Tells the server, closes the link and drops the user: the default database is used again.
     */
    public void logout() {
        io.execute(() -> {
            ImSocketClient current = link;
            if (current != null) {
                try {
                    current.send("LOGOUT");
                } catch (IOException e) {
                    // The link is closed next anyway.
                }
            }
            closeLink();
        });
        currentUserId = null;
        DbHelper.useDefaultDb();
        BlackListManager.getInstance().clear();
        statusDispatcher.dispatchLogout();
    }

    /** Closes the link without telling the server. */
    public void release() {
        io.execute(this::closeLink);
    }

    public void setStatusListener(LoginStatusListener listener) {
        loginStatusListener = listener;
    }

    public void setStatusListener(ImMessageDispatcher.ImMessageListener listener) {
        statusDispatcher.setListener(listener);
    }

    /** Every message: those that belong to no chat, e.g. online counts, and P2P chat messages. */
    public void addStatusObserver(MessageListener listener) {
        messageDispatcher.addOtherListener(listener);
        messageDispatcher.addChatListener(listener);
    }

    /** P2P chat messages. */
    public void addMessageObserver(MessageListener listener) {
        messageDispatcher.addChatListener(listener);
    }

    public void addMessageListener(MessageListener listener) {
        messageDispatcher.addChatListener(listener);
    }

    public void removeStatusObserver(MessageListener listener) {
        messageDispatcher.removeOtherListener(listener);
        messageDispatcher.removeChatListener(listener);
    }

    /** Removes a listener added as message or status observer. */
    public void removeMessageObserver(MessageListener listener) {
        messageDispatcher.removeChatListener(listener);
        messageDispatcher.removeOtherListener(listener);
    }

    public void removeMessageListener(MessageListener listener) {
        messageDispatcher.removeChatListener(listener);
    }

    /** Group messages. */
    public void addSessionObserver(TransBufferListener listener) {
        messageDispatcher.addTransListener(listener);
    }

    public void addTransBufferListener(TransBufferListener listener) {
        messageDispatcher.addTransListener(listener);
    }

    public void removeSessionObserver(TransBufferListener listener) {
        messageDispatcher.removeTransListener(listener);
    }

    public void removeTransBufferListener(TransBufferListener listener) {
        messageDispatcher.removeTransListener(listener);
    }

    /** Removes every message listener. */
    public void clearProtocolListener() {
        messageDispatcher.clearListeners();
        messageDispatcher.addChatListener(unreadCounter);
        messageDispatcher.addTransListener(unreadCounter);
    }

    public int getUnreadCount() {
        int total = 0;
        for (int count : unreadCounts.values()) {
            total += count;
        }
        return total;
    }

    /** Clears the unread count of the session and marks it read on the server up to msgId. */
    public void markRead(String sessionId, String msgId) {
        unreadCounts.remove(sessionId);
        ImServiceRegistry.chatService.deleteByKey(sessionId, msgId);
    }

    /** Older messages of a session, before lastMsgId. */
    public void loadHistoryMessages(String sessionId, String lastMsgId, HistoryCallback<List<ImMessage>> callback) {
        ImServiceRegistry.chatService.fetchRecords(sessionId, lastMsgId, callback);
    }

    /** Unread messages of a session, after msgId. */
    public void loadMessages(String sessionId, String msgId, HistoryCallback<List<ImMessage>> callback) {
        ImServiceRegistry.chatService.fetchMessages(sessionId, msgId, callback);
    }

    /** The session list, stored in SessionStore; its black lists replace those of BlackListManager. */
    public void loadSessions(final HistoryCallback<List<SessionBean>> callback) {
        ImServiceRegistry.chatService.register(new HistoryCallback<SessionListBean>() {
            @Override
            public void onSuccess(SessionListBean result) {
                BlackListManager.getInstance().replaceAll(result.getSession2BlackList());
                SessionStore.getInstance().saveSessions(result.getContent());
                callback.onSuccess(result.getContent());
            }

            @Override
            public void onError() {
                callback.onError();
            }
        });
    }

    public GroupManager getGroupManager() {
        return groupManager;
    }

    /** sessionType: SessionTypeEnum value of the chat; targetId: the peer user or the group. */
    public void sendImMessage(ImMessage message, String targetId, int sessionType, MessageSendCallback callback) {
        sendImMessage(message, message.toMsgJson(), targetId, sessionType, message.getFp(), callback);
    }

    /**
     * Sends msgJson as the message: SEND_GOING until the server answers, then SEND_SUCCEED with the
     * server's message id, or SEND_FAILED. The status is saved before the callback runs.
     */
    public void sendImMessage(ImMessage message, String msgJson, String peerId, int sessionType, String fp, MessageSendCallback callback) {
        message.setMessageStatus(IMessage.MessageStatus.SEND_GOING);
        pendingSends.put(fp, new PendingSend(message, callback));
        sendFrame(fp, peerId, sessionType, msgJson);
    }

    /** Sends a ready JSON body; the callback gets no message. */
    public void sendTextMessage(String peerId, String body, int sessionType, MessageSendCallback callback) {
        String fp = Protocal.genFingerPrint();
        pendingSends.put(fp, new PendingSend(null, callback));
        sendFrame(fp, peerId, sessionType, body);
    }

    /** Uploads the file of a media message, then sends the message. */
    public void sendMessageTo(String filePath, ImMessage message, final String targetId, final int sessionType, final MessageStatusCallback callback) {
        ImServiceRegistry.messageSender.send(filePath, message, new ImMessageSender.SendCallback() {
            @Override
            public void onSendProgress(ImMessage uploading, int progress) {
                callback.onProgress(uploading, progress);
            }

            @Override
            public void onSendSucceed(ImMessage uploaded) {
                sendImMessage(uploaded, targetId, sessionType, (sent, success, code, fp) -> {
                    if (success) {
                        callback.onSuccess(sent);
                    } else {
                        callback.onFailure(sent);
                    }
                });
            }

            @Override
            public void onSendFailed(ImMessage failed) {
                callback.onFailure(failed);
            }
        });
    }

    /** Uploads the file of a media message; the listener sends it (resend) once it is uploaded. */
    public void sendMessageWithListener(String filePath, ImMessage message, final callback.ImMessageSender.SendCallback listener) {
        ImServiceRegistry.messageSender.send(filePath, message, new ImMessageSender.SendCallback() {
            @Override
            public void onSendProgress(ImMessage uploading, int progress) {
                listener.onProgress(uploading, progress);
            }

            @Override
            public void onSendSucceed(ImMessage uploaded) {
                listener.resend(uploaded);
            }

            @Override
            public void onSendFailed(ImMessage failed) {
                listener.onStatusChanged(failed);
            }
        });
    }

    private void sendFrame(String fp, String peerId, int sessionType, String dataContent) {
        String typeu = String.valueOf(sessionType == SessionTypeEnum.GROUP.getValue() ? TYPE_GROUP : TYPE_P2P);
        io.execute(() -> {
            try {
                ImSocketClient current = link;
                if (current == null) {
                    throw new IOException("IM not connected");
                }
                current.send("SEND", fp, peerId, typeu, dataContent);
            } catch (IOException e) {
                mainHandler.post(() -> finishSend(fp, CODE_NOT_CONNECTED, null));
            }
        });
    }

    private void finishSend(String fp, int code, String msgId) {
        PendingSend pending = pendingSends.remove(fp);
        if (pending == null) {
            return;
        }
        if (pending.message != null) {
            if (code == CODE_OK) {
                pending.message.setMsgId(msgId);
            }
            pending.message.setMessageStatus(code == CODE_OK ? IMessage.MessageStatus.SEND_SUCCEED : IMessage.MessageStatus.SEND_FAILED);
            pending.message.saveUpdate();
        }
        if (pending.callback != null) {
            pending.callback.onMessageSent(pending.message, code == CODE_OK, code, fp);
        }
    }

    /** On the io thread. Sends still waiting for an answer fail. */
    private void closeLink() {
        ImSocketClient current = link;
        link = null;
        if (current != null) {
            current.close();
        }
        mainHandler.post(this::failPendingSends);
    }

    private void failPendingSends() {
        for (String fp : new ArrayList<>(pendingSends.keySet())) {
            finishSend(fp, CODE_NOT_CONNECTED, null);
        }
    }

    private void notifyLoginStatus(boolean success, int code) {
        if (loginStatusListener != null) {
            loginStatusListener.onStatusChanged(success, code);
        }
    }

    @Override
    public void onFrame(final ImSocketClient from, final String[] fields) {
        if ("KICK".equals(fields[0])) {
            // The server closes a kicked link: that is no drop to report.
            from.close();
        }
        mainHandler.post(() -> {
            if (from != link) {
                return;
            }
            switch (fields[0]) {
                case "LOGIN":
                    int code = Integer.parseInt(fields[1]);
                    notifyLoginStatus(code == CODE_OK, code);
                    if (code == CODE_OK) {
                        statusDispatcher.dispatchOnlineStatus(0);
                    }
                    break;
                case "ACK":
                    finishSend(fields[1], Integer.parseInt(fields[2]), fields[3]);
                    break;
                case "MSG":
                    messageDispatcher.onTransBuffer(fields[1], fields[2], fields[4], Integer.parseInt(fields[3]));
                    break;
                case "KICK":
                    link = null;
                    failPendingSends();
                    statusDispatcher.dispatchOnlineStatus(Integer.parseInt(fields[1]));
                    break;
                case "ERROR":
                    messageDispatcher.onErrorResponse(Integer.parseInt(fields[1]), fields[2]);
                    break;
            }
        });
    }

    @Override
    public void onClosed(final ImSocketClient from) {
        mainHandler.post(() -> {
            if (from == link) {
                link = null;
                failPendingSends();
                ImConnectionMonitor.notifyDisconnected();
            }
        });
    }

    /** A message waiting for the server's ACK. */
    public static class PendingSend {
        public final ImMessage message;
        public final MessageSendCallback callback;

        public PendingSend(ImMessage message, MessageSendCallback callback) {
            this.message = message;
            this.callback = callback;
        }
    }

    /** Counts received messages of other users by session. */
    public class UnreadCounter implements MessageListener, TransBufferListener {
        @Override
        public void onImMessageReceived(ImMessage message, String fingerPrint, String dataContent, int type) {
            count(message);
        }

        @Override
        public void onTransBufferReceived(ImMessage message, String fingerPrint, String dataContent, int type) {
            count(message);
        }

        private void count(ImMessage message) {
            if (!isCurrentUser(message.getSenderId())) {
                Integer count = unreadCounts.get(message.getSessionId());
                unreadCounts.put(message.getSessionId(), count == null ? 1 : count + 1);
            }
        }
    }
}
