/*
 * Contract for a chat conversation as a list shows it: id, participants, avatar, title, local
 * unread count, creation time, and a last message that can be read and replaced.
 */
package com.pelvalor.mobileim.model;

import java.util.Date;
import java.util.List;

public interface IConversation {
    //获取会话标识
    String getId();

    //所属人群
    List<IUser> getUsers();

    //会话头像
    String getConvPhoto();

    //会话标题
    String getConvTitle();

    //本地显示未读数
    int getUnreadCount();

    //最后一条消息
    IMessage getLastMsg();

    Date getCreatedAt();

    void setLastMsg(IMessage msg);
}
