package download2;

import operators.Mapper;

import download.DownloadTask;

import reactive.Observable2;
import reactive.Observables;

/**
 * Turns each prepared task into an observable that runs the download and emits the task on every
 * progress step.
 */
public class DownloadTaskMapper implements Mapper<DownloadTask, Observable2<DownloadTask>> {

    public final DownloadManager manager;

    public DownloadTaskMapper(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public Observable2<DownloadTask> apply(DownloadTask downloadTask) {
        return Observables.create(manager.new DownloadEmitter(downloadTask));
    }

}
