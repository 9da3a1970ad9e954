/*
 * Handles the completion of an upload started through BatchUploadPresenter's own upload manager. A
 * failed upload is reported to the presenter's callback and shown as a long toast, and a
 * successful one has its response logged and parsed.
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

public class BatchUploadListener implements UpCompletionHandler {
    public final BatchUploadPresenter presenter;

    public BatchUploadListener(BatchUploadPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            try {
                // getString throws JSONException when the response has no "key" field; it is
                // caught and printed here, so the parsing below still runs.
                LogUtils.debug(BatchUploadPresenter.TAG, "UploadSuccess " + response.getString("key"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            UploadResponseBean bean = JsonParser.parseObject(response.toString(), UploadResponseBean.class);

            BatchUploadPresenter.getCallback(presenter);


        } else {
            Log.d(BatchUploadPresenter.TAG, "Upload Fail");
            // The callback is read through the presenter at each event, so a release() between the
            // start and the end of an upload drops the report.
            if (BatchUploadPresenter.getCallback(presenter) != null) {
                BatchUploadPresenter.getCallback(presenter).onUploadFailed();
            }
            Toast.makeText(BatchUploadPresenter.getContext(presenter), R.string.upload_fail, Toast.LENGTH_LONG)
                    .show();
        }
    }
}
