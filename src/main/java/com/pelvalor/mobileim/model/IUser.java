/*
 * Minimal user contract with id, display name and avatar URL; IConversation.getUsers returns
 * these.
 */
package com.pelvalor.mobileim.model;

public interface IUser {
    //获取用户空间id
    String getId();

    //获取用户昵称
    String getUserName();

    //获取头像(url)
    String getAvatarUrl();
}
