/*
 * Makes sure an animation zip is unpacked into an internal cache folder, downloading it only when
 * needed. downloadAnimFile checks three sources in order: an already unpacked non-empty folder, a
 * zip left in the external cache folder, and finally the network. On the network path,
 * FileDownloadCallback saves the zip and ZipDownloadCallback unpacks and deletes it. The listener
 * learns the outcome through onResult, either before the method returns or later from the download
 * callbacks.
 */
package zip.download;

import app.core.DownloadManager;

import app.net.LogUtils;

import android.content.Context;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

/**
 * Zip文件下载和解压
 */
public class ZipDownloader {
    public Context context;
    /**
     * 解压后的动画文件目录
     */
    public String animDir = null;
    public String externalAnimDir = null;
    public static final String TAG = "ZipDownloader";
    public final DownloadManager helper;

    public static String getAnimDir(ZipDownloader downloader) {
        return downloader.animDir;
    }

    /**
     * @param animFileName         zip动画文件被解压后存放的文件夹目录名
     * @param animExternalFileName 下载zip文件 存放到外部存储器的文件夹名称
     */
    public ZipDownloader(Context context, String animFileName, String animExternalFileName) {
        this.context = context;
        // Both folders are created if missing; either may be null when the cache location cannot
        // be obtained or created.
        this.animDir = ZipUtils.getSubDirectory(context, animFileName);
        this.externalAnimDir = ZipUtils.getSubDirectory(context, animExternalFileName);
        helper = new DownloadManager();
    }


    public interface DownloadListener {
        void onResult(boolean isSucceed);

        void onProgress(float progress);
    }

    private void download(String url, String destFileDir, String destFileName, DownloadListener listener) {
        OkHttpUtils//
                .get()//
                .url(url)//
                .build()//
                .execute(new FileDownloadCallback(this, destFileDir, destFileName, listener));
    }

    /**
     * Returns false only when there is no external path, and then the listener is not called; true
     * means the result was or will be reported.
     */
    public boolean downloadAnimFile(String strUrl, String animFileName, DownloadListener listener) {

        // 如果animFileName文件已存在，则直接通知成功
        String animFilePath = animDir + "/" + animFileName;
        File animFile = new File(animFilePath);

        // A folder with at least one entry counts as an unpacked animation; its contents are not
        // checked further.
        if (animFile.exists() && animFile.list().length >= 1) {
            listener.onResult(true);
            return true;
        }

        //如果animFileName文件不存在，检查ExternalDir中是否存在animFileName文件
        // 如果存在，则直接解压缩到animFilePath文件夹
        //如果不存在，下载到ExternalDir中的animFileName文件
        // 然后解压缩到animFilePath文件夹
        String outFilePath = null;
        if (externalAnimDir != null) {
            //动画文件的外部存储器路径
            outFilePath = externalAnimDir + "/" + animFileName;

        }

        if (outFilePath == null) {//如果路径获取不到
            LogUtils.debug(TAG, "[ERROR] outFile is null when downloadAnimFile");
            return false;
        }

        //下载的zip文件在外部存储器中的路径
        File outFile = new File(outFilePath);

        //ZIP文件已经存在
        if (outFile.exists()) {
            // A leftover zip larger than 100 bytes is unpacked directly; anything else at that
            // path is deleted and downloaded again.
            if (outFile.isFile() && ZipUtils.isValidZip(outFile)) {//如果是一个完整的文件
                //解压文件
                boolean unzipResult = ZipUtils.unzip(outFile, animDir + "/" + animFileName);
                //如果解压缩成功
                if (unzipResult) {
                    // 删除outFile
                    ZipUtils.deleteRecursive(outFile);
                } else {
                    // 解压失败，删除解压了一半的文件夹
                    ZipUtils.deleteQuietly(animFile);
                }
                // On failure the zip is kept, so the next call tries unpacking it again before
                // downloading.
                listener.onResult(unzipResult);
                return true;
            } else {//如果文件已经存在，但是文件不完整
                ZipUtils.deleteRecursive(outFile);
            }
        }

        //如果outFile对应的文件不存在或不完整
        // Step1. 下载文件

        download(strUrl, externalAnimDir, animFileName, new ZipDownloadCallback(this, animFileName, outFilePath, listener));
        // The download is asynchronous, so true here only means the request was started; the zip
        // lands at outFilePath, which ZipDownloadCallback then unpacks.
        return true;
    }

}
