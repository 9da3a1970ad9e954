/*
 * Builds a WeChat launch request for the release build of a mini program and sends it through an
 * API object created with the app's WeChat id.
 */
package app.common;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vellano.vellano.R;

/**
 * Opens a WeChat mini program from the text after "miniprogram://" of a banner or ad link:
 * the mini program's original id, then optionally "/" and the page path to open.
 */
public class MiniProgramLauncher {

    public static void launchMiniProgram(Context context, String link) {
        String appId = context.getString(R.string.wechat_id);
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        // Example: "/abc/pages/home" loses one leading slash, giving user name abc and path
        // pages/home; "abc" alone leaves the path null.
        String target = link.startsWith("/") ? link.substring(1) : link;
        int slash = target.indexOf('/');
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = slash < 0 ? target : target.substring(0, slash);
        req.path = slash < 0 ? null : target.substring(slash + 1);
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
