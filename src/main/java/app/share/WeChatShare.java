/*
 * Sends text, webpage or image shares to the WeChat chat or timeline scene through the WeChat open
 * SDK and reports outcomes to a ShareCallback. The constructor registers the app ID and a
 * broadcast receiver; results arrive later as a broadcast that WeChatResultReceiver turns into
 * callSuccess or callFailure. shareToTimeline and shareToSession check that the app is installed,
 * then dispatch on shareType. A webpage share may first hand info to ShareImageLoader with this
 * object as its data callback, and onShareDataReady then sends the page. release unregisters the
 * receiver and clears api and context, so no other method can be called after it.
 */
package app.share;

import app.net.StringUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import app.share2.ShareImageLoader;

import com.vellano.vellano.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.nio.ByteBuffer;

public class WeChatShare implements ShareImageLoader.ShareDataCallback {

    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    public interface ShareCallback {
        void onSuccess();

        void onFailure();
    }

    public Context context;
    public IWXAPI api;
    /**
     * Created with this as owner during field initialisation, so it exists before the constructor
     * calls registerResultReceiver.
     */
    public BroadcastReceiver resultReceiver = new WeChatResultReceiver(this);
    public ShareCallback callback;

    public WeChatShare(Context context, ShareCallback callback) {
        this.context = context;
        this.callback = callback;
        String appId = context.getString(R.string.wechat_id);
        api = WXAPIFactory.createWXAPI(context, appId);
        // registerApp is called once here; every later send uses this same api instance until
        // release.
        api.registerApp(appId);
        registerResultReceiver();
    }

    private void registerResultReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_WXENTRY_RESP");
        // From API 33 a receiver for app-defined actions must declare an export flag;
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(resultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(resultReceiver, intentFilter);
        }
    }

    /**
     * These static entry points let WeChatResultReceiver reach the private notify methods; a null
     * callback makes them do nothing.
     */
    public static void callSuccess(WeChatShare owner) {
        owner.notifySuccess();
    }

    public static void callFailure(WeChatShare owner) {
        owner.notifyFailure();
    }

    private void notifyFailure() {
        if (callback != null) {
            callback.onFailure();
        }
    }

    private void notifySuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void openWeChat() {
        if (isInstalled()) {
            api.openWXApp();
        } else {
            Toast.makeText(context, R.string.not_installed_wechat, Toast.LENGTH_SHORT).show();
        }
    }

    public void release() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException; it is
        // swallowed so release can still detach the api.
        try {
            context.unregisterReceiver(resultReceiver);
        } catch (Exception e) {

        }
        api.detach();
        api = null;
        context = null;
    }

    public boolean isInstalled() {
        return api.isWXAppInstalled();
    }

    /**
     * Sends to the timeline scene; a shareType other than the three constants matches no case, and
     * nothing is sent or reported.
     */
    public void shareToTimeline(ShareInfo info) {
        if (!isInstalled()) {
            Toast.makeText(context, R.string.not_installed_wechat, Toast.LENGTH_SHORT).show();
            callback.onFailure();
            return;
        }
        switch (info.shareType) {
            case ShareInfo.TYPE_TEXT:
                shareText(info, true);
                break;
            case ShareInfo.TYPE_WEBPAGE:
                shareWebpageOrDownload(info, true);
                break;
            case ShareInfo.TYPE_IMAGE:
                shareImage(info, true);
                break;
        }
    }

    /**
     * Uses the same dispatch as shareToTimeline but targets the chat scene.
     */
    public void shareToSession(ShareInfo info) {
        if (!isInstalled()) {
            Toast.makeText(context, R.string.not_installed_wechat, Toast.LENGTH_SHORT).show();
            callback.onFailure();
            return;
        }
        switch (info.shareType) {
            case ShareInfo.TYPE_TEXT:
                shareText(info, false);
                break;
            case ShareInfo.TYPE_WEBPAGE:
                shareWebpageOrDownload(info, false);
                break;
            case ShareInfo.TYPE_IMAGE:
                shareImage(info, false);
                break;
        }
    }

    @Override
    public void onShareDataReady(ShareInfo info) {
        shareWebpage(info);
    }

    private void shareWebpageOrDownload(ShareInfo info, boolean shareToTimeline) {
        // The scene is stored on info because shareWebpage reads it from there, including when it
        // runs later from onShareDataReady.
        info.callback = this;
        info.shareToTimeline = shareToTimeline;
        Toast.makeText(context, R.string.loading_share_data, Toast.LENGTH_SHORT).show();
        // A live bitmap is used as the thumbnail at once; a path with no bitmap goes to
        // ShareImageLoader first, and with neither the launcher icon is used.
        if (info.bitmap != null && !info.bitmap.isRecycled()) {
            shareWebpage(info);
            return;
        }
        //先加载数据,再分享
        if (!StringUtils.isEmpty(info.imagePath)) {
            new ShareImageLoader(context, info).loadThumbnail();
        } else {
            shareWebpage(info);
        }
    }

    private void shareWebpage(ShareInfo info) {
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = info.url;
        WXMediaMessage msg = new WXMediaMessage(object);
        msg.description = info.description;
        msg.title = info.content;
        // The caller's bitmap is compressed with recycle false, so it stays usable; without one,
        // the launcher-icon thumbnail bytes are sent.
        if (info.bitmap != null && !info.bitmap.isRecycled()) {
            msg.thumbData = ThumbnailUtils2.compressToBytes(info.bitmap, false);
        } else {
            msg.thumbData = ThumbnailUtils2.loadThumbnailBytes(context);
        }
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // The scene comes from info.shareToTimeline rather than a parameter, so info must have
        // passed through shareWebpageOrDownload first.
        req.scene = info.shareToTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private void shareText(ShareInfo info, boolean shareToTimeline) {
        WXTextObject object = new WXTextObject();
        object.text = info.content;
        // A text message gets no title or thumbnail; only the text object and the description are
        // set.
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = object;
        message.description = info.description;
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = message;
        req.scene = shareToTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private void shareImage(ShareInfo info, boolean shareToTimeline) {
        // With neither a bitmap nor a path the method returns without calling either callback
        // method; a path that fails to decode reports failure.
        if (info.bitmap == null && TextUtils.isEmpty(info.imagePath)) {
            return;
        }
        final Bitmap sb = info.bitmap != null ? info.bitmap : BitmapFactory.decodeFile(info.imagePath);
        if (sb == null) {
            notifyFailure();
            return;
        }
        WXImageObject wxImageObject = new WXImageObject(sb);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxImageObject;

        // Both the image object and the 40x40 thumbnail are built from sb before it is recycled; a
        // bitmap passed in info.bitmap is recycled as well and cannot be drawn afterwards.
        Bitmap thumb = Bitmap.createScaledBitmap(sb, 40, 40, true);
        sb.recycle();
        msg.thumbData = ThumbnailUtils2.compressToBytes(thumb, true);

        Toast.makeText(context, R.string.loading_share_data, Toast.LENGTH_SHORT).show();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = shareToTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private byte[] bitmapToBytes(Bitmap thumb) {
        ByteBuffer buffer = ByteBuffer.allocate(thumb.getByteCount());
        thumb.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    /**
     * Returns a request tag made of the type, such as "img", followed by the current time in
     * milliseconds; a null type gives the bare millisecond count.
     */
    public static String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
