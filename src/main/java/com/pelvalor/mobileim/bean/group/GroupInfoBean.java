/*
 * Plain data holder for a group session: id, name, notice, avatar address, a member count and two
 * lists of user ids split into managers and ordinary members. Fields are public, and the getters
 * and setters only read or assign them, so callers may use either.
 */
package com.pelvalor.mobileim.bean.group;

import java.util.List;

public class GroupInfoBean {
    public String sessionId;//会话ID
    public String sessionName;//会话名称
    public String sessionNotice;//会话群公告
    public String sessionPic;//头像地址
    /**
     * Set on its own; nothing here keeps it equal to the combined sizes of managerUsers and
     * memberUsers.
     */
    public int userCount;//成员人数
    public List<String> managerUsers;//管理员组
    public List<String> memberUsers;//普通成员组

    public List<String> getManagerUsers() {
        return managerUsers;
    }

    public List<String> getMemberUsers() {
        return memberUsers;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getSessionNotice() {
        return sessionNotice;
    }

    public String getSessionPic() {
        return sessionPic;
    }

    public int getUserCount() {
        return userCount;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getManagerUsers.
     */
    public void setManagerUsers(List<String> managerUsers) {
        this.managerUsers = managerUsers;
    }

    /**
     * Same as for managers: the list is assigned by reference, and null is stored as given.
     */
    public void setMemberUsers(List<String> memberUsers) {
        this.memberUsers = memberUsers;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setSessionNotice(String sessionNotice) {
        this.sessionNotice = sessionNotice;
    }

    public void setSessionPic(String sessionPic) {
        this.sessionPic = sessionPic;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }
}
