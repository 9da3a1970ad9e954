/*
 * Counts bytes as they pass through a wrapped okio source. After every read it reports the running
 * total, the body's declared length and whether the stream has ended to the body's
 * ProgressListener.
 */
package app.core;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public class ProgressSource extends ForwardingSource
{
    public final DownloadManager.ProgressResponseBody progressBody;

    public long bytesRead = 0;

    public ProgressSource(DownloadManager.ProgressResponseBody progressResponseBody, Source source)
    {
        super(source);
        this.progressBody= progressResponseBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException
    {
        long currentBytesRead = super.read(sink, byteCount);
        // A read of -1 adds nothing, so the final report carries the full total together with done
        // set to true.
        bytesRead += currentBytesRead != -1 ? currentBytesRead : 0;
        DownloadManager.ProgressListener listener= DownloadManager.ProgressResponseBody.getProgressListener(progressBody);
        listener.onProgress(bytesRead, DownloadManager.ProgressResponseBody.getBody(progressBody).contentLength(), currentBytesRead == -1);
        return currentBytesRead;
    }
}
