/*
 * flatMap stage that turns each prepared task into an Observable whose subscription runs the
 * manager's DownloadEmitter, which transfers the file and emits progress.
 */
package download2;

import io.reactivex.functions.Function;

import download.DownloadTask;

import io.reactivex.Observable;

public class DownloadTaskMapper implements Function<DownloadTask, Observable<DownloadTask>> {

    public final DownloadManager manager;

    public DownloadTaskMapper(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public Observable<DownloadTask> apply(DownloadTask downloadTask) {
        return Observable.create(manager.new DownloadEmitter(downloadTask));
    }

}
