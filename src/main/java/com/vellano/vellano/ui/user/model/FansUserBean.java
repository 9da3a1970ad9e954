/*
 * Extends User with an answer count and with invited and manager flags for one listed user. It
 * declares its own followed field, which hides User.followed, and overrides isFollowed and
 * setFollowed to use that field. The other overrides only delegate to User and add no behaviour.
 */
package com.vellano.vellano.ui.user.model;

public class FansUserBean extends User {

    public String answerCount;
    /**
     * Separate from User.followed, so code that reads the superclass field directly, including
     * User.clone, does not see values set through setFollowed here.
     */
    public boolean followed;
    public boolean invited;
    public boolean manager;

    public String getAnswerCount() {
        return answerCount;
    }

    @Override
    public String getAvatarUrl() {
        return super.getAvatarUrl();
    }

    @Override
    public String getFansCount() {
        return super.getFansCount();
    }

    @Override
    public String getNickname() {
        return super.getNickname();
    }

    @Override
    public String getSignatureText() {
        return super.getSignatureText();
    }

    @Override
    public int getUserType() {
        return super.getUserType();
    }

    @Override
    public boolean isFollowed() {
        return followed;
    }

    public boolean isInvited() {
        return invited;
    }

    public boolean isManager() {
        return manager;
    }

    public void setAnswerCount(String answerCount) {
        this.answerCount = answerCount;
    }

    @Override
    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }
}
