/*
 * Contract for one chat message: type, body, send or receive status, string extras, timestamp and
 * direction. Nested enums define the direction and the status with its int codes.
 */
package com.pelvalor.mobileim.model;

import com.pelvalor.mobileim.bean.MsgBody;
import com.pelvalor.mobileim.bean.enums.MessageTypeEnum;

import java.util.HashMap;

public interface IMessage {
    enum Direct {
        /**
         * 发送
         */
        SEND,
        /**
         * 接收
         */
        RECEIVE
    }

    /**
     * Codes 0 to 4 cover the send side (created, sending, sent, failed, draft) and 5 to 7 cover
     * the receive side.
     */
    enum MessageStatus {
        CREATED(0,"CREATED"),
        SEND_GOING(1,"SEND_GOING"),
        SEND_SUCCEED(2,"SEND_SUCCEED"),
        SEND_FAILED(3,"SEND_FAILED"),
        SEND_DRAFT(4,"SEND_DRAFT"),
        RECEIVE_GOING(5,"RECEIVE_GOING"),
        RECEIVE_SUCCEED(6,"RECEIVE_SUCCEED"),
        RECEIVE_FAILED(7,"RECEIVE_FAILED");

        public String name;
        public int value;

        MessageStatus(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public final int getValue() {
            return this.value;
        }

        /**
         * Linear search by code; any code outside 0 to 7, such as -1, yields CREATED instead of
         * null.
         */
        public static MessageStatus typeOfValue(int i) {
            for (MessageStatus msgType : values()) {
                if (msgType.getValue() == i) {
                    return msgType;
                }
            }
            return CREATED;
        }
    }

    // 单条消息类型(文本、图片、音频、系统消息及各个自定义消息的具体类型)
    public MessageTypeEnum getType();

    // 单条消息内容主体。

    public MsgBody getBody();

    // 收发状态
    public MessageStatus getMessageStatus();

    /**
     * Declared as HashMap, not Map, so implementations must return that class or a subclass.
     */
    public HashMap<String, String> getExtras();

    // 消息时间
    public long getTime();

    // 消息方向
    public Direct direct();
}
