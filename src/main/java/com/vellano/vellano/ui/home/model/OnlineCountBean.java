/*
 * Plain bean with two counts and an int message type. The counts are kept as Strings, so callers
 * must parse them before doing arithmetic and handle null or non-numeric text.
 */
package com.vellano.vellano.ui.home.model;

import com.vellano.vellano.common.BaseModel;

public class OnlineCountBean extends BaseModel {

    public String believerCount;
    public String masterCount;
    /**
     * No message type constants are defined here; an unset value reads as 0.
     */
    public int messageType;

    public String getBelieverCount() {
        return believerCount;
    }

    public String getMasterCount() {
        return masterCount;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setBelieverCount(String believerCount) {
        this.believerCount = believerCount;
    }

    public void setMasterCount(String masterCount) {
        this.masterCount = masterCount;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

}
