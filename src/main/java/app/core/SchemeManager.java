/*
 * Turns URLs into Intents and starts them. Every open* entry point funnels into resolveIntent,
 * which sends http(s) URLs to WebActivity and maps app links, whose scheme and host both equal
 * appScheme, by exact path to one private build method. The caller then starts the returned
 * Intent, for a result or not. A null Intent means the caller starts nothing; this happens on bad
 * input, an unknown path, or the login and pay paths that act on their own instead of returning an
 * Intent.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.mine.TopUpPresenter;
import app.net.LogUtils;
import app.net.StringUtils;
import util.ToastUtils;
import com.vellano.vellano.R;
import com.vellano.vellano.common.StarTApplication;
import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.im.IMActivity;
import com.vellano.vellano.ui.login.LoginChooseActivity;
import com.vellano.vellano.ui.mine.CoinLogActivity;
import com.vellano.vellano.ui.mine.RechargeActivity;
import com.vellano.vellano.ui.mine.SettingActivity;
import com.vellano.vellano.ui.mine.UserInvitationActivity;
import com.vellano.vellano.ui.question.AnswerDetailActivity;
import com.vellano.vellano.ui.question.QuestionDetailActivity;
import com.vellano.vellano.ui.thought.DynamicDetailActivity;
import com.vellano.vellano.ui.thought.PublishPicAndMessActivity;
import com.vellano.vellano.ui.user.FansActivity;
import com.vellano.vellano.ui.user.FollowedActivity;
import com.vellano.vellano.ui.user.IdentityVerifyActivity;
import com.vellano.vellano.ui.user.UserInfoActivity;
import com.vellano.vellano.ui.web.WebActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class SchemeManager {

    public final String LOG_TAG = "SchemeManager";

    /**
     * Created on the first getInstance call and then reused; the manager keeps no per-call state,
     * so one instance serves every caller.
     */
    public static SchemeManager instance = null;
    /**
     * Compared with Uri.getPath() exactly and case-sensitively. For this path the url query
     * parameter is expected URL-encoded and is decoded as UTF-8 in buildWebFromUrlIntent.
     */
    public final String pathWeb = "/web";  //urlEncoder
    public final String pathLive = "/live";
    public final String pathApplyLive = "/applylive";
    public final String pathDynamicDetail = "/dynamicdetail";
    public final String pathVideoDetail = "/videodetail";
    public final String pathUserSpace = "/userspace";
    public final String pathSetting = "/setting";
    public final String pathFollow = "/follow";
    public final String pathFans = "/fans";

    public static final String PATH_HOME = "/home";
    public final String pathMyXtCurrency = "/myxtcurrency";
    public final String pathMyIncome = "/myincome";
    public final String pathContributionList = "/contributionlist";
    public final String pathUploadVideo = "/uploadvideo";
    public final String pathQuestionDetail = "/questiondetail";
    public final String pathAnswerDetail = "/answerdetail";
    public final String pathUploadTxPic = "/uploadtxpic";
    /**
     * The prefix checks in resolveIntent are case-sensitive, and because "https" begins with
     * "http", a url matching SCHEME_HTTPS also matches SCHEME_HTTP.
     */
    public static final String SCHEME_HTTP = "http";
    public static final String SCHEME_HTTPS = "https";
    /**
     * Default request code for the open* overloads that take no explicit code, so their results
     * come back with 88.
     */
    public static final int REQUEST_CODE = 88;

    public final String pathLogin = "/login";
    public final String pathMoreTopic = "/moreTopic";
    public final String pathMoreTownUser = "/moreTownUser";
    public final String pathBoardList = "/boardlist";
    public final String pathMyMedal = "/myMedal";
    public final String pathLetter = "/letter";
    public final String pathAuthentication = "/authentication";
    public final String pathPublishInfo = "/publishInfo";
    public final String pathTemplatePage = "/templatePage";
    public final String pathMyRoomManager = "/myRoomManager";
    public final String pathGameRoom = "/gameRoom";
    public final String pathQuickCharge = "/quickCharge";

    public final String pathWebPay = "/webPay";
    public final String pathMyOffice = "/myOffice";
    public final String pathBalanceDetail = "/balanceDetail";
    /**
     * Read from the string resource when the class is first loaded, so
     * StarTApplication.getInstance() must already return the running application before any static
     * member of this class is touched.
     */
    public static final String appScheme = StarTApplication.getInstance().getString(R.string.scheme_app);
    /**
     * The host is the same string as the scheme, so an app link has the form
     * <scheme>://<scheme>/<path>?<query>, which is the prefix appBaseUrl builds.
     */
    public static final String appHost = appScheme;
    public static final String appBaseUrl = appHost+"://"+appHost;
    public final String pathRecharge = "/recharge";

    public static SchemeManager getInstance() {
        if (instance == null) {
            instance = new SchemeManager();
        }

        return instance;
    }

    public SchemeManager() {
    }

    // region Url 跳转模块
    public boolean openForFragment(Fragment fragment, String url) {
        // Starts without waiting for a result, with the default request code and no new task.
        return openForFragmentFull(fragment, url, false, REQUEST_CODE, false);
    }

    public boolean openForFragmentResult(Fragment fragment, String url, boolean forResult) {
        return openForFragmentFull(fragment, url, forResult, REQUEST_CODE, false);
    }

    public boolean openForFragmentWithCode(Fragment fragment, String url, boolean forResult, int requestCode) {
        return openForFragmentFull(fragment, url, forResult, requestCode, false);
    }

    /**
     * The Intent is resolved against the fragment's host activity; if the fragment is detached,
     * getActivity() returns null, resolveIntent returns null and this returns false. True means an
     * Intent was started here, either for a result with requestCode or plainly.
     */
    public boolean openForFragmentFull(Fragment fragment, String url, boolean forResult, int requestCode, boolean newTask) {
        Intent intent = resolveIntent(fragment.getActivity(), url, newTask);
        if (null != intent) {
            if (forResult) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivity(intent);
            }

            return true;
        }

        return false;
    }


    /**
     * Sets no NEW_TASK flag, so the context should be an Activity; Android requires
     * FLAG_ACTIVITY_NEW_TASK when starting from another kind of context, which openUrl(context,
     * url, true) provides.
     */
    public boolean open(Context context, String url) {
        return openUrl(context, url, false);
    }

    /**
     * Returns false whenever resolveIntent gave no Intent, including the login link, which has
     * already started its own screen by then.
     */
    public boolean openUrl(Context context, String url, boolean newTask) {
        Intent intent = resolveIntent(context, url, newTask);
        if (null != intent) {
            context.startActivity(intent);
            return true;
        }

        return false;
    }

    public boolean openForActivity(Activity activity, String url) {
        return openForActivityFull(activity, url, false, REQUEST_CODE, false);
    }

    public boolean openForActivityResult(Activity activity, String url, boolean forResult) {
        return openForActivityFull(activity, url, forResult, REQUEST_CODE, false);
    }

    public boolean openForActivityWithCode(Activity activity, String url, boolean forResult, int requestCode) {
        return openForActivityFull(activity, url, forResult, requestCode, false);
    }

    /**
     * For example openForActivityResult(activity, url, true) resolves the url and calls
     * startActivityForResult with 88; an unresolvable url starts nothing and returns false.
     */
    public boolean openForActivityFull(Activity activity, String url, boolean forResult, int requestCode, boolean newTask) {
        Intent intent = resolveIntent(activity, url, newTask);
        if (null != intent) {
            if (forResult) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }

            return true;
        }

        return false;
    }

    /**
     * Steps: reject a null context or empty url; turn double backslashes into slashes; send any
     * url starting with http to WebActivity as it is; otherwise parse it and accept only links
     * whose scheme and host both equal appScheme. Any other scheme or host returns null without a
     * toast.
     */
    public Intent resolveIntent(Context context, String url, boolean newTask) {
        LogUtils.debug(LOG_TAG, url);
        if (null == context || StringUtils.isEmpty(url)) {
            return null;
        }
        // The Java literal "\\\\" is two backslash characters, so a url written with \\ where //
        // belongs is made parsable before the prefix and Uri checks.
        url = url.replace("\\\\", "//");
        if (!url.startsWith(SCHEME_HTTP) && !url.startsWith(SCHEME_HTTPS)) {
            Uri uri = Uri.parse(url);

            // Scheme and host are compared case-sensitively with appScheme; an app link with
            // another host falls through to the final return null.
            if (appScheme.equals(uri.getScheme()) && appHost.equals(uri.getHost())) {
                Intent intent = null;

                // A path=web query parameter takes priority over the link's own path: if the url
                // parameter, decoded as UTF-8 so %3A%2F%2F becomes ://, starts with http,
                // WebActivity opens with it even on a /home link. If it does not, dispatch
                // continues by path below.
                if ("web".equals(uri.getQueryParameter("path")) && uri.getQueryParameter("url") != null) {
                    String url1 = null;
                    try {
                        url1 = URLDecoder.decode(uri.getQueryParameter("url"), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (url1.startsWith(SCHEME_HTTP) || url1.startsWith(SCHEME_HTTPS)) {
                        return buildWebIntent(context, url1, newTask);
                    }
                }

                // Each path maps to one builder by exact string match; /dynamicdetail and
                // /videodetail share a builder, as do /myxtcurrency and /recharge.
                if (pathWeb.equals(uri.getPath())) {
                    intent = buildWebFromUrlIntent(context, uri, newTask);
                } else if (pathDynamicDetail.equals(uri.getPath())) {
                    intent = buildDynamicDetailIntent(context, uri, newTask);
                } else if (pathVideoDetail.equals(uri.getPath())) {
                    intent = buildDynamicDetailIntent(context, uri, newTask);
                } else if (pathUserSpace.equals(uri.getPath())) {
                    intent = buildUserInfoIntent(context, uri, newTask);
                } else if (pathSetting.equals(uri.getPath())) {
                    intent = buildSettingIntent(context, uri, newTask);
                } else if (pathFollow.equals(uri.getPath())) {
                    intent = buildFollowedIntent(context, uri, newTask);
                } else if (pathFans.equals(uri.getPath())) {
                    intent = buildFansIntent(context, uri, newTask);
                } else if (pathMyXtCurrency.equals(uri.getPath()) || pathRecharge.equals(uri.getPath())) {
                    //我的豆币充值
                    intent = buildRechargeIntent(context, uri, newTask);
                } else if (pathUploadTxPic.equals(uri.getPath())) {
                    intent = buildPublishIntent(context, uri, newTask);
                } else if (pathLogin.equals(uri.getPath())) {
                    // The login and web pay branches act at once and return null, so callers see
                    // false even though a screen or a request has already started.
                    intent = handleLoginIntent(context, uri, newTask);
                } else if (PATH_HOME.equals(uri.getPath())) {
                    intent = buildHomeIntent(context, uri, newTask);
                } else if (pathAuthentication.equals(uri.getPath())) {
                    intent = buildIdentityVerifyIntent(context, uri, newTask);
                } else if (pathLetter.equals(uri.getPath())) {
                    intent = buildLetterIntent(context, uri, newTask);
                } else if(pathWebPay.equals(uri.getPath())){
                    // Takes no newTask flag, because it starts a deposit request instead of
                    // building a screen Intent.
                    intent = buildPayIntent(context,uri);
                } else if (pathMyOffice.equals(uri.getPath())) {
                    intent = buildInvitationIntent(context, uri, newTask);
                } else if (pathBalanceDetail.equals(uri.getPath())) {
                    //查看余额详情
                    intent = buildCoinLogIntent(context, uri, newTask);
                }else if (pathQuestionDetail.equals(uri.getPath())) {
                     intent = buildQuestionDetailIntent(context, uri, newTask);
                }else if (pathAnswerDetail.equals(uri.getPath())) {
                    intent = buildAnswerDetailIntent(context, uri, newTask);
                }
                else {
                    // Only an app link with an unknown path shows this error toast; it then
                    // returns null like the other failure cases.
                    ToastUtils.show(R.string.error_url_scheme);
                }

                return intent;
            }
        } else {
            // Any url starting with http, including https, opens WebActivity with the url as it
            // stands after the backslash replacement.
            return buildWebIntent(context, url, newTask);
        }

        return null;
    }

    // endregion

    // region 普通页面跳转模块
    private Intent handleLoginIntent(Context context, Uri uri, boolean newTask) {
        // With newTask the login screen starts in a new task and the session is kept; without it
        // the session is logged out first and FLAG_ACTIVITY_CLEAR_TOP clears any activities above
        // an existing login screen in the task. Either way the screen is started here, any
        // exception is logged, and null is returned so resolveIntent starts nothing more.
        try {
            if (newTask) {
                Intent logIntent = new Intent(context, LoginChooseActivity.class);
                logIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(logIntent);
            } else {
                UserSession.getInstance(context).logout();
                Intent logIntent = new Intent(context, LoginChooseActivity.class);
                logIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(logIntent);
            }
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, e);
        }

        return null;
    }

    private Intent buildPublishIntent(Context context, Uri uri, boolean newTask) {
        Intent intent = new Intent(context, PublishPicAndMessActivity.class);
        if (newTask) {
            try {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                LogUtils.error(LOG_TAG, e);
            }
        }
        return intent;
    }

    /**
     * Decodes the url query parameter as UTF-8 and returns null unless its scheme is http or
     * https, compared ignoring case, so links to other schemes such as file: are refused. The
     * title is decoded only when present and added only when non-empty. If anything throws, for
     * example URLDecoder.decode on a missing url parameter, the error is logged and the intent is
     * returned without a URL extra.
     */
    private Intent buildWebFromUrlIntent(Context context, Uri uri, boolean newTask) {
        Intent intent = new Intent(context, WebActivity.class);
        try {
            String url = URLDecoder.decode(uri.getQueryParameter("url"), "UTF-8");
            String scheme = Uri.parse(url).getScheme();
            if (!SCHEME_HTTP.equalsIgnoreCase(scheme) && !SCHEME_HTTPS.equalsIgnoreCase(scheme)) {
                return null;
            }
            String title = uri.getQueryParameter("title");
            if (!StringUtils.isEmpty(title)) {
                title = URLDecoder.decode(title, "UTF-8");
            }
            intent.putExtra("JUMP_WEB_VIEW_URL", url);
            if (!StringUtils.isEmpty(title)) {
                intent.putExtra("JUMP_WEB_VIEW_TITLE", title);
            }
            if (newTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, e);
        }

        return intent;
    }

    /**
     * Serves both plain http(s) urls and the decoded url of a path=web link; the url is put under
     * JUMP_WEB_VIEW_URL with no check beyond the caller's prefix test.
     */
    private Intent buildWebIntent(Context context, String url, boolean newTask) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("JUMP_WEB_VIEW_URL", url);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * The id query parameter is put as the string extra user_id only when non-empty, so a link
     * without id opens UserInfoActivity with no user_id extra.
     */
    private Intent buildUserInfoIntent(Context context, Uri uri, boolean newTask) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        try {
            String strId = uri.getQueryParameter("id");
            if (!StringUtils.isEmpty(strId)) {
                intent.putExtra("user_id", strId);
            }
            if (newTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, e);
        }
        return intent;
    }

    private Intent buildSettingIntent(Context context, Uri uri, boolean newTask) {
        Intent intent = new Intent(context, SettingActivity.class);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }

    /**
     * The id query parameter picks the home page index: id=2 gives JUMP_HOME_PAGE_INDEX 2, and a
     * missing or empty id gives 0. A non-numeric id makes Integer.valueOf throw before putExtra,
     * so the error is logged and the intent is returned without the index extra.
     */
    private Intent buildHomeIntent(Context context, Uri uri, boolean newTask) {
        Intent intent = new Intent(context, MainActivity.class);
        try {
            String strId = uri.getQueryParameter("id");
            int id = StringUtils.isEmpty(strId) ? 0 : Integer.valueOf(strId);

            intent.putExtra("JUMP_HOME_PAGE_INDEX", id);
            if (newTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, e);
        }
        return intent;
    }

    /**
     * The id is put as questionId even when it is missing, in which case the extra holds null; any
     * exception makes this return null.
     */
    private Intent buildQuestionDetailIntent(Context context, Uri uri, boolean newTask) {
        try {
            String questionId = uri.getQueryParameter("id");
            Intent intent = new Intent(context, QuestionDetailActivity.class);
            intent.putExtra("questionId", questionId);
            if (newTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return intent;
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, e);
            return null;
        }
    }

    /**
     * The id query parameter is stored under answerId; a missing id is stored as null.
     */
    private Intent buildAnswerDetailIntent(Context context, Uri uri, boolean newTask) {
        try {
            String questionId = uri.getQueryParameter("id");
            Intent intent = new Intent(context, AnswerDetailActivity.class);
            intent.putExtra("answerId", questionId);
            if (newTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return intent;
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, e);
            return null;
        }
    }


    //fans页面
    private Intent buildFansIntent(Context context, Uri uri, boolean newTask) {
        // The fans and followed lists take the target user from the id parameter and put it as
        // userId only when non-empty.
        Intent intent = new Intent(context, FansActivity.class);
        try {
            String userId = uri.getQueryParameter("id");
            if (!StringUtils.isEmpty(userId)) {
                intent.putExtra("userId", userId);
            }
            if (newTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

        } catch (Exception e) {
            LogUtils.error(LOG_TAG, e);
        }

        return intent;
    }

    //Followed页面
    private Intent buildFollowedIntent(Context context, Uri uri, boolean newTask) {
        Intent intent = new Intent(context, FollowedActivity.class);
        try {
            String userId = uri.getQueryParameter("id");
            if (!StringUtils.isEmpty(userId)) {
                intent.putExtra("userId", userId);
            }
            if (newTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

        } catch (Exception e) {
            LogUtils.error(LOG_TAG, e);
        }
        return intent;
    }

    //跳转到动态详情
    private Intent buildDynamicDetailIntent(Context context, Uri uri, boolean newTask) {
        // Serves both /dynamicdetail and /videodetail; the id query parameter becomes the
        // timelineId extra, null when missing.
        try {
            String id = uri.getQueryParameter("id");
            String mediaType = uri.getQueryParameter("mediaType");
            Intent intent = new Intent(context, DynamicDetailActivity.class);
            intent.putExtra("timelineId", id);
            if (newTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return intent;
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, e);
            return null;
        }
    }


    //跳转到充值页面
    private Intent buildRechargeIntent(Context context, Uri uri, boolean newTask) {
        // payMethod and orderId are copied into pay_method and order_id only when non-empty, so a
        // bare /recharge link opens RechargeActivity with neither extra.
        Intent intent = new Intent(context, RechargeActivity.class);

        try {
            String from = uri.getQueryParameter("type");
            String payMethod = uri.getQueryParameter("payMethod");
            String orderId = uri.getQueryParameter("orderId");
            if (!StringUtils.isEmpty(payMethod)) {
                intent.putExtra("pay_method", payMethod);
            }
            if (!StringUtils.isEmpty(orderId)) {
                intent.putExtra("order_id", orderId);
            }
            if (newTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, e);
        }
        return intent;
    }

    // endregion

    // 启动指定页面
    private void launchActivity(Context context, Class activityClass, boolean newTask) {
        // Starts the activity directly instead of returning an Intent, so no request code or
        // true/false result is involved.
        Intent intent = new Intent(context, activityClass);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Reads the id query parameter as an int: id=7 gives 7, a missing or empty id gives 0, and a
     * non-numeric or out-of-int-range value is logged and also gives 0.
     */
    public int parseId(Context context, Uri uri) {
        int id = 0;
        try {
            String strId = uri.getQueryParameter("id");
            if (!StringUtils.isEmpty(strId)) {
                id = Integer.valueOf(strId);
            }

        } catch (Exception e) {
            LogUtils.error(LOG_TAG, e);
        }
        return id;
    }

    private Intent buildLetterIntent(Context context, Uri uri, boolean newTask) {
        // The chat contact comes from the userId parameter, not id, and is put as contactsId only
        // when non-empty.
        try {
            String userId = uri.getQueryParameter("userId");

            Intent intent = new Intent(context, IMActivity.class);
            if (!StringUtils.isEmpty(userId)) {
                intent.putExtra("contactsId", userId);
            }

            if (newTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            return intent;
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, e);
        }

        return null;
    }

    private Intent buildIdentityVerifyIntent(Context context, Uri uri, boolean newTask) {
        Intent intent = new Intent(context, IdentityVerifyActivity.class);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }
    private Intent buildPayIntent(final Context context, Uri uri) {
        // Reads payMethod and orderId and passes them to requestDeposit on a new TopUpPresenter,
        // with an empty string and 0 as the remaining arguments. Exceptions are logged, and null
        // is returned on every path.
        try {
            String from = uri.getQueryParameter("payMethod");
            String orderId = uri.getQueryParameter("orderId");
            // The listener passed to the presenter is a SchemeGoldCallback built around this
            // manager.
            TopUpPresenter topUpPresenter = new TopUpPresenter(context, new SchemeGoldCallback(this));
            topUpPresenter.requestDeposit(orderId, from, "", 0);
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, e);
        }
        return null;
    }

    private Intent buildCoinLogIntent(Context context, Uri uri, boolean newTask) {
        Intent intent = new Intent(context, CoinLogActivity.class);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private Intent buildInvitationIntent(Context context, Uri uri, boolean newTask) {
        Intent intent = new Intent(context, UserInvitationActivity.class);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

}
