/*
 * Runs a share started from a ShareActivity. shareTo checks that the target app is installed, then
 * asks SharePresenter for share content using a prefixed request code. contentCallback turns the
 * loaded bean into a ShareInfo, and shareContent hands it to WeChatShare for timeline or session.
 * WeChat results return through ShareWxListener to shareListener. setShareListener must come
 * before shareTo, which calls the listener without a null check. The stored shareTo value links
 * the request step to the later content step.
 */
package app.share2;

import app.net.AppUtils;
import app.net.LogUtils;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.share.ShareActivity;

import app.share.ShareInfo;
import app.share.WeChatShare;

/**
 * 获取SHARE DATA,触发微信分享
 */
public class ShareManager {

    public static final String LOG_TAG = "share";

    public static final String BUSINESS_TYPE = "businessType";
    public static final String BUSINESS_ID = "businessId";
    public static final String ATTACH_ID = "attachidId";
    public static final String SHARE_TO = "shareTo";
    public static final String SHARE_DATA = "share_data";

    /**
     * These target ids match the mapping in ShareCompletePresenter.buildRequestCode.
     */
    public static final int SHARE_TO_QQ = 1;
    public static final int SHARE_TO_QZONE = 2;
    public static final int SHARE_TO_WECHAT = 3;
    public static final int SHARE_TO_WECHAT_FRIENDS = 4;
    public static final int SHARE_TO_WEIBO = 5;

    /**
     * -1 means no target has been chosen yet; shareContent only logs it.
     */
    public int shareTo = -1;
    public ShareActivity activity;
    public WeChatShare shareHandler;

    public String businessType;
    public String businessId;
    public String attachId;

    public ShareListener shareListener;
    public SharePresenter sharePresenter;

    public ShareInfo shareData;


    /**
     * Created with this manager, so WeChat callbacks read whichever shareListener is current when
     * they arrive.
     */
    public WeChatShare.ShareCallback wxShareListener = new ShareWxListener(this);


    /**
     * Used when share content is fetched from the server by business id, type and attach id.
     */
    public ShareManager(ShareActivity activity, String businessType, String businessId, String attachId) {
        this.activity = activity;
        this.businessType = businessType;
        this.businessId = businessId;
        this.attachId = attachId;
    }

    /**
     * Used with a ready-made ShareInfo that setShareTo shares directly, with no server request.
     */
    public ShareManager(ShareActivity activity, ShareInfo shareData) {
        this.activity = activity;
        this.shareData = shareData;
    }


    public void onCreate(Bundle savedInstanceState, Intent intent) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private boolean isQqInstalled() {
        return AppUtils.isPackageInstalled(activity, "com.tencent.mobileqq");
    }

    private boolean isWechatInstalled() {
        return AppUtils.isPackageInstalled(activity, "com.tencent.mm");
    }

    public void setBusinessId(String value) {
        this.businessId = value;
    }

    public void shareTo(int targetId) {
        // Stored before the request because contentCallback later calls shareContent, which
        // dispatches on this field.
        shareTo = targetId;

        switch (shareTo) {
            case SHARE_TO_QQ:
                // When QQ is missing, the listener is told and a toast is shown, and no request
                // goes out. QZONE checks for the QQ app too.
                if (!isQqInstalled()) {
                    shareListener.onNotInstalled();
                    Toast.makeText(activity, R.string.need_install_qq, Toast.LENGTH_SHORT).show();
                    return;
                }
                // For example, businessType "live" becomes the request code "qq_live".
                requestShare(SharePresenter.QQ_PREFIX + businessType);
                break;
            case SHARE_TO_QZONE:
                if (!isQqInstalled()) {
                    shareListener.onNotInstalled();
                    Toast.makeText(activity, R.string.need_install_qq, Toast.LENGTH_SHORT).show();
                    return;
                }
                requestShare(SharePresenter.QZONE_PREFIX + businessType);
                break;
            case SHARE_TO_WECHAT_FRIENDS:
                if (!isWechatInstalled()) {
                    shareListener.onNotInstalled();
                    Toast.makeText(activity, R.string.need_install_wechat, Toast.LENGTH_SHORT).show();
                    return;
                }
                requestShare(SharePresenter.WECHAT_FRIENDS_PREFIX + businessType);
                break;
            case SHARE_TO_WECHAT:
                if (!isWechatInstalled()) {
                    shareListener.onNotInstalled();
                    Toast.makeText(activity, R.string.need_install_wechat, Toast.LENGTH_SHORT).show();
                    return;
                }
                requestShare(SharePresenter.WECHAT_PREFIX + businessType);
                break;
            case SHARE_TO_WEIBO:
                // Weibo sends no request and calls no listener method.
                break;
            default:
                // Unknown ids are reported as a failure to the listener.
                shareListener.onShareFailed();
                LogUtils.debug(LOG_TAG, "unknow shareto " + shareTo);
        }
    }

    public void setShareListener(ShareListener listener) {
        shareListener = listener;
    }

    public void openShare(int shareTo) {
        // Only the two WeChat targets open an app; QQ and QZONE do nothing.
        switch (shareTo) {
            case SHARE_TO_QZONE:
            case SHARE_TO_QQ:
                break;
            case SHARE_TO_WECHAT_FRIENDS: //fall
            case SHARE_TO_WECHAT:
                getShareHandler().openWeChat();
                break;
            default:
                LogUtils.debug(LOG_TAG, "unknow openShare " + this.shareTo);
        }
    }

    public void release() {
        if (shareHandler != null) {
            // Nulling the handler makes the next getShareHandler build a fresh WeChatShare.
            shareHandler.release();
            shareHandler = null;
        }
    }

    private SharePresenter getSharePresenter() {
        if (sharePresenter == null) {
            // Created once on first use, with contentCallback as its receiver.
            sharePresenter = new SharePresenter(activity, contentCallback);
        }
        return sharePresenter;
    }

    //----------------------------------------------------------------------------------------------

    public void shareContent(ShareInfo item) {
        // The activity is flagged before dispatch, even for targets that then do nothing.
        this.activity.pendingFinish = true;
        switch (shareTo) {
            case SHARE_TO_QQ:
            case SHARE_TO_QZONE:
                break;
            case SHARE_TO_WECHAT_FRIENDS:
                // WECHAT_FRIENDS posts to the timeline, while WECHAT sends to a chat session.
                getShareHandler().shareToTimeline(item);
                break;
            case SHARE_TO_WECHAT:
                getShareHandler().shareToSession(item);
                break;
            case SHARE_TO_WEIBO:
                break;
            default:
                LogUtils.debug(LOG_TAG, "unknow shareto " + shareTo);
        }
    }

    private WeChatShare getShareHandler() {
        if (shareHandler == null) {
            shareHandler = new WeChatShare(activity, wxShareListener);
        }
        return shareHandler;
    }

    public SharePresenter.ShareCallback contentCallback = (item) -> {

        // A null bean comes from SharePresenter.onFailure, after its toast, and is reported here
        // as onNotInstalled. Unlike shareTo, this path checks the listener for null.
        if (item != null) {
            ShareInfo shareInfo = new ShareInfo();
            // The server bean's cover, title, content and link are copied into a ShareInfo marked
            // shareType 2.
            shareInfo.shareType = 2;
            shareInfo.imagePath = item.getCoverUrl();
            shareInfo.content = item.getTitle();
            shareInfo.description = item.getContent();
            shareInfo.url = item.getLinkUrl();
            shareContent(shareInfo);
        } else {
            if (shareListener != null) {
                shareListener.onNotInstalled();
            }
        }
    };


    public void setShareTo(int newShareTo) {
        shareTo = newShareTo;
        // This shares the constructor's ShareInfo directly, with no install check and no server
        // request.
        shareContent(this.shareData);
    }

    public void requestShare(String fullRequestCode) {
        // Uses the business id, type and attach id given to the constructor or to setBusinessId.
        getSharePresenter().share(businessId, businessType, attachId, fullRequestCode);
    }


    public interface ShareListener {
        void onShareSucceeded();

        void onShareFailed();

        void onNotInstalled();
    }
}
