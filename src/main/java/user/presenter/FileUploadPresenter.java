/*
 * Uploads one local file through the Qiniu upload SDK. requestToken records the path and type,
 * derives a remote key and posts it to the token path. onSucceed reads the returned token and file
 * name and starts the upload. Its progress and completion come back through
 * SingleUploadProgressListener and SingleUploadListener to the UploadCallback. The batch presenter
 * reuses one instance and calls uploadToQiniu directly with its own tokens.
 */
package user.presenter;

import com.blankj.utilcode.util.EncryptUtils;
import app.common.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import app.core.UserSession;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import app.net.StringUtils;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.user.model.UploadResponseBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传工具类，包含上传文件，上传图片等
 */
public class FileUploadPresenter extends BasePresenter {

    /**
     * Upload kind codes read by makeFileName and mimeTypeOf; both return a default for any other
     * value.
     */
    public static final int TYPE_AVATAR = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_COVER = 3;
    public static final int TYPE_PIC = 4;
    public static final int TYPE_LIVE_COVER = 5;
    public static final int TYPE_LIVE_TRAILER = 6;
    public static final int TYPE_IDCARD = 7;
    public static final int TYPE_GOODS = 8;
    public static final String TAG = "FileUploadNiuPresenter";
    public final String TOKEN_PATH = "/timeline/getQiniuToken";
    public String filePath;
    public String fileType;
    public UploadCallback callback;
    public Context context;
    /**
     * Sent as the fileName of the token request; the upload itself uses the file name the server
     * returns.
     */
    public String remoteKey;
    public UploadManager uploadManager;

    public String uploadToken;
    public String uploadHost;
    public String uploadUrl;

    /**
     * Used without a callback by the batch presenter, which supplies one later through
     * setCallback.
     */
    public FileUploadPresenter(Context context) {
        this.context = context;
    }

    public FileUploadPresenter(Context context, UploadCallback callback) {

        this.context = context;
        this.callback = callback;
    }

    public static UploadCallback getCallback(FileUploadPresenter presenter) {
        return presenter.callback;
    }

    public static String getFileType(FileUploadPresenter presenter) {
        return presenter.fileType;
    }

    public static Context getContext(FileUploadPresenter presenter) {
        return presenter.context;
    }

    private String userFolder() {
        String userId = UserSession.getInstance(context).getUserId();
        return userId + "/";
    }

    private void ensureUploadManager() {
        if (uploadManager == null) {
            uploadManager = new UploadManager();
        }
    }

    /**
     * The listeners read the callback at each event, so clearing it silences any upload still
     * running; the manager is rebuilt on the next upload.
     */
    public void release() {
        callback = null;
        uploadManager = null;
    }

    public static String makeFileName(int type) {

        switch (type) {
            case TYPE_AVATAR:
                // Names embed the current millis: type 1 at 1000 ms gives "avatar_1000.jpg", and
                // type 8 gives "goods1000.jpg" with no underscore.
                return "avatar_" + System.currentTimeMillis() + ".jpg";
            case TYPE_COVER:
                return "cover_" + System.currentTimeMillis() + ".jpg";
            case TYPE_VIDEO:
                return "video_" + System.currentTimeMillis() + ".mp4";
            case TYPE_PIC:
                return "pic_" + System.currentTimeMillis() + ".jpg";
            case TYPE_LIVE_COVER:
                return "live_cover_" + System.currentTimeMillis() + ".jpg";
            case TYPE_LIVE_TRAILER:
                return "live_trailer_" + System.currentTimeMillis() + ".jpg";
            case TYPE_IDCARD:
                return "idcard_" + System.currentTimeMillis() + ".jpg";
            case TYPE_GOODS:
                return "goods" + System.currentTimeMillis() + ".jpg";
        }

        // Any code outside 1 to 8 gets this fixed name.
        return "unkown";
    }

    public static String mimeTypeOf(int type) {
        switch (type) {
            case TYPE_AVATAR:
            case TYPE_COVER:
            case TYPE_LIVE_TRAILER:
            case TYPE_LIVE_COVER:
            case TYPE_PIC:
            case TYPE_IDCARD:
            case TYPE_GOODS:
                return "image/jpeg";
            case TYPE_VIDEO:
                return "video/*";
        }
        // Null for any code outside 1 to 8; every image type maps to JPEG and the video type to a
        // wildcard video type.
        return null;
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object asyncExecute(String url, ResultModel resultModel) {
        return super.asyncExecute(url, resultModel);
    }

    @Override
    public void onFailure(String url, ResultModel resultModel) {
        super.onFailure(url, resultModel);

        // Every failed request on this presenter is reported as a failed upload.
        if (callback != null) {
            callback.onUploadFailed();
        }
    }

    @Override
    public void onSucceed(String url, ResultModel resultModel) throws JSONException, RemoteException {
        if (url.contains(TOKEN_PATH)) {

            JSONObject object = new JSONObject(resultModel.getData());

            // getString throws JSONException if either field is missing, so onSucceed ends without
            // starting the upload.
            String token = object.getString("token");
            String fileName = object.getString("fileName");

            // With an empty token or file name, the upload is skipped and no callback is made.
            if (!StringUtils.isEmpty(token) && !TextUtils.isEmpty(fileName)) {
                uploadToQiniu(token, filePath, fileName);
            }
        }
    }

    public void requestToken(String filePath, String fileType) {
        this.filePath = filePath;
        Map<String, Object> map = new HashMap<>();
        String uid = UserSession.getInstance(context).getUserId();
        String ts = String.valueOf(TimeUtils.getNowMills());
        // Example: user "42" gives "42/", then the MD5 hex of "42" plus the current millis, then
        // "." and the path's extension, such as "mp4".
        remoteKey = uid + "/" + EncryptUtils.encryptMD5ToString(uid + ts) + "." + FileUtils.getExtension(filePath);

        this.fileType = fileType;
        map.put("userId", uid);
        map.put("fileName", remoteKey);
        map.put("fileType", fileType);
        post(getUrl(TOKEN_PATH), map, context);
    }

    public void uploadToQiniu(String token, String filePath, String objectName) {

        ensureUploadManager();

        // Each upload gets new listeners bound to this presenter, so they read its callback and
        // fileType when the upload finishes.
        uploadManager.put(filePath,  objectName, token,
                new SingleUploadListener(this),
                new UploadOptions(null, null, false,
                        new SingleUploadProgressListener(this),
                        null));
    }

    public interface UploadCallback {
        void onUploadSucceed(String fileName, UploadResponseBean bean, String fileType);

        void onUploadProgress(int progress);

        void onUploadFailed();
    }

}
