/*
 * Holds the base URLs for the API, chat, pay, H5 and fun hosts in release and debug versions, plus
 * paths for H5 pages. The static block runs on first use of the class and selects a URL set by
 * IS_DEBUG through initBaseUrl. setBaseUrl assigns the five bases and rebuilds every H5 page URL
 * from the H5 base. It then recomputes IS_DEBUG from the API base alone and logs the result.
 * initBaseUrl also passes IS_DEBUG to ApiConfig.setTestMode.
 */
package com.vellano.vellano.common;

import app.net.LogUtils;

import config.ApiConfig;

import android.util.Log;

public class UrlConstant {

    public static final String TAG = "UrlConstant";
    /**
     * Defaults to false, so first use of the class selects the release URLs unless a caller sets
     * this and calls initBaseUrl again.
     */
    public static boolean IS_DEBUG;

    //接口BASE地址
    public static final String URL_BASE_RELEASE_ODNGDONG = "https://api.app.example";//正式服

    public static final String URL_BASE_DEBUG_DONGDONG = "http://api-test.app.example";//测试服

    /**
     * These mutable bases are assigned only in setBaseUrl.
     */
    public static String URL_BASE;


    public static final String URL_BASE_CHAT_RELEASE_ODNGDONG = "https://api.app.example";//正式服

    public static final String URL_BASE_CHAT_DEBUG_DONGDONG = "http://api-test.app.example";//测试服

    public static String URL_BASE_CHAT;


    //支付BASE地址
    public static final String URL_BASE_PAY_RELEASE_ODNGDONG = "https://api.app.example";//正式服

    public static final String URL_BASE_PAY_DEBUG_DONGDONG = "http://pay-test.app.example";//测试服

    public static String URL_BASE_PAY;

    // H5地址
    public static final String URL_BASE_H5_RELEASE_ODNGDONG = "https://web.app.example";//正式服

    public static final String URL_BASE_H5_DEBUG_DONGDONG = "http://h5-test.app.example";//测试服

    public static String URL_BASE_H5;

    //频道地址
    public static final String URL_BASE_FUN_RELEASE_ODNGDONG = "https://api.app.example";//正式服

    public static final String URL_BASE_FUN_DEBUG_DONGDONG = "http://fun-test.app.example";//测试服

    public static String URL_BASE_FUN;

    // 花园
    public static final String URL_MY_SCORE = "/#/my-score";

    public static String URL_BASE_GARDEN;

    public static String URL_GARDEN;

    public static String URL_LICENSE_PATH = "/about_us/license.html";

    public static String URL_ANNOUNCEMENT_PATH = "/about_us/announcement.html";

    public static String URL_LICENSE;

    public static String URL_ANNOUNCEMENT;
    public static String URL_GARDEN_PATH = "/base/garden.html";


    public static final String URL_MONEY = "/#/money";
    public static final String SAVE_DEBUG = "SAVE_KEY_DEBUG";

    /**
     * Only turns logging on, and it runs whichever environment is chosen.
     */
    public static void changeSystemSetting() {

        LogUtils.enabled = true;
    }


    // 律动榜
    public static String URL_RANK_LIST_PATH = "/qyx/module/ranklist.html";

    public static final String URL_POLICY = "/#/policy";

    public static final String URL_USER_POLICY = "/#/user-policy";



    /*门票提现*/
    public static final String URL_WITHDRAW = "/#/withdraw";


    /*我的等级*/
    public static String URL_MY_LEVEL;
    /**
     * URL_MY_LEVEL ends with an empty anchorId= value, so an id must be appended for the page to
     * get one.
     */
    public static String URL_MY_LEVEL_PATH = "/qyx/module/level.html?anchorId=";



    /*经书webview*/
    public static final String URL_BOOK = "/#/scripture";

    /*支持令*/

    public static final String URL_SUPPORT_MAGES = "/#/support-mages";
    /*支持记录*/
    public static final String URL_SUPPORT_RECORDS = "/#/support-records";
    /*获取每日任务列表*/
    public static final String SAVE_KEY_URL_FUN = "SAVE_KEY_URL_FUN";
    public static  String URL_GET_DAILY_TASK;
    public static String URL_GET_DAILY_TASK_PATH = "/taskList/index.html";

    /*获取课程详情*/
    public static final String URL_LESSON_DETAIL = "/#/column-detailapp";
    public static final String URL_LESSON_TEMPLE = "/#/temple";//列表
    public static final String URL_LESSON_TEMPLE_DETAIL = "/#/temple-detail";//详情
    public static final String URL_CYVADOR_DETAI = "/#/bud-detail";//顶内容详情页
    public static final String URL_FAHUI_DETAI = "/#/fahui-detail";//法会
    public static final String URL_QUESTION_FEEDBACK = "/#/question-feedback";  //问题反馈


    /*主播直播时长统计*/
    public static String URL_LIVE_TIME_STATISTICS;
    /**
     * Like the level page, the derived URL ends in anchorId= and needs an id appended.
     */
    public static String URL_LIVE_TIME_STATISTICS_PATH = "/live_statistics/index.html?anchorId=";

    public static final String URL_AUTH = "/#/auth";

    // 邀请好友页
    public static String URL_INVITATE_ACTIVE_PATH = "/Invitate_active/index.html?extCode=invite_user";
    public static String URL_INVITATE_ACTIVE;

    public static final String URL_ATTACHED = "/#/attached";


    public final static String SAVE_KEY_URL_H5 = "SAVE_KEY_URL_H5";
    public final static String SAVE_KEY_URL_API = "SAVE_KEY_URL_API";
    public final static String SAVE_KEY_URL_CHAT = "SAVE_KEY_URL_CHAT";
    public final static String SAVE_KEY_URL_PAY = "SAVE_KEY_URL_PAY";



    static {
        initBaseUrl();
        changeSystemSetting();
    }

    /**
     * 切换BASE环境
     */
    public static void initBaseUrl() {
        if (IS_DEBUG) {
            setBaseUrl(URL_BASE_DEBUG_DONGDONG, URL_BASE_CHAT_DEBUG_DONGDONG, URL_BASE_PAY_DEBUG_DONGDONG, URL_BASE_H5_DEBUG_DONGDONG, URL_BASE_FUN_DEBUG_DONGDONG);
        } else {
            setBaseUrl(URL_BASE_RELEASE_ODNGDONG, URL_BASE_CHAT_RELEASE_ODNGDONG, URL_BASE_PAY_RELEASE_ODNGDONG, URL_BASE_H5_RELEASE_ODNGDONG, URL_BASE_FUN_RELEASE_ODNGDONG);
        }

        // Passes the flag as it stands after setBaseUrl has recomputed it.
        ApiConfig.setTestMode(IS_DEBUG);
    }


    public static String replaceUrl(String url) {
        if (url.contains("https://")) {
            return url.replace("https://", "");
        } else {
            return url.replace("http://", "");
        }
    }

    public static void setBaseUrl(String urlBase, String chatBase, String urlBasePay, String h5Base, String funBase) {
        URL_BASE = urlBase;
        URL_BASE_CHAT = chatBase;
        URL_BASE_PAY = urlBasePay;
        URL_BASE_FUN = funBase;
        URL_BASE_H5 = h5Base;
        // These page URLs are derived only here, so assigning URL_BASE_H5 directly leaves them
        // pointing at the old host.
        URL_GARDEN = h5Base + URL_GARDEN_PATH;
        URL_LICENSE = h5Base + URL_LICENSE_PATH;
        URL_ANNOUNCEMENT = h5Base + URL_ANNOUNCEMENT_PATH;
        URL_MY_LEVEL = h5Base + URL_MY_LEVEL_PATH;
        URL_GET_DAILY_TASK = h5Base + URL_GET_DAILY_TASK_PATH;
        URL_INVITATE_ACTIVE = h5Base + URL_INVITATE_ACTIVE_PATH;
        URL_LIVE_TIME_STATISTICS = h5Base + URL_LIVE_TIME_STATISTICS_PATH;
        IS_DEBUG = !replaceUrl(URL_BASE_RELEASE_ODNGDONG).equals(replaceUrl(urlBase)) && !"newapi.legacy.example".equals(replaceUrl(urlBase));
        Log.i(TAG, "setBaseUrl: " + URL_BASE );
    }


    /**
     * Every member is static, so instances carry no state.
     */
    public UrlConstant() {
    }

}
