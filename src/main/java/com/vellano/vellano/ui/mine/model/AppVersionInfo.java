package com.vellano.vellano.ui.mine.model;

import com.vellano.vellano.common.BaseModel;

/**
 * Reply of GET /config/latest-version: whether a newer version exists, whether it must be
 * installed, and its name.
 */
public class AppVersionInfo extends BaseModel {
    public boolean haveUpgrade;
    public boolean forceUpgrade;
    public String upgradeVersionName;

    public boolean isHaveUpgrade() {
        return haveUpgrade;
    }

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }

    public String getUpgradeVersionName() {
        return upgradeVersionName;
    }
}
