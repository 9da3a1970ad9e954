package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.net.LogUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback that writes the response body to the manager's current savePath. Reading the
 * body drives ProgressSource, which reports progress and completion while the loop runs.
 */
public class DownloadCallback implements Callback
{
    public final DownloadManager manager;

    public final DownloadManager.DownloadListener listener;

    public DownloadCallback(DownloadManager downloadManager,DownloadManager.DownloadListener downloadListener)
    {
        this.manager = downloadManager;
        this.listener = downloadListener;
    }

    @Override
    public void onFailure(Call call, IOException e)
    {
        // 下载失败
        LogUtils.error(DownloadManager.TAG, "download fail", e);
        if (listener != null)
            listener.onDownloadFailed();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException
    {
        // An error status (404, 500) is a failed download; its body is not written as the file.
        if (!response.isSuccessful())
        {
            response.close();
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        int len = 0;
        byte[] buff = new byte[2048];
        InputStream is = response.body().byteStream();

        // savePath is read from the manager when the response arrives. Starting another download
        // on the same manager before then redirects this one.
        File file = new File(DownloadManager.getSavePath(manager));
        if (!file.exists())
        {
            file.createNewFile();
        }

        FileOutputStream fos = new FileOutputStream(file);
        // Copies 2048 bytes at a time until read returns -1. That final read is what triggers
        // onDownloadComplete; a read or write that fails midway is reported as a failed download.
        try
        {
            while ((len = is.read(buff)) != -1)
            {
                fos.write(buff, 0, len);
            }

            fos.flush();
        }
        catch (IOException e)
        {
            onFailure(call, e);
        }
        finally
        {
            fos.close();
            is.close();
        }
    }
}
