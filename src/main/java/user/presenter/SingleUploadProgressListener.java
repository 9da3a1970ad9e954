/*
 * Converts upload progress from the SDK into a truncated whole percentage, so 0.256 gives 25, and
 * passes it to FileUploadPresenter's callback when one is set; in a batch, that callback scales it
 * over all the files.
 */
package user.presenter;

import android.util.Log;

import com.qiniu.android.storage.UpProgressHandler;

public class SingleUploadProgressListener implements UpProgressHandler {

    public final FileUploadPresenter presenter;

    public SingleUploadProgressListener(FileUploadPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void progress(String key, double percent) {
        int progress = (int) (percent * 100);
        Log.d(FileUploadPresenter.TAG, key + ": " + progress);
        if (FileUploadPresenter.getCallback(presenter) != null) {
            FileUploadPresenter.getCallback(presenter).onUploadProgress(progress);
        }
    }
}
