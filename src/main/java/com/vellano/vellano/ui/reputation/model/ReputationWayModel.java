package com.vellano.vellano.ui.reputation.model;

import com.vellano.vellano.common.BaseModel;

/**
 * One way of earning reputation, and whether the user has already done it.
 */
public class ReputationWayModel extends BaseModel {
    public String name;
    public boolean finished;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
