/*
 * Downloads files over HTTP into DownloadPaths.downloadDir, can resume a partial file, and reports
 * progress as DownloadTask objects posted to EventBus. startDownload runs an Rx chain on the io
 * scheduler. A filter drops URLs already in activeCalls, TaskCreator and FileNameAssigner build
 * the task and pick the target file, and the inner Downloader streams the body, emitting the task
 * after each chunk. activeCalls is shared by Downloader, cancelCall, stopTask and
 * DownloadObserver, and the methods here that read or change it lock on the map. One process-wide
 * instance lives in INSTANCE_REF.
 */
package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import storage.DownloadPaths;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * <pre>
 *     desc  : 下载管理
 * </pre>
 */
public class DownloadManager {

  /**
   * Holds the singleton; only compareAndSet in obtainInstance sets it, and nothing in this class
   * clears it.
   */
  public static final AtomicReference<DownloadManager> INSTANCE_REF = new AtomicReference<>();

  public OkHttpClient httpClient;

  /**
   * Maps a URL to its in-flight Call. An entry exists from when Downloader issues the request
   * until the body is fully written or cancelCall removes it; isDownloading and
   * DownloadObserver.onError rely on this.
   */
  public HashMap<String, Call> activeCalls = new HashMap<>();

  public DownloadManager(OkHttpClient httpClient) {
    this.httpClient = httpClient;
    // A null client gets a default one, so getInstance() can create the manager even if initialize
    // never ran.
    if (this.httpClient == null) {
      this.httpClient = new OkHttpClient.Builder().build();
    }
  }

  /**
   * These static bridges let the Rx function classes in this package reach the private
   * assignFileName and createTask.
   */
  public static DownloadTask prepareTask(DownloadManager manager, DownloadTask task) {
    manager.assignFileName(task);
    return task;
  }

  public static OkHttpClient getHttpClient(DownloadManager manager) {
    return manager.httpClient;
  }

  public static DownloadTask newTask(DownloadManager manager, String url) {
    return manager.createTask(url);
  }

  public static HashMap getActiveCalls(DownloadManager manager) {
    return manager.activeCalls;
  }

  public boolean isDownloading(String url) {
    synchronized (activeCalls) {
      return activeCalls.containsKey(url);
    }
  }

  /**
   * 初始化下载管理者，以提供OkHttp实例
   * @param inside  外部提供的OkHttpClient实例
   */
  public static void initialize(OkHttpClient inside) {
    obtainInstance(inside);
  }

  public static DownloadManager getInstance() {
    return obtainInstance(null);
  }

  /**
   * Lock-free lazy creation. If two threads race, one compareAndSet succeeds; the loser drops its
   * manager and returns the winner's on the next pass. The client argument only counts for the
   * call that creates the instance, so initialize must run before the first getInstance for its
   * client to be used.
   */
  public static DownloadManager obtainInstance(OkHttpClient httpClient) {
    for (; ; ) {
      DownloadManager current = INSTANCE_REF.get();
      if (current != null) {
        return current;
      }
      current = new DownloadManager(httpClient);
      if (INSTANCE_REF.compareAndSet(null, current)) {
        return current;
      }
    }
  }

  public void stopTask(DownloadTask task) {
    // Cancelling first removes the URL from activeCalls. When the aborted Downloader then fails,
    // DownloadObserver.onError sees the URL as not downloading, finds the CANCEL status set next,
    // and posts nothing more.
    cancelCall(task.getUrl());

    task.setProgress(0);
    task.setStatus(DownloadTask.STATUS_CANCEL);
    EventBus.getDefault().post(task);

    // Removes the partial file, so a later start begins from zero.
    DownloadPaths.deleteFile(task.getFileName());
  }

  /**
   * The filter drops a start for a URL already in activeCalls. subscribeOn(io) keeps the blocking
   * length request and the transfer off the main thread. observeOn delivers events on the main
   * thread, and an error arrives only after any queued progress.
   */
  public void startDownload(String url) {
    // 校验下载
    Observable.just(url)
        .filter(new NotDownloadingFilter(this))
        // 创建一个下载任务
        .map(new TaskCreator(this))
        // 将文件处理为正确的
        .map(new FileNameAssigner(this))
        // 处理下载任务
        .flatMap(new DownloadObservableMapper(this))
        .observeOn(AndroidSchedulers.mainThread(), true)
        .subscribeOn(Schedulers.io())
        // 订阅处理下载事件
        .subscribe(new DownloadObserver());
  }

  /**
   * Picks the target file and the resume offset. With a known total, an existing shorter file is
   * resumed. A file at or past total, or any existing file when the length is unknown, moves to a
   * suffixed name. Example: with total 1000 and a 1000-byte a.apk, the loop tries a(1).apk. If
   * that is missing, its progress is 0 and the loop stops. Suffixes are built from the original
   * name each time, giving a(2), not a(1)(2).
   */
  private DownloadTask assignFileName (DownloadTask task) {

    String fileName = task.getFileName();
    long total = task.getTotalLength();
    long progress = 0;
    File dir = new File(DownloadPaths.downloadDir);
    if (!dir.exists()) {
      dir.mkdir();
    }

    File file = new File(DownloadPaths.downloadDir, fileName);

    if (file.exists()) {
      progress = file.length();
    }

    int suffix = 1;

    while (total == DownloadTask.UNKNOWN_LENGTH ? file.exists() : progress >= total) {
      String newName;

      int dot= fileName.lastIndexOf(".");
      if(dot ==-1){
        newName = fileName + "(" + suffix + ")";
      }else{
        newName = fileName.substring(0, dot) +
            "(" + suffix + ")" +
            fileName.substring(dot);
      }
      file = new File(DownloadPaths.downloadDir, newName);
      // File.length() is 0 for a missing file, so a fresh name starts at progress 0.
      progress = file.length();
      suffix++;
    }

    task.setProgress(progress);
    task.setFileName(file.getName());

    return task;
  }

  public void cancelCall(String url) {
    synchronized (activeCalls) {
      Call downloadCall = activeCalls.get(url);
      if (downloadCall != null) {
        downloadCall.cancel();
      }
      activeCalls.remove(url);
    }
  }

  private DownloadTask createTask(String url) {
    DownloadTask task = new DownloadTask(url);
    task.setTotalLength(fetchContentLength(url));
    // Takes the URL text from its last '/' onward as the file name.
    task.setFileName(url.substring(url.lastIndexOf("/")));
    return task;
  }

  /**
   * Issues a full GET, reads only the Content-Length and then closes the response. A non-success
   * status or an IOException yields UNKNOWN_LENGTH.
   */
  private long fetchContentLength(String url) {
    Request request = new Request.Builder()
        .url(url)
        .build();

    // Getting a response from the server and returning the size of the downloadable content
    try {
      Response response = httpClient.newCall(request).execute();
      if (response!=null && response.isSuccessful()) {
        long l = response.body().contentLength();
        response.close();
        // A length of 0 counts as unknown. With total 0, the progress >= total test in
        // assignFileName would hold for every candidate name, and the loop would never end.
        return l == 0 ? DownloadTask.UNKNOWN_LENGTH : l;
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return DownloadTask.UNKNOWN_LENGTH;
  }

  /**
   * Runs one transfer each time it is subscribed, on the io thread chosen in startDownload.
   */
  class Downloader implements ObservableOnSubscribe<DownloadTask> {

    public DownloadTask task;

    public Downloader(DownloadTask task) {
      this.task = task;
    }

    @Override public void subscribe(ObservableEmitter<DownloadTask> emitter) throws Exception {
      // create byte stream for the request and track the progress
      String url = task.getUrl();
      long progress = task.getProgress();
      long total = task.getTotalLength();

      // Emitting before any network work hands the task to the observer, so onError can still
      // report a request that fails.
      emitter.onNext(task);

      // progress is the partial file's length as set by assignFileName, so the request continues
      // from there.
      Request request = new Request.Builder()
          // 设置断点续传
          .addHeader("RANGE", "bytes=" + progress + "-" + total)
          .url(url)
          .build();

      // Getting a response from the server and writing the downloadable content to a file
      Call call = httpClient.newCall(request);
      // Registering the call lets cancelCall abort the blocking execute or read, and makes
      // isDownloading true for this URL.
      synchronized (activeCalls) {
        activeCalls.put(url, call);
      }

      Response response = call.execute();
      // A non-2xx response throws while the URL is still registered, so DownloadObserver.onError
      // marks the task ERROR.
      if (!response.isSuccessful()) {
        response.close();
        throw new IOException("Unexpected response code " + response.code());
      }
      if (response.code() != 206) {
        // The server ignored the range and sends the whole body, so the file is written anew.
        progress = 0;
      }
      InputStream bins = null;
      FileOutputStream fout = null;
      File file = new File(DownloadPaths.downloadDir, task.getFileName());

      try {
        bins = response.body().byteStream();
        // When resuming, append mode adds the new bytes after the partial file's existing content.
        fout = new FileOutputStream(file, progress > 0);

        byte[] data = new byte[2048];

        int len = 0;
        // Each read of up to 2048 bytes advances progress and re-emits the same task object.
        while ((len = bins.read(data)) != -1) {
          fout.write(data, 0, len);
          progress += len;
          task.setProgress(progress);
          emitter.onNext(task);
        }

        fout.flush();

        // The URL is removed only after a full write. onError uses this to tell a cancel (already
        // removed) from a failure (still present).
        synchronized (activeCalls) {
          activeCalls.remove(url);
        }
      } finally {
        // The streams close even when a cancel or an IOException aborts the read.
        StreamUtils.closeStreams(bins, fout);
      }

      emitter.onComplete();

    }
  }
}
