/*
 * Builds the common request parameters that every instance starts with. Token and uid come from
 * the current user session, and each is added only when non-empty. Fixed OS, device, release
 * channel and bundle id values follow.
 */
package com.vellano.vellano.common;

import common.ChannelHelper;

import app.net.BaseParams;

import app.core.UserSession;

import android.text.TextUtils;

public class XTParamCommom extends BaseParams {
    public XTParamCommom() {
        super();
        String token = UserSession.getInstance(StarTApplication.getInstance()).getToken();
        if (!TextUtils.isEmpty(token)) {
            super.add("token", token);
        }

        String userId = UserSession.getInstance(StarTApplication.getInstance()).getUserId();
        if (!TextUtils.isEmpty(userId)) {
            super.add("uid", userId);
        }

        super.add("osType", "ANDROID");
        super.add("deviceType", "MOBILE");
        super.add("releaseChannel", ChannelHelper.getChannel(StarTApplication.getInstance()));
        super.add("bundleId", "com.bwsq.vellano");
    }
}
