/*
 * Second stage of a zip download, wrapping the caller's listener. After a successful download it
 * unpacks the zip into the anim directory, deletes the zip and reports whether unpacking worked.
 * Failed downloads and progress pass straight through.
 */
package zip.download;

import java.io.File;

/**
 * 文件zip下载回调
 */
public class ZipDownloadCallback implements ZipDownloader.DownloadListener {
    public final String fileName;
    public final String filePath;
    public final ZipDownloader.DownloadListener listener;
    public final ZipDownloader owner;

    public ZipDownloadCallback(ZipDownloader owner, String fileName, String filePath, ZipDownloader.DownloadListener listener) {
        /**持有外部类对象*/
        this.owner = owner;
        this.fileName = fileName;
        this.filePath = filePath;
        this.listener = listener;
    }

    @Override
    public void onResult(boolean isSucceed) {
        if (isSucceed) {//如果下载zip文件成功
            //Step2. 解压文件
            String unzipPath = ZipDownloader.getAnimDir(owner) + "/" + fileName;
            File zipFile = new File(filePath);
            boolean unzipResult = ZipUtils.unzip(zipFile, unzipPath);
            // The zip is deleted whether or not unpacking succeeded; a failed unpack also removes
            // the partly filled folder so it is not taken as a finished one.
            ZipUtils.deleteRecursive(zipFile);//删除zip文件
            if (!unzipResult) {
                ZipUtils.deleteQuietly(new File(unzipPath));
            }
            listener.onResult(unzipResult);
        } else {
            listener.onResult(isSucceed);
        }
    }

    @Override
    public void onProgress(float progress) {
        listener.onProgress(progress);
    }
}
