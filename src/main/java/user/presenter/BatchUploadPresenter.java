/*
 * Uploads several local files in sequence. startUpload derives one remote name per path and posts
 * them, comma-joined, to the batch token path. The token list that comes back is checked, then the
 * files are sent one at a time through a shared FileUploadPresenter whose step callback moves on
 * to the next key. Progress, overall success and any failure reach the BatchUploadCallback given
 * at construction, and release() cuts that link.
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
import android.util.Log;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.user.model.UploadKeyBean;
import com.vellano.vellano.ui.user.model.UploadResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import json.JsonParser;

import org.json.JSONException;

/**
 * 上传工具类，包含上传文件，上传图片等
 */
public class BatchUploadPresenter extends BasePresenter {

    public static final String TAG = "FilesUploadNiuPresenter";
    /**
     * Matched with contains() against each response URL to tell the batch token reply from other
     * replies.
     */
    public final String BATCH_TOKEN_PATH = "/timeline/batchQiniuToken";
    /**
     * Set by startUpload; uploadItem pairs key i with path i, so the server's key list must follow
     * this order and length.
     */
    public List<String> filePaths;
    public BatchUploadCallback callback;
    public Context context;
    public List<String> remoteNames;
    public UploadManager uploadManager;

    public FileUploadPresenter singleUploader;

    public BatchUploadPresenter(Context context, BatchUploadCallback callback) {

        this.context = context;
        this.callback = callback;
    }

    public static BatchUploadCallback getCallback(BatchUploadPresenter presenter) {
        return presenter.callback;
    }

    public static Context getContext(BatchUploadPresenter presenter) {
        return presenter.context;
    }

    private String userFolder() {
        String userId = UserSession.getInstance(context).getUserId();
        return userId + "/";
    }

    private void buildRemoteNames() {
        remoteNames = new ArrayList<>();
        String userId = UserSession.getInstance(context).getUserId();

        for (int i = 0; i < filePaths.size(); i++) {
            String path = filePaths.get(i);
            // Example: user "42" and path "/sd/a.jpg" give "42/", then the MD5 hex of "42" plus
            // the current millis plus the path, then ".jpg", so calls made at different millis
            // give the same file different names.
            String remoteKey = userId + "/" + EncryptUtils.encryptMD5ToString(userId + TimeUtils.getNowMills() + path) + "." + FileUtils.getExtension(path);
            remoteNames.add(remoteKey);
        }
    }

    private void ensureUploadManager() {
        if (uploadManager == null) {
            uploadManager = new UploadManager();
        }
    }

    /**
     * After this, the listeners and the step callback find a null callback and report nothing.
     */
    public void release() {
        callback = null;
        uploadManager = null;
    }

    public static void uploadItemOf(BatchUploadPresenter presenter, UploadKeyBean key, int index) {
        presenter.uploadItem(key, index);
    }

    @Override
    public Object asyncExecute(String url, ResultModel resultModel) {
        if (url.contains(BATCH_TOKEN_PATH)) {
            // Only the batch token reply is parsed here, into a list of UploadKeyBean; other URLs
            // keep the base handling.
            return JsonParser.parseList(resultModel.getData(), UploadKeyBean.class);
        }
        return super.asyncExecute(url, resultModel);
    }

    @Override
    public void onFailure(String url, ResultModel resultModel) {
        // Any failed request on this presenter ends the batch as failed, whatever its URL.
        super.onFailure(url, resultModel);

        if (callback != null) {
            callback.onUploadFailed();
        }
    }

    @Override
    public void onSucceed(String url, ResultModel resultModel) throws JSONException, RemoteException {
        if (url.contains(BATCH_TOKEN_PATH)) {

            List<UploadKeyBean> beans = (List<UploadKeyBean>) resultModel.getDataModel();
            boolean keyError = false;
            for (UploadKeyBean bean : beans) {
                // A single key with a code other than 200 fails the whole batch, so no file is
                // sent unless every key came back with 200.
                if (bean.getCode() != 200) {
                    keyError =  true;
                    break;
                }
            }

            if (keyError) {
                if (callback != null) {
                    callback.onUploadFailed();
                }
                return;
            }
            uploadFiles(beans);
        }
    }

    public void startUpload(List<String> filepaths,  String fileType) {

        // An empty list is only logged; the request below is still posted, with an empty fileNames
        // value.
        if(filepaths.size() == 0){
            Log.e(TAG, "startUpload",new RuntimeException("待上传的图片不能为空"));
        }
        filePaths = filepaths;
        buildRemoteNames();

        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getInstance(context).getUserId());

        StringBuffer namebuffer = new StringBuffer();
        // Commas go only between names: ["a","b","c"] becomes "a,b,c".
        for (int i = 0; i < remoteNames.size(); i++) {
            namebuffer.append(remoteNames.get(i));
            if (i < remoteNames.size() - 1) {
                namebuffer.append(",");
            }
        }

        map.put("fileNames", namebuffer.toString());
        map.put("fileType", fileType);

        post(getUrl(BATCH_TOKEN_PATH), map, context);
    }

    /**
     * With an empty key list, the log below is followed by a failure report and nothing is
     * uploaded.
     */
    private void uploadFiles(List<UploadKeyBean> keys) {

        // The single uploader is created once and reused for every batch, so its callback is
        // replaced on each call.
        if (singleUploader == null) {
            singleUploader = new FileUploadPresenter(context);
        }

        if(keys.size() == 0){
            Log.e(TAG, "uploadFiles",new RuntimeException("待上传的图片不能为空"));
            if (callback != null) {
                callback.onUploadFailed();
            }
            return;
        }

        ArrayList fileNames = new ArrayList<>();
        for (UploadKeyBean key : keys) {
            fileNames.add(key.getFileName());
        }
        // A one-element array lets the step callback and this presenter share and advance the same
        // index.
        final int[] index = new int[]{0};
        final List files = keys;
        // files are uploaded one after another; the step callback starts the next one
        singleUploader.setCallback(new BatchUploadStepCallback(this, files, index, fileNames));

        uploadItem(keys.get(index[0]), index[0]);

    }

    /**
     * Sends the file at this index of filePaths under the key's server-given name with its token;
     * the index must be valid in both lists.
     */
    private void uploadItem(UploadKeyBean key, int index) {
        singleUploader.uploadToQiniu(key.getToken(), filePaths.get(index), key.getFileName());
    }


    private void uploadToQiniu(String token, String filePath) {

        ensureUploadManager();

        uploadManager.put(filePath,  "", token,
                new BatchUploadListener(this),
                new UploadOptions(null, null, false,
                        new BatchUploadProgressListener(this),
                        null));
    }

    /**
     * Receives progress as a 0 to 100 percentage over all files, the success of the whole batch,
     * or a failure from any step.
     */
    public interface BatchUploadCallback {
        void onBatchUploadSucceed(List<String> fileNames, UploadResponseBean bean, String fileType);

        void onUploadProgress(int progress);

        void onUploadFailed();
    }

}
