package download2;

import operators.Mapper;

import download.DownloadTask;

import reactive.Observable2;
import reactive.Observables;

/**
 * Building the task makes a blocking length request. The task is then wrapped in a single-item
 * observable.
 */
public class UrlToTaskMapper implements Mapper<String, Observable2<?>> {

    public final DownloadManager manager;

    public UrlToTaskMapper(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public Observable2<?> apply(String url) {
        DownloadTask task = DownloadManager.buildTask(manager, url);
        return Observables.just(task);
    }

}
