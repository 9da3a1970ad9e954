/*
 * Turns upload progress from the Qiniu SDK into a whole percentage and passes it to the batch
 * presenter's callback when one is set; 0.5 gives 50 and 0.999 gives 99, because the cast
 * truncates.
 */
package user.presenter;

import android.util.Log;

import com.qiniu.android.storage.UpProgressHandler;

public class BatchUploadProgressListener implements UpProgressHandler {

    public final BatchUploadPresenter presenter;

    public BatchUploadProgressListener(BatchUploadPresenter presenter) {

        this.presenter = presenter;
    }


    @Override
    public void progress(String key, double percent) {
        int progress = (int) (percent * 100);
        Log.d(BatchUploadPresenter.TAG, key + ": " + progress);
        if (BatchUploadPresenter.getCallback(presenter) != null) {
            BatchUploadPresenter.getCallback(presenter).onUploadProgress(progress);
        }
    }
}
