/*
 * map stage of the download chain: casts each task from UrlToTaskMapper and lets the manager pick
 * its file name and offset.
 */
package download2;

import io.reactivex.functions.Function;

import download.DownloadTask;

public class DownloadNameResolver implements Function<Object, DownloadTask> {

    public final DownloadManager manager;

    public DownloadNameResolver(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public DownloadTask apply(Object o) {
        return DownloadManager.prepareTask(manager, (DownloadTask) o);
    }

}
