/*
 * Holds the envelope around a message: app id, sender and receiver, an id, raw dataContent, the
 * embedded ImMessage, a chat-kind code and a time. toJosn serializes the whole object, including
 * the nested message, with Gson.
 */
package com.pelvalor.mobileim.bean;

import com.google.gson.Gson;

public class ImMessageObj {
    public static final int TYPE_CHAT = 1; // 单聊
    public static final int TYPE_GROUP = 2; // 群聊
    public String appId;
    public String dataContent;
    public String from;
    public String id;
    public String to;
    public ImMessage msg;
    public int typeu;
    public long time;

    public String getAppId() {
        return appId;
    }


    public String getDataContent() {
        return dataContent;
    }

    public String getFrom() {
        return from;
    }


    public String getId() {
        return id;
    }


    public ImMessage getMsg() {
        return msg;
    }

    public long getTime() {
        return time;
    }


    public String getTo() {
        return to;
    }


    public int getTypeu() {
        return typeu;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDataContent(String dataContent) {
        this.dataContent = dataContent;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsg(ImMessage msg) {
        this.msg = msg;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setTypeu(int typeu) {
        this.typeu = typeu;
    }

    /**
     * Gson does not read the JsonField annotations, so the nested ImMessage is written with field
     * names such as "msgId" and includes fields that JsonField marks serialize = false, for
     * example status and bodyString.
     */
    public String toJosn() {
        return new Gson().toJson(this);
    }
}
