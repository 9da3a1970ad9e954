/*
 * Fetches share content from /content/share with a GET request, then passes it to ShareCallback.
 * The response is parsed into a ShareContentBean in asyncExecute and delivered in onSucceed. On
 * failure, a toast is shown and null is delivered. The prefix constants form request codes, and
 * the other constants name business types.
 */
package app.share2;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.Toast;

import com.vellano.vellano.R;
import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.share.model.ShareContentBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import json.JsonParser;

/**
 * 分享相关请求
 */
public class SharePresenter extends BasePresenter {

    public ShareCallback callback;

    public Context context;
    /**
     * Responses are matched by substring, so any URL containing this path is treated as a share
     * response.
     */
    public final String shareUrl = "/content/share";

    /**
     * A prefix plus a business type forms the request code; for example, WECHAT_PREFIX + LIVE
     * gives "wx_live".
     */
    public static final String QQ_PREFIX = "qq_";

    public static final String QZONE_PREFIX = "qz_";

    public static final String WECHAT_PREFIX = "wx_";

    public static final String WECHAT_FRIENDS_PREFIX = "wf_";

    public static final String WEIBO_PREFIX = "wb_";

    /**
     * 邀请好友参加活动
     */
    public final static String INVITE_LIVE = "invite_live";

    /**
     * 分享直播间
     */
    public final static String LIVE = "live";

    /**
     * 分享游戏房间
     */
    public final static String GAME_ROOM = "gameroom";

    /**
     * 分享动态
     */
    public final static String TIMELINE = "timeline";

    public final static String YIYA = "yiya";

    /**
     * 邀请
     */

    public final static String INVITE = "invite";

    /**
     * 下载
     */

    public final static String DOWNLOAD = "download";

    /**
     * 打赏转盘
     */

    public final static String SUPPORT = "support";

    public final static String QUSANS = "qusans";

    /**
     * 每日答题
     */
    public final static String ANSWER = "answer";

    /**
     * 课程分享
     */
    public final static String LESSON = "lesson";

    /**
     * 课程详情分享
     */
    public final static String LESSON_DETAIL = "lessonDetail";

    /**
     * 迴文
     */
    public final static String PALINDROME = "palindr";

    /**
     * 推介书籍
     */
    public final static String EPUB = "epub";

    /**
     * 广告
     */
    public final static String BANNER = "banner";

    /**
     * 广告
     */
    public final static String ADVERT = "advert";

    /**
     * 随喜分享
     */
    public final static String BUD_CONTENT = "cyvador";

    /**
     * 随喜活动分享
     */
    public final static String BUD_ACTIVITY = "lorreria";

    /**
     * 佛寺分享
     */
    public final static String TEMPLE = "temple";

    /**
     * 佛寺详情
     */
    public final static String TEMPLE_ITEM = "templeItem";

    /**
     * 套餐购买
     */
    public final static String ITEM_ORDER = "itemOrder";

    public SharePresenter(Context context, ShareCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void share(String id, String businessType, String attachId, String requestCode) {
        Map<String, Object> parameter = new HashMap<>();
        // id, businessType and requestCode are always sent, even when null. attachId is added only
        // when it is neither null nor empty.
        parameter.put("id", id);
        parameter.put("businessType", businessType);
        parameter.put("requestCode", requestCode);
        if (!TextUtils.isEmpty(attachId)) {
            parameter.put("attachId", attachId);
        }
        get(getUrl(shareUrl), parameter, context);
    }

    @Override
    public Object asyncExecute(String url, ResultModel result) {
        if (url.contains(shareUrl)) {
            // Only share responses are parsed into ShareContentBean; other URLs use the base
            // handling.
            return JsonParser.parse(result.getData(), ShareContentBean.class);
        }
        return super.asyncExecute(url, result);
    }

    @Override
    public void onFailure(String url, ResultModel result) {
        super.onFailure(url, result);
        // This runs for any failed URL and always calls callback with null, so callback must not
        // be null.
        Toast.makeText(context, R.string.share_failed, Toast.LENGTH_SHORT).show();
        callback.onContentLoaded(null);
    }

    @Override
    public void onSucceed(String url, ResultModel result) throws JSONException, RemoteException {
        super.onSucceed(url, result);
        if (url.contains(shareUrl)) {
            // The cast expects the data model to be the ShareContentBean parsed for this URL in
            // asyncExecute.
            ShareContentBean contentBean = (ShareContentBean) result.getDataModel();
            callback.onContentLoaded(contentBean);
        }
    }

    public interface ShareCallback {
        void onContentLoaded(ShareContentBean contentBean);
    }
}
