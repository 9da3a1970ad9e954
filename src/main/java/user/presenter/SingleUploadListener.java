/*
 * Receives the completion of one upload started by FileUploadPresenter. On success it parses the
 * response into an UploadResponseBean and reports its key, the bean and the presenter's fileType.
 * On failure it reports to the callback and shows a short toast.
 */
package user.presenter;

import android.util.Log;
import android.widget.Toast;

import app.net.LogUtils;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.user.model.UploadResponseBean;

import json.JsonParser;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleUploadListener implements UpCompletionHandler {
    public final FileUploadPresenter presenter;

    public SingleUploadListener(FileUploadPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            try {
                // A response without a "key" field makes getString throw; the exception is printed
                // and the success path goes on.
                LogUtils.debug(FileUploadPresenter.TAG, "UploadSuccess " + response.getString("key"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            UploadResponseBean bean = JsonParser.parseObject(response.toString(), UploadResponseBean.class);

            if (FileUploadPresenter.getCallback(presenter) != null) {
                // The stored object key from the response, not the local path, is reported as the
                // file name.
                FileUploadPresenter.getCallback(presenter).onUploadSucceed(bean.getKey(), bean, FileUploadPresenter.getFileType(presenter));
            }

        } else {
            Log.d(FileUploadPresenter.TAG, "Upload Fail");
            if (FileUploadPresenter.getCallback(presenter) != null) {
                FileUploadPresenter.getCallback(presenter).onUploadFailed();
            }
            Toast.makeText(FileUploadPresenter.getContext(presenter), R.string.upload_fail, Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
