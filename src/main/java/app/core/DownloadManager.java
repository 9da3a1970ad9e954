/*
 * Runs an asynchronous HTTP(S) download with OkHttp and reports start, progress, completion and
 * failure to a DownloadListener. downloadWithListener stores url and savePath on the instance,
 * signals start, then builds a client whose interceptor wraps each response body in
 * ProgressResponseBody. Reading that body goes through ProgressSource, which feeds a
 * ProgressListener lambda that turns byte counts into onProgress or onDownloadComplete.
 * DownloadCallback reads savePath back from this manager to write the file, so url and savePath
 * always belong to the latest download started on the instance. TLS uses the platform's default
 * trust store and hostname check.
 */
package app.core;

import android.annotation.SuppressLint;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.net.LogUtils;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * 下載管理器类
 * <p/>
 */
public class DownloadManager
{
   public static final String TAG = "DownloadManager";

   /**
    * 下载监听器
    */
   public interface DownloadListener
   {
      /**
       * 开始下载
       */
      void onDownloadStart();

      /**
       * 下载进度
       *
       * @param fileSize 文件大小
       * @param downLoadFileSize 已下载大小
       */
      void onProgress(long fileSize, long downLoadFileSize);

      /**
       * 下载完成
       *
       * @param url 下载地址
       * @param savePath 保存位置
       */
      void onDownloadComplete(String url, String savePath);

      /**
       * 下载出错
       */
      void onDownloadFailed();
   }

   /**
    * Internal byte-count callback; done becomes true on the read where the body's source returns
    * end of stream (-1).
    */
   interface ProgressListener
   {
      void onProgress(long bytesRead, long contentLength, boolean done);
   }

   /**
    * 监听器
    */
   public DownloadListener listener;

   /**
    * 下载地址
    */
   public String url;

   /**
    * 保存地址
    */
   public String savePath;

   /**
    * With this constructor listener stays null, so download() runs without callbacks; each
    * callback site checks for null.
    */
   public DownloadManager()
   {
   }

   public static String getSavePath(DownloadManager manager)
   {
      return manager.savePath;
   }

   public DownloadManager(DownloadListener downloadListener)
   {
      listener = downloadListener;
   }

   public void download(String url, String savePath)
   {
      downloadWithListener(url, savePath, listener);
   }

   /**
    * The listener parameter shadows the field, so callbacks go to the listener passed here, not
    * necessarily the one given to the constructor.
    */
   public void downloadWithListener(String url, String savePath, final DownloadListener listener)
   {
      this.url = url;
      this.savePath = savePath;
      try
      {
         LogUtils.debug(TAG, "start download");

         if (listener != null)
            listener.onDownloadStart();

         // Called on each read of the body. A normal read reports onProgress(contentLength,
         // bytesRead), with total first, and the end-of-stream read reports completion with the
         // stored url and savePath.
         ProgressListener progressListener = (bytesRead, contentLength, done) -> {
            if (done)
            {
               // 下载完成
               LogUtils.debug(TAG, "download compete");
               if (listener != null)
                  listener.onDownloadComplete(this.url, this.savePath);
            }
            else
            {
               LogUtils.debug(TAG, "done " + 100 * bytesRead / contentLength);
               if (listener != null)
                  listener.onProgress(contentLength, bytesRead);
            }
         };

         OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
         httpClientBuilder.sslSocketFactory(createSslSocketFactory());
         httpClientBuilder.hostnameVerifier(new SystemHostnameVerifier());

         // The interceptor swaps each response body for a counting wrapper, so progress is
         // measured as DownloadCallback copies the stream to disk.
         OkHttpClient client = httpClientBuilder.addInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    return response.newBuilder()
                            .body(new ProgressResponseBody(response.body(), progressListener))
                            .build();
                 }
         ).build();

         Request request;
         // Request.Builder throws on a malformed URL; that is reported as a failure and nothing is
         // enqueued.
         try
         {
            request = new Request.Builder().url(url).build();
         }
         catch (Exception e)
         {
            LogUtils.error(TAG, e);
            if (listener != null)
            {
               listener.onDownloadFailed();
            }
            return;
         }

         Call call = client.newCall(request);
         // enqueue returns at once; the response is handled on OkHttp's dispatcher thread, so
         // progress, completion and HTTP failures arrive off the calling thread.
         call.enqueue(new DownloadCallback(this,listener));
      }
      catch (Exception e)
      {
         // 下载失败
         LogUtils.error(TAG, "download fail", e);
         if (listener != null)
         {
            listener.onDownloadFailed();
         }
      }
   }

   /**
    * Builds a TLS context backed by SystemTrustManager; if any step throws, the method returns
    * null.
    */
   @SuppressLint("TrulyRandom")
   public static SSLSocketFactory createSslSocketFactory()
   {
      SSLSocketFactory sSLSocketFactory = null;
      try
      {
         SSLContext sc = SSLContext.getInstance("TLS");
         sc.init(null, new TrustManager[]{new SystemTrustManager()}, new SecureRandom());
         sSLSocketFactory = sc.getSocketFactory();
      }
      catch (Exception ignored)
      {

      }
      return sSLSocketFactory;
   }

   /**
    * 使用系统默认的证书校验
    */
   private static class SystemTrustManager implements X509TrustManager
   {
      private final X509TrustManager delegate;

      /**
       * Takes the first X509TrustManager from the default TrustManagerFactory, initialised with a
       * null key store, and refuses to build without one, so each certificate check is delegated
       * to the platform's standard validation.
       */
      SystemTrustManager() throws GeneralSecurityException
      {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         factory.init((KeyStore) null);
         X509TrustManager found = null;
         for (TrustManager manager : factory.getTrustManagers())
         {
            if (manager instanceof X509TrustManager)
            {
               found = (X509TrustManager) manager;
               break;
            }
         }
         if (found == null)
         {
            throw new GeneralSecurityException("No X509TrustManager available");
         }
         delegate = found;
      }

      @Override
      public void checkClientTrusted(X509Certificate[] chain, String authType)
              throws CertificateException
      {
         delegate.checkClientTrusted(chain, authType);
      }

      @Override
      public void checkServerTrusted(X509Certificate[] chain, String authType)
              throws CertificateException
      {
         delegate.checkServerTrusted(chain, authType);
      }

      @Override
      public X509Certificate[] getAcceptedIssuers()
      {
         return delegate.getAcceptedIssuers();
      }
   }

   /**
    * 使用系统默认的主机名校验
    */
   private static class SystemHostnameVerifier implements HostnameVerifier
   {
      /**
       * Defers to HttpsURLConnection's default hostname verifier for each host.
       */
      @Override
      public boolean verify(String hostname, SSLSession session)
      {
         return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
      }
   }

   /**
    * Passes length and type straight through from the wrapped body and only changes how its bytes
    * are read.
    */
   static class ProgressResponseBody extends ResponseBody
   {

      public final ResponseBody body;

      public final ProgressListener listener;

      public BufferedSource bufferedSource;

      public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener)
      {
         this.body = responseBody;
         this.listener = progressListener;
      }

      public static ResponseBody getBody(ProgressResponseBody progressBody)
      {
         return progressBody.body;
      }

      public static ProgressListener getProgressListener(ProgressResponseBody progressBody)
      {
         return progressBody.listener;
      }

      @Override
      public long contentLength()
      {
         return body.contentLength();
      }

      @Override
      public MediaType contentType()
      {
         return body.contentType();
      }

      /**
       * The wrapped source is created once and cached, so every caller reads through the same
       * ProgressSource and its running byte total.
       */
      @Override
      public BufferedSource source()
      {
         if (bufferedSource == null)
         {
            bufferedSource= Okio.buffer(wrapSource(body.source()));
         }
         return bufferedSource;
      }

      private Source wrapSource(Source source)
      {

         return new ProgressSource(this, source);
      }

   }


}
