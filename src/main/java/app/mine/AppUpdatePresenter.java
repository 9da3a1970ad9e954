/*
 * Asks the server for the newest app version and decides whether to offer an upgrade.
 * checkLatestVersion sends a GET through BasePresenter. asyncExecute turns the reply data into
 * AppVersionInfo. onSucceed casts getDataModel() to that same type and chooses between a toast,
 * doing nothing, or an UpgradeDialog. The isClick flag, fixed at construction, controls both
 * whether the toast is shown and whether an ignored version is honoured.
 */
package app.mine;

import upgrade.UpgradeDialog;

import android.app.Activity;
import android.os.RemoteException;
import android.widget.Toast;

import app.net.SharedPrefs;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.mine.model.AppVersionInfo;

import json.JsonParser;

import org.json.JSONException;

/**
 * app 更新
 */

public class AppUpdatePresenter extends BasePresenter {

    /**
     * SharedPrefs key whose stored value is compared with the offered version name, so that a
     * non-forced upgrade can be passed over silently.
     */
    public final static String IGNORED_VERSION_KEY = "update_ingnored_version";
    /**
     * Requests are built from this suffix through getUrl, and replies are matched with contains,
     * so any URL holding this text counts as a version reply.
     */
    public final String latestVersionUrl = "/config/latest-version";
    public Activity activity;
    public boolean isClick;

    public AppUpdatePresenter(Activity activity, boolean isClick) {
        this.activity = activity;
        this.isClick = isClick;

    }

    public void checkLatestVersion() {

        get(getUrl(latestVersionUrl), null, activity);
    }


    /**
     * 解析json数据域对象的转换
     */

    @Override
    public Object asyncExecute(String urlRequest, ResultModel resultModel) {

        // Only version replies are parsed here; every other URL gets the base class's default
        // conversion.
        if (urlRequest.contains(latestVersionUrl)) {

            return JsonParser.parseObject(resultModel.getData(), AppVersionInfo.class);
        }

        return super.asyncExecute(urlRequest, resultModel);
    }

    /**
     * 网络请求失败处理逻辑
     */
    @Override
    public void onFailure(String url, ResultModel resultModel) {
        super.onFailure(url, resultModel);

        if (!isClick) {

        }

    }

    /**
     * 网络请求成功处理逻辑
     */
    @Override
    public void onSucceed(String url, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(url, resultModel);

        if (url.contains(latestVersionUrl)) {

            // The cast relies on asyncExecute having parsed this URL into AppVersionInfo.
            AppVersionInfo appVersionInfo = (AppVersionInfo) resultModel.getDataModel();

            // No upgrade: a toast appears only when isClick is false. Upgrade available: a forced
            // upgrade always opens the dialog. A non-forced one is skipped only when isClick is
            // true and its version name equals the ignored value stored under IGNORED_VERSION_KEY.
            if (!appVersionInfo.isHaveUpgrade()) {

                if (!isClick) {
                    Toast.makeText(activity, 2131756028, Toast.LENGTH_SHORT).show();
                }

            } else if (!appVersionInfo.isForceUpgrade() && isClick && appVersionInfo.getUpgradeVersionName()
                    .equals(SharedPrefs.getString2(activity, IGNORED_VERSION_KEY))) {

            } else {

                new UpgradeDialog(activity, appVersionInfo).show();
            }
        }

    }


}
