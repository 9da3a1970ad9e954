/*
 * Adapts the okhttputils file callback to a ZipDownloader.DownloadListener. The library saves the
 * response under the given directory and file name. Success and error are reported as
 * onResult(true) and onResult(false), and progress is forwarded as a percentage.
 */
package zip.download;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

/**
 * 文件下载回调接口
 */
public class FileDownloadCallback extends FileCallBack {
    /**
     * 文件下载工具
     */
    public final ZipDownloader owner;
    /**
     * 监听回调
     */
    public final ZipDownloader.DownloadListener listener;

    public FileDownloadCallback(ZipDownloader owner, String destFileDir, String destFileName, ZipDownloader.DownloadListener listener) {
        super(destFileDir, destFileName);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResponse(File response, int id) {
        listener.onResult(true);
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        // Converts the fraction to a whole percentage by truncation: 0.456 becomes 45.
        listener.onProgress((int) (progress * 100));
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        listener.onResult(false);
    }
}
