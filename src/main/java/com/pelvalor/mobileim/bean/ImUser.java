/*
 * Represents a chat user with an id, name, avatar and type. Equality and hashing use only the id,
 * and the natural order sorts by user name.
 */
package com.pelvalor.mobileim.bean;

import android.text.TextUtils;

import com.pelvalor.mobileim.model.IUser;

import java.io.Serializable;

public class ImUser implements IUser, Comparable<ImUser>, Serializable {
    public String avatar;
    public String id;
    public String username;
    public int userType;

    /**
     * Leaves username null, and compareTo then sorts it as an empty name.
     */
    public ImUser(String id) {
        this.id = id;
    }

    public ImUser(String id, String username, String avatar, int userType) {
        this.id = id;
        this.username = username;
        this.avatar = avatar;
        this.userType = userType;

    }

    @Override
    public boolean equals(Object o) {
        if ((o == null) || !(o instanceof ImUser)) {
            return false;
        }
        // A null or empty id is not equal to anything, including the same object.
        return !TextUtils.isEmpty(getId()) && getId().equals(((ImUser) o).getId());
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, the same as the empty string.
        return getId() == null ? 0 : getId().hashCode();
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the same avatar field as getAvatar.
     */
    @Override
    public String getAvatarUrl() {
        return avatar;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getUserName() {
        return username;
    }

    public int getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }


    public boolean isNormal() {
        // Every userType except 3 counts as normal.
        return userType != 3;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Writes the same username field as setUsername.
     */
    public void setUserName(String username) {
        this.username = username;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int compareTo(ImUser o) {
        // A null user name sorts as an empty one.
        String name = getUserName() == null ? "" : getUserName();
        // Uses case-sensitive String.compareTo, so "Zoe" sorts before "adam" because uppercase
        // letters come first.
        return name.compareTo(o.getUserName() == null ? "" : o.getUserName());
    }
}
