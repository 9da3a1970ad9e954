/*
 * Tells the server that a share finished. reportComplete builds a request code from the share
 * target and the business type, then posts the user id, type and code to the complete-share path.
 * A target id that buildRequestCode does not map gives an empty code, and nothing is sent.
 */
package app.share2;

import app.net.StringUtils;

import app.core.UserSession;

import android.app.Activity;

import com.vellano.vellano.common.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享成功
 */
public class ShareCompletePresenter extends BasePresenter {


    public static final String COMPLETE_SHARE_PATH = "/content/complete-share";


    /**
     * 分享完成
     *
     * @param shareTo      分享目标
     * @param businessType 业务类型
     */
    public void reportComplete(int shareTo, String businessType, Activity activity) {
        // buildRequestCode has no side effects, so calling it again below yields the same string.
        // For example, shareTo 3 with "live" gives "wx_live".
        if (StringUtils.isEmpty(buildRequestCode(shareTo, businessType))) {
            return;
        }
        Map<String, Object> bodys = new HashMap<String, Object>();
        bodys.put("shareUserId", UserSession.getInstance(activity).getUserId());
        bodys.put("businessType", businessType);
        bodys.put("requestCode", buildRequestCode(shareTo, businessType));
        post(getUrl(COMPLETE_SHARE_PATH), bodys, activity.getApplication());
    }


    private String buildRequestCode(int shareTo, String businessType) {
        // The ids come from ShareManager, and the prefixes are the same as SharePresenter's. A
        // null businessType still yields a non-empty code such as "qq_null".
        switch (shareTo) {
            case ShareManager.SHARE_TO_QQ:
                return "qq_" + businessType;
            case ShareManager.SHARE_TO_QZONE:
                return "qz_" + businessType;
            case ShareManager.SHARE_TO_WECHAT:
                return "wx_" + businessType;
            case ShareManager.SHARE_TO_WECHAT_FRIENDS:
                return "wf_" + businessType;
            case ShareManager.SHARE_TO_WEIBO:
                return "wb_" + businessType;
        }
        return "";
    }
}
