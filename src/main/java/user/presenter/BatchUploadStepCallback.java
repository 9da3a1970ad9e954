/*
 * Drives the batch one file at a time. Each success either moves the shared index on and starts
 * the next upload, or, after the last file, reports the whole batch. Per-file progress is scaled
 * into progress over the batch. A failure ends the batch, because the next file is only started on
 * success.
 */
package user.presenter;

import android.util.Log;

import com.vellano.vellano.ui.user.model.UploadKeyBean;
import com.vellano.vellano.ui.user.model.UploadResponseBean;

import java.util.ArrayList;
import java.util.List;

public class BatchUploadStepCallback implements FileUploadPresenter.UploadCallback {
    public final BatchUploadPresenter owner;
    public final List files;
    public final int[] index;
    public final ArrayList fileNames;

    public BatchUploadStepCallback(BatchUploadPresenter owner, List files, int[] index, ArrayList fileNames) {
        this.owner = owner;
        this.files = files;
        this.index = index;
        this.fileNames = fileNames;
    }

    @Override
    public void onUploadSucceed(String fileName, UploadResponseBean bean, String fileType) {

        Log.i(BatchUploadPresenter.TAG, "onFileUploadedSuccess: " + index[0]);
        // The batch success carries the full list of server file names but the response bean of
        // the last file only.
        if (index[0] == files.size() - 1) {
            if (BatchUploadPresenter.getCallback(owner) != null) {
                BatchUploadPresenter.getCallback(owner).onBatchUploadSucceed(fileNames, bean, fileType);
            }
        } else {
            index[0]++;
            BatchUploadPresenter.uploadItemOf(owner, (UploadKeyBean) files.get(index[0]), index[0]);
        }
    }

    @Override
    public void onUploadProgress(int progress) {
        if (BatchUploadPresenter.getCallback(owner) != null) {
            long max = files.size() * 100;
            int p = index[0] * 100 + progress;
            // Example: three files with the second (index 1) at 50 gives p = 150, max = 300 and
            // value = 150 * 100 / 300 = 50.
            int value = (int) (p * 100 / max);
            BatchUploadPresenter.getCallback(owner).onUploadProgress(value);
        }
    }

    @Override
    public void onUploadFailed() {
        if (BatchUploadPresenter.getCallback(owner) != null) {
            BatchUploadPresenter.getCallback(owner).onUploadFailed();
        }
    }
}
