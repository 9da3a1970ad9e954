/*
 * flatMap stage that builds a DownloadTask for a URL, blocking on the manager's length request,
 * and emits it as a one-item Observable.
 */
package download2;

import io.reactivex.functions.Function;

import download.DownloadTask;

import io.reactivex.Observable;

public class UrlToTaskMapper implements Function<String, Observable<?>> {

    public final DownloadManager manager;

    public UrlToTaskMapper(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public Observable<?> apply(String url) {
        DownloadTask task = DownloadManager.buildTask(manager, url);
        return Observable.just(task);
    }

}
