/*
 * A User that adds an int status and overrides isFollowed and setFollowed to use its own followed
 * field instead of the inherited behaviour.
 */
package com.vellano.vellano.ui.im.model;

import com.vellano.vellano.ui.user.model.User;

public class ImSendUser extends User {
    public int status;

    public boolean followed;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public boolean isFollowed() {
        return followed;
    }

    @Override
    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
