/*
 * Holds the server's session list response: the sessions in session2MaxIdMsg and a map from string
 * keys to lists of strings in session2BlackList. getContent returns the same list as
 * getSession2MaxIdMsg.
 */
package com.pelvalor.mobileim.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SessionListBean implements Serializable {
    public List<SessionBean> session2MaxIdMsg;
    public Map<String, List<String>> session2BlackList;

    public List<SessionBean> getContent() {
        return session2MaxIdMsg;
    }

    public Map<String, List<String>> getSession2BlackList() {
        return session2BlackList;
    }

    public List<SessionBean> getSession2MaxIdMsg() {
        return session2MaxIdMsg;
    }

    public void setSession2BlackList(Map<String, List<String>> session2BlackList) {
        this.session2BlackList = session2BlackList;
    }

    public void setSession2MaxIdMsg(List<SessionBean> session2MaxIdMsg) {
        this.session2MaxIdMsg = session2MaxIdMsg;
    }
}
