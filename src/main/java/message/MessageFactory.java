/*
 * Builds outgoing chat messages of each content kind from the current user to a peer. Every
 * builder sets the receiver, the sender from ChatManager, the session type and CREATED status,
 * then calls createSessionId. Most builders also fill a MsgBody with the content and save the
 * message through MessageStore under its session id. The two black builders create no body and
 * save nothing, and hand the message back to the caller.
 */
package message;

import app.chat2.ChatManager;
import store.MessageStore;
import app.helper.BitmapUtils;

import com.pelvalor.mobileim.bean.ImMessage;
import com.pelvalor.mobileim.bean.MsgBody;
import com.pelvalor.mobileim.bean.enums.MessageTypeEnum;
import com.pelvalor.mobileim.bean.enums.SessionTypeEnum;
import com.pelvalor.mobileim.model.IMessage;


public class MessageFactory {
    /**
     * Width and height are read from the local file: index 0 of the returned array is used as
     * width and index 1 as height.
     */
    public static ImMessage createImageMessage(String peerId, String iconPath, SessionTypeEnum sessionType) {
        // The constructor takes the content type, while setMessageType below takes the session
        // type value.
        ImMessage imMessage = new ImMessage(MessageTypeEnum.IMAGE.getValue());

        imMessage.setReceiverId(peerId);
        // The sender is always the user the ChatManager singleton reports as current.
        imMessage.setSenderId(ChatManager.getInstance().getCurrentUserId());
        imMessage.setMessageType(sessionType.getValue());
        imMessage.setMessageStatus(IMessage.MessageStatus.CREATED);
        MsgBody msgBody = new MsgBody();
        int[] imageSize = BitmapUtils.getImageSize(iconPath);
        msgBody.setLocalUrl(iconPath);
        msgBody.setWidth(imageSize[0]);
        msgBody.setHeight(imageSize[1]);
        imMessage.setBody(msgBody);
        // Runs once the other fields are set, and the session id it sets is the key used by the
        // save call that follows.
        imMessage.createSessionId();

        MessageStore.getInstance().saveMessage(imMessage.getSessionId(), imMessage, false);

        return imMessage;
    }

    public static ImMessage createTextMessage(String peerId, String content, SessionTypeEnum sessionType){
        ImMessage imMessage = new ImMessage(MessageTypeEnum.TEXT.getValue());

        imMessage.setReceiverId(peerId);
        imMessage.setSenderId(ChatManager.getInstance().getCurrentUserId());
        imMessage.setMessageType(sessionType.getValue());
        imMessage.setMessageStatus(IMessage.MessageStatus.CREATED);
        MsgBody msgBody = new MsgBody();
        // The body carries only the text.
        msgBody.setText(content);
        imMessage.setBody(msgBody);
        imMessage.createSessionId();
        MessageStore.getInstance().saveMessage(imMessage.getSessionId(), imMessage, false);
        return imMessage;
    }

    /**
     * Creates a message with no body and does not save it, unlike the content builders.
     */
    public static ImMessage createBlackCancelMessage(String peerId, SessionTypeEnum sessionType){
        ImMessage imMessage = new ImMessage(MessageTypeEnum.BLACK_CANCEL.getValue());

        imMessage.setReceiverId(peerId);
        imMessage.setSenderId(ChatManager.getInstance().getCurrentUserId());
        imMessage.setMessageType(sessionType.getValue());
        imMessage.setMessageStatus(IMessage.MessageStatus.CREATED);
        imMessage.createSessionId();
        return imMessage;
    }

    /**
     * The recording is referenced by its local URL and carries the duration as given.
     */
    public static ImMessage createVoiceMessage( String peerId, String localUrl, int duration,SessionTypeEnum sessionType){
        ImMessage imMessage = new ImMessage(MessageTypeEnum.VOICE.getValue());

        imMessage.setReceiverId(peerId);
        imMessage.setSenderId(ChatManager.getInstance().getCurrentUserId());
        imMessage.setMessageType(sessionType.getValue());
        imMessage.setMessageStatus(IMessage.MessageStatus.CREATED);
        MsgBody msgBody = new MsgBody();
        msgBody.setLocalUrl(localUrl);
        msgBody.setDuration(duration);
        imMessage.setBody(msgBody);
        imMessage.createSessionId();
        MessageStore.getInstance().saveMessage(imMessage.getSessionId(), imMessage, false);
        return imMessage;
    }

    /**
     * Width and height are passed in by the caller, not read from the file as the image builder
     * does.
     */
    public static ImMessage createVideoMessage( String peerId, String localUrl,int duration, int width, int height,SessionTypeEnum sessionType){
        ImMessage imMessage = new ImMessage(MessageTypeEnum.VIDEO.getValue());

        imMessage.setReceiverId(peerId);
        imMessage.setSenderId(ChatManager.getInstance().getCurrentUserId());
        imMessage.setMessageType(sessionType.getValue());
        imMessage.setMessageStatus(IMessage.MessageStatus.CREATED);
        MsgBody msgBody = new MsgBody();
        msgBody.setLocalUrl(localUrl);
        msgBody.setDuration(duration);
        msgBody.setWidth(width);
        msgBody.setHeight(height);
        imMessage.setBody(msgBody);
        imMessage.createSessionId();
        MessageStore.getInstance().saveMessage(imMessage.getSessionId(), imMessage, false);
        return imMessage;
    }

    public static ImMessage createLocationMessage( String peerId, double lon, double lat,String address, SessionTypeEnum sessionType){
        ImMessage imMessage = new ImMessage(MessageTypeEnum.LOCATION.getValue());

        imMessage.setReceiverId(peerId);
        imMessage.setSenderId(ChatManager.getInstance().getCurrentUserId());
        imMessage.setMessageType(sessionType.getValue());
        imMessage.setMessageStatus(IMessage.MessageStatus.CREATED);
        MsgBody msgBody = new MsgBody();
        // Coordinates are stored as text, e.g. 116.5 becomes "116.5"; String.valueOf also turns a
        // null address into the text "null".
        msgBody.setLon(String.valueOf(lon));
        msgBody.setLat(String.valueOf(lat));
        msgBody.setAddress(String.valueOf(address));
        imMessage.setBody(msgBody);
        imMessage.createSessionId();
        MessageStore.getInstance().saveMessage(imMessage.getSessionId(), imMessage, false);
        return imMessage;
    }

    /**
     * Like the black-cancel builder, this one has no body and does not save.
     */
    public static ImMessage createBlackMessage(String peerId, SessionTypeEnum sessionType){
        ImMessage imMessage = new ImMessage(MessageTypeEnum.BLACK.getValue());

        imMessage.setReceiverId(peerId);
        imMessage.setSenderId(ChatManager.getInstance().getCurrentUserId());
        imMessage.setMessageType(sessionType.getValue());
        imMessage.setMessageStatus(IMessage.MessageStatus.CREATED);
        imMessage.createSessionId();
        return imMessage;
    }

    /**
     * The nickname goes into the body's text field next to the gift id, and the message is
     * addressed to targetId.
     */
    public static ImMessage createGiftMessage(String targetId, String giftId,String nickname, SessionTypeEnum sessionType){
        ImMessage imMessage = new ImMessage(MessageTypeEnum.GIFT.getValue());

        imMessage.setReceiverId(targetId);
        imMessage.setSenderId(ChatManager.getInstance().getCurrentUserId());
        imMessage.setMessageType(sessionType.getValue());
        imMessage.setMessageStatus(IMessage.MessageStatus.CREATED);
        MsgBody msgBody = new MsgBody();
        msgBody.setText(nickname);
        msgBody.setGiftId(giftId);
        imMessage.setBody(msgBody);
        imMessage.createSessionId();
        MessageStore.getInstance().saveMessage(imMessage.getSessionId(), imMessage, false);
        return imMessage;
    }
}
