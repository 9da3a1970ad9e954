/*
 * Application entry point that sets up process-wide services in onCreate. It restores a saved
 * debug choice to switch base URLs, shares one HTTP client, and starts crash reporting, analytics,
 * the reader library, the version check and the deep-link SDK. It then loads the global config,
 * configures IM, tracks activities and preloads a web page. The order matters:
 * GlobalConfigManager.init runs before initMobileIM, which copies media prefix URLs from it. It
 * also keeps a count of started activities and a weak reference to the last resumed one.
 */
package com.vellano.vellano.common;

import im.ImConfig;

import app.common.AppVersionManager;
import app.common.ApiClient;
import common.ChannelHelper;
import app.common.CrashHandler;

import app.chat2.ChatManager;

import app.net.AppUtils;
import app.net.DeviceInfo;
import app.net.SharedPrefs;

import config.UrlConfig;

import app.chat4.ImChatServiceImpl;
import app.chat4.ImMessageSenderImpl;
import app.chat4.LocationNavigatorImpl;
import app.chat4.VideoNavigatorImpl;

import imapi.ImServiceRegistry;
import imapi.ImUserProvider;

import app.core.PushHelper;
import app.core.UserSession;
import core.WebViewManager;

import service.ServiceLocator;

import app.core2.AppContext;

import download.DownloadManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.developit.lib.base.BaseApplication;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.im.mobileim.cache.UserCacheManager;
import com.pelvalor.mobileim.bean.ImUser;
import com.tencent.bugly.crashreport.CrashReport;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zxinsight.MWConfiguration;
import com.zxinsight.MagicWindowSDK;

import java.lang.ref.WeakReference;

import org.geometerplus.zlibrary.ui.android.library.FBReadeAndroidBase;

public class StarTApplication extends BaseApplication {
    public static final String TAG = "StarTApplication";
    /**
     * Casts the base class's instance, so it works only when BaseApplication's instance is this
     * class.
     */
    public static StarTApplication getInstance() {
        return (StarTApplication) BaseApplication.getInstance();
    }
    /**
     * Goes up on each start and down on each stop, so it counts activities started but not yet
     * stopped; above 0 means at least one is in that state.
     */
    public int activityAount = 0;
    /**
     * Weak so that holding it does not keep a finished activity in memory.
     */
    public WeakReference<Activity> app_activity;

    /**
     * @see android.app.Application#onCreate()
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Reading the constant SAVE_DEBUG does not load UrlConstant. The first assignment to
        // IS_DEBUG does, and its static block first picks the release URLs; initBaseUrl then runs
        // again with the saved flag.
        if (SharedPrefs.contains2(this, UrlConstant.SAVE_DEBUG)) {
            UrlConstant.IS_DEBUG = SharedPrefs.getBoolean2(this, UrlConstant.SAVE_DEBUG);
            UrlConstant.initBaseUrl();
            UrlConstant.changeSystemSetting();
        }
        // ApiClient must be initialized first, because the next three calls all take its single
        // client, so HTTP utilities and both download managers share it.
        ApiClient.getInstance().init(this);
        OkHttpUtils.initClient(ApiClient.getInstance().getClient());
        DownloadManager.initialize(ApiClient.getInstance().getClient());
        download2.DownloadManager.init(ApiClient.getInstance().getClient());
        // 异常捕获
        CrashHandler.getInstance().init(this);
        initBugly();
        PushHelper.getInstance();
        TCAgent.init(this, getString(R.string.apiKey1), ChannelHelper.getChannel(this));
        TCAgent.setReportUncaughtExceptions(true);

        FBReadeAndroidBase.init(this);

        AppVersionManager.getInstance().checkVersion();

        initMagicWindow();
        // Must stay ahead of initMobileIM, which reads image, video and voice prefix URLs from
        // GlobalConfigManager.
        GlobalConfigManager.init();

        initMobileIM();
        initGlobeActivity();

        WebViewManager.init(getApplicationContext());
        // Preloads the page only when WebViewManager produced a WebView.
        if (WebViewManager.getWebView() != null) {
            WebViewManager.getWebView().loadUrl("https://web.app.example/#/download");
        }



    }

    /**
     * Returns null before any activity has resumed, or once the last one is garbage-collected.
     */
    public Activity getCurrentActivity() {
        return app_activity != null ? app_activity.get() : null;
    }

    private void initGlobeActivity() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityAount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Replaced on every resume and never cleared on pause or destroy, so it can point
                // to a paused activity until another resumes.
                app_activity = new WeakReference<Activity>(activity);
                Log.i("onActivityResumed===", app_activity + "");
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityAount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so AppContext is set before any of the onCreate steps use it.
        AppContext.init(this);
    }

    private void initBugly(){
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppPackageName(this.getPackageName());
        strategy.setAppVersion(AppUtils.getVersionName(this));
        strategy.setDeviceID(DeviceInfo.getDeviceId(this));
        strategy.setEnableANRCrashMonitor(true);
        CrashReport.initCrashReport(getApplicationContext(), getString(R.string.bugly_id), true, strategy);
    }

    private void initMagicWindow(){
        MWConfiguration config = new MWConfiguration(this);
        config.setDebugModel(UrlConstant.IS_DEBUG).setPageTrackWithFragment(true).setSharePlatform(0).setMLinkOpen();
        // Only a NullPointerException from initSDK is caught and printed; any other exception
        // still propagates out of onCreate.
        try {
            MagicWindowSDK.initSDK(config);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void initMobileIM(){

        ChatManager.imSdkKey = "YOUR_IM_SDK_KEY";
        // These context-taking getInstance calls come before the no-argument
        // UserSession.getInstance() calls below, which then find the instance already created.
        ImConfig.IM_IP = UserSession.getInstance(this.getApplicationContext()).getImIp();
        ImConfig.IM_PORT = UserSession.getInstance(this.getApplicationContext()).getImPort();
        ChatManager.initialize(getApplicationContext());
        ChatManager.setLoginState(UserSession.getInstance().isLoggedIn(),
                UserSession.getInstance().getUserId());


        ServiceLocator.init(this.getApplicationContext());
        ImServiceRegistry.setChatService(new ImChatServiceImpl(getApplicationContext()));
        ImServiceRegistry.setMessageSender(new ImMessageSenderImpl(getApplicationContext()));
        // On a cache miss it returns a new ImUser built from the id, so getUser never returns
        // null.
        ImServiceRegistry.setUserProvider(new ImUserProvider() {
            @Override
            public ImUser getUser(String userId) {
                ImUser imUser = UserCacheManager.getImUser(userId);
                if(imUser == null){
                    imUser = new ImUser(userId);
                }
                return imUser;
            }

            @Override
            public void save(String userId, String nickName, String headPic, int memberType) {
                UserCacheManager.save(userId, nickName, headPic, memberType);
            }
        });
        ServiceLocator.setLocationNavigator(new LocationNavigatorImpl());
        ServiceLocator.setVideoNavigator(new VideoNavigatorImpl());

        // The prefixes are copied once at startup, so a later config update in GlobalConfigManager
        // does not change UrlConfig unless someone copies them again.
        UrlConfig.imageBaseUrl = GlobalConfigManager.getPicPrefixUrl();
        UrlConfig.videoBaseUrl = GlobalConfigManager.getVideoPrefixUrl();
        UrlConfig.voiceBaseUrl = GlobalConfigManager.getVoicePrefixUrl();
    }

    @Override
    public BaseApplication getApplication() {
        return this;
    }
}
