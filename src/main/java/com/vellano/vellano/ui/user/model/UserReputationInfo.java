/*
 * Holds a user's reputation level, current points and nextLevelRequired value as primitives, with
 * plain accessors and a copy method.
 */
package com.vellano.vellano.ui.user.model;

import com.vellano.vellano.common.BaseModel;

import java.io.Serializable;

public class UserReputationInfo extends BaseModel implements Serializable {

    public int level;
    public long nextLevelRequired;
    public long point;

    public int getLevel() {
        return level;
    }

    public long getNextLevelRequired() {
        return nextLevelRequired;
    }

    public long getPoint() {
        return point;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNextLevelRequired(long nextLevelRequired) {
        this.nextLevelRequired = nextLevelRequired;
    }

    public void setPoint(long point) {
        this.point = point;
    }

    @Override
    public UserReputationInfo clone(){
        UserReputationInfo clone = new UserReputationInfo();
        clone.level = this.level;
        clone.nextLevelRequired = this.nextLevelRequired;
        clone.point = this.point;
        return clone;
    }
}
