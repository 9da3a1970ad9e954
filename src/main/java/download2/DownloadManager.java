/*
 * Downloads files over HTTP into DownloadPaths.DOWNLOAD_DIR with OkHttp, running up to
 * maxConcurrent transfers and queuing the rest. startDownload pushes a URL through an RxJava
 * chain. NotDownloadingFilter drops a URL that is already running and queues it when every slot is
 * taken. UrlToTaskMapper asks the server for the length, DownloadNameResolver picks a file name
 * and resume offset, and DownloadTaskMapper streams the body through DownloadEmitter. runningCalls
 * and waitingUrls are shared by these stages under the manager's monitor; a finished or cancelled
 * download calls startNextIfAvailable to pull the next queued URL. One instance is shared through
 * an AtomicReference.
 */
package download2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import storage.DownloadPaths;

import download.DownloadTask;
import download.StreamUtils;

public class DownloadManager {

    /**
     * Used for both the length request and the ranged download; the constructor substitutes a
     * default client when given null.
     */
    public OkHttpClient client;

    public static final AtomicReference<DownloadManager> instance = new AtomicReference<>();

    public DownloadManager(OkHttpClient client) {
        this.client = client;
        if (this.client == null) this.client = new OkHttpClient.Builder().build();
    }

    public static void init(OkHttpClient client) {
        getOrCreate(client);
    }

    public static DownloadManager getInstance() {
        return getOrCreate(null);
    }

    /**
     * Lock-free lazy singleton: when two threads race, only the compareAndSet winner is kept and
     * the loser loops and returns it, so the loser's client is ignored. Once an instance exists,
     * any client argument, including init's, has no effect.
     */
    public static DownloadManager getOrCreate(OkHttpClient client) {
        for (;;) {
            DownloadManager got = instance.get();
            if (got != null) return got;
            DownloadManager created = new DownloadManager(client);
            if (instance.compareAndSet(null, created)) return created;
        }
    }


    /**
     * Blocks on a network request, which in startDownload runs on an io thread.
     */
    private DownloadTask createTask(String url) {
        DownloadTask task = new DownloadTask(url);
        task.setTotalLength(fetchContentLength(url));
        task.setFileName(url.substring(url.lastIndexOf("/")));
        return task;
    }

    // Returns -1 when the length is unknown or the request fails.
    private long fetchContentLength(String url) {
        // Sends a full GET and reads only the Content-Length before closing the body.
        Request request = new Request.Builder().url(url).build();
        try {
            Response response = client.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                response.close();
                // OkHttp reports -1 when no length is sent. 0 is mapped to -1 as well, so an empty
                // file is treated as unknown.
                return contentLength == 0 ? -1L : contentLength;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1L;
    }

    // Picks a numbered file name while the existing file is already complete.
    private DownloadTask resolveFileName(DownloadTask task) {
        String fileName = task.getFileName();
        long totalLength = task.getTotalLength();
        File dir = new File(DownloadPaths.DOWNLOAD_DIR);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(DownloadPaths.DOWNLOAD_DIR, fileName);
        long runningFileLength = 0;
        // A missing file counts as length 0, so a fresh download starts at offset 0.
        if (file.exists()) runningFileLength = file.length();
        int i = 1;
        // A file at least totalLength long counts as complete, so the next numbered name is tried.
        // A shorter or missing file is reused and resumed from its length. Numbers are always
        // added to the original name: "clip.mp4", then "clip(1).mp4", then "clip(2).mp4". A name
        // with no dot becomes "clip(1)".
        // An unknown length (-1) keeps the name; the download then ends with an error.
        while (totalLength >= 0 && runningFileLength >= totalLength) {

            String nameNotSuffix;
            String suffix;
            int index;
            if ((index = fileName.lastIndexOf(".")) == -1) {
                nameNotSuffix = fileName;
                suffix = "";
            } else {
                nameNotSuffix = fileName.substring(0, index);
                suffix = fileName.substring(index);
            }
            String numberedName = nameNotSuffix + "(" + i++ + ")" + suffix;
            file = new File(DownloadPaths.DOWNLOAD_DIR, numberedName);
            // File.length returns 0 for a missing file, so the first unused numbered name ends the
            // loop with offset 0. A shorter numbered file ends it too and is resumed.
            runningFileLength = file.length();
        }
        // The progress becomes the resume offset that DownloadEmitter puts in the Range header.
        task.setProgress(runningFileLength);
        task.setFileName(file.getName());
        return task;
    }

    /**
     * Static accessors that let the separate stage classes reach the private createTask and
     * resolveFileName and the manager's collections.
     */
    public static DownloadTask buildTask(DownloadManager manager, String s) {
        return manager.createTask(s);
    }

    public static DownloadTask prepareTask(DownloadManager manager, DownloadTask o) {
        return manager.resolveFileName(o);
    }

    public static HashMap getRunningCalls(DownloadManager manager) {
        return manager.runningCalls;
    }

    public static List getWaitingUrls(DownloadManager manager) {
        return manager.waitingUrls;
    }

    /**
     * Linear scan under the monitor. NotDownloadingFilter calls it before queuing, so a URL is not
     * queued twice.
     */
    public synchronized boolean isWaiting(String s) {
        for (String url :
                waitingUrls) {
            if (url.equals(s))
                return true;
        }
        return false;
    }

    /**
     * Compared with runningCalls.size(); the default allows three downloads at once.
     */
    public int maxConcurrent = 3;

    public static int getMaxConcurrent(DownloadManager manager) {
        return manager.maxConcurrent;
    }

    /**
     * Maps each URL to its active Call. DownloadEmitter adds an entry when it creates the call; it
     * is removed on finish, cancel or error, which frees a slot.
     */
    public HashMap<String, Call> runningCalls = new HashMap<>();

    /**
     * FIFO queue of URLs waiting for a slot; startNextIfAvailable takes from the head.
     */
    public List<String> waitingUrls = new ArrayList<>();

    public static OkHttpClient getClient(DownloadManager manager) {
        return manager.client;
    }

    /**
     * Returns at once; every stage runs later when the subscription executes.
     */
    public void startDownload(String downloadUrl) {

        // Network work runs on io threads and progress reaches the observer on the main thread,
        // an error after the items before it (the observer takes its task from them).
        // Each start gets its own observer.
        Observable.just(downloadUrl)
                .filter(new NotDownloadingFilter(this))
                .flatMap(new UrlToTaskMapper(this))
                .map(new DownloadNameResolver(this))
                .flatMap(new DownloadTaskMapper(this))
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribeOn(Schedulers.io())
                .subscribe(new DownloadObserver());

    }

    public synchronized boolean isRunning(String s) {
        return runningCalls.containsKey(s);
    }

    /**
     * Starts at most one queued URL per call. The filter stage takes the same monitor on the io
     * thread, so it runs only after this method has removed the URL from the queue.
     */
    public synchronized void startNextIfAvailable() {
        if (runningCalls.size() < maxConcurrent && waitingUrls.size() > 0) {
            startDownload(waitingUrls.get(0));
            waitingUrls.remove(0);
        }
    }

    /**
     * The URL is unregistered before the status is set, so the observer treats the resulting
     * failure as a cancel or pause rather than an error. Deleting the partial file makes a later
     * start begin at 0.
     */
    public void cancelDownload(DownloadTask task) {
        cancelTask(task.getUrl());
        task.setProgress(0);
        task.setStatus("cancel");
        EventBus.getDefault().post(task);
        DownloadPaths.deleteFile(task.getFileName());
    }

    /**
     * Cancelling the Call makes a blocked execute or body read fail with an IOException, which
     * reaches the observer's onError. The entry is removed even when no call exists, so the slot
     * is freed for startNextIfAvailable.
     */
    public synchronized void cancelTask(String s) {
        Call task = runningCalls.get(s);
        if (task != null) {
            task.cancel();
        }
        runningCalls.remove(s);
        startNextIfAvailable();
    }

    /**
     * Inner class so it can use the enclosing manager's client and monitor.
     */
    class DownloadEmitter implements ObservableOnSubscribe<DownloadTask> {

        public DownloadTask task;

        public DownloadEmitter(DownloadTask task) {
            this.task = task;
        }

        @Override
        public void subscribe(ObservableEmitter<DownloadTask> emitter) throws Exception {
            String url = task.getUrl();
            // Holds the resume offset that resolveFileName set.
            long start = task.getProgress();
            long total = task.getTotalLength();
            // This first item reaches the observer before any request, so even a failure at
            // connect time has a task to report on.
            emitter.onNext(task);
            Request.Builder builder = new Request.Builder()
                    .addHeader("RANGE", "bytes=" + start + "-" + total)
                    .url(url);
            Request request = builder.build();
            Call call = DownloadManager.getClient(DownloadManager.this).newCall(request);

            // Registered before execute, so cancelTask can cancel the call while it blocks.
            synchronized (DownloadManager.this) {
                DownloadManager.getRunningCalls(DownloadManager.this).put(url, call);
            }
            if (total < 0) {
                // Registered, so DownloadObserver.onError frees the slot and posts "error".
                throw new IOException("length unknown: " + url);
            }
            Response response = call.execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected response code " + response.code());
            }
            if (response.code() != 206) {
                // The server ignored the range and sends the whole body, so the file is written anew.
                start = 0;
            }
            File file = new File(DownloadPaths.DOWNLOAD_DIR, task.getFileName());
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = response.body().byteStream();
                // When resuming, append mode, so the new bytes extend the partial file chosen by resolveFileName.
                fos = new FileOutputStream(file, start > 0);
                // 2 KB buffer; each read advances the progress and emits an item, so listeners get
                // one event per chunk.
                byte[] bytes = new byte[2048];
                int len = -1;
                while ((len = is.read(bytes)) != -1) {
                    fos.write(bytes, 0, len);
                    start += len;
                    task.setProgress(start);
                    emitter.onNext(task);
                }
                fos.flush();
                // The slot is freed only after the whole body is written. A failure before this
                // leaves the entry for onError to remove through cancelTask.
                synchronized (DownloadManager.this) {
                    DownloadManager.getRunningCalls(DownloadManager.this).remove(url);
                    startNextIfAvailable();
                }
            } finally {
                // Both streams are closed whether the copy finished or threw.
                StreamUtils.closeQuietly(is, fos);
            }
            // Completion is signalled only after the streams are closed.
            emitter.onComplete();
        }

    }

}
