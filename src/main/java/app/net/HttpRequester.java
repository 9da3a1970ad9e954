/*
 * Runs HTTP requests for a response type T on a pool of seven threads and reports each outcome to
 * a ResponseCallback. enqueueGet and enqueuePost record the URL in pendingUrls, build an OkHttp
 * Request and start a RequestTask. The task's doInBackground calls processRequest, which executes
 * the call synchronously and returns a T: either parsed from the JSON body, or a default instance
 * carrying an error code. It returns null only when T cannot be instantiated. onPostExecute then
 * passes the result to notifyCallback on the main thread and drops the URL. client must be set
 * before any request runs.
 */
package app.net;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.api.BaseResponse;
import app.api.ResponseCallback;
import json.JsonParser;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequester<T extends BaseResponse> {
    public static final String DATE_PATTERN = "yyyyMMddHHmmss";
    public static final String LOG_TAG = "HttpUtils";

    public ExecutorService executor = Executors.newFixedThreadPool(7);
    /**
     * URLs of requests still in flight. They are removed by processRequest when T cannot be
     * created, by doInBackground when nothing is sent, and by onPostExecute otherwise.
     */
    public final List<String> pendingUrls = Collections.synchronizedList(new ArrayList<String>());
    public OkHttpClient client;
    public Context context;
    /**
     * Invoked on a pool thread, not the main thread, whenever a response code is B18 or B12.
     */
    public HttpRequester.OnTokenExpiredListener listener;

    public OkHttpClient getClient() {
        return this.client;
    }

    public HttpRequester.OnTokenExpiredListener getListener() {
        return this.listener;
    }

    public void setListener(HttpRequester.OnTokenExpiredListener listener) {
        this.listener = listener;
    }

    public interface OnTokenExpiredListener {
        void onTokenExpired();
    }

    /**
     * Runs on a pool thread. A default T is created first, so failures still have an object to
     * carry code, message and exception.
     */
    private T processRequest(ResponseCallback<T> callback, Request request) {
        Object result = null;
        String url = request.url().url().toString();

        try {
            result = (BaseResponse) this.getEntityClass().newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        if (result == null) {
            this.pendingUrls.remove(url);
            return null;
        } else {
            label195:
            {
                try {
                    ((BaseResponse) result).setUrl(url);
                    Response response = this.client.newCall(request).execute();
                    if (response == null) {
                        ((BaseResponse) result).setCode("90000");
                        ((BaseResponse) result).setException(new Exception("网络异常，请检查网络连接"));
                        ((BaseResponse) result).setMessage("网络异常，请检查网络连接");
                    } else {
                        // string() reads the whole body once; that same text is both logged and
                        // parsed.
                        String responseStr = response.body().string();
                        android.util.Log.d("HttpUtils", "processRequest-response  " + url + "\n  __RESULT:  " + responseStr);
                        // The status is appended to the code, so a 404 gives "90002404". An empty
                        // 200 body gives "90000200", while a null response gives plain "90000".
                        if (response.code() != 200) {
                            ((BaseResponse) result).setException(new Exception("网络异常，请检查网络连接"));
                            ((BaseResponse) result).setMessage("网络异常，请检查网络连接");
                            ((BaseResponse) result).setCode("90002" + response.code());
                        } else if (StringUtils.isEmpty(responseStr)) {
                            ((BaseResponse) result).setCode("90000" + response.code());
                        } else {
                            try {
                                // The parsed object replaces the default, so url must be set
                                // again. If parsing throws, result is still the default instance
                                // and gets code 90001.
                                result = (BaseResponse) JsonParser.fromJson(responseStr, this.getEntityClass());
                                ((BaseResponse) result).setUrl(url);
                            } catch (Exception parseError) {
                                LogUtils.error("HttpUtils", parseError);
                                ((BaseResponse) result).setException(parseError);
                                ((BaseResponse) result).setMessage("网络异常，请检查网络连接");
                                ((BaseResponse) result).setCode("90001");
                            }
                        }
                        // Reached after every branch above, but only server codes can match, since
                        // the codes set here all start with 9.
                        if ("B18".equals(((BaseResponse) result).getCode()) || "B12".equals(((BaseResponse) result).getCode())) {
                            android.util.Log.d("HttpUtils", "token失效,回到登录页面  ");
                            if (listener != null) {
                                listener.onTokenExpired();
                            }
                        }
                        // asyncExecute runs on this pool thread, before any main-thread callback.
                        // If it throws, the catch below rewrites the parsed result's code to
                        // 90001.
                        if ("ok".equals(((BaseResponse) result).getCode()) && callback != null) {
                            Object obj = ((ResponseCallback) callback).asyncExecute(url, (BaseResponse) result);
                            ((BaseResponse) result).setDataModel(obj);
                        }

                        return (T) result;
                    }
                } catch (IOException ioError) {
                    LogUtils.error("HttpUtils", ioError);
                    // A message of exactly "Canceled" skips the error fields. The result is still
                    // returned and delivered with only its url set here.
                    if (!StringUtils.isEmpty(ioError.getMessage())
                            && ioError.getMessage().equals("Canceled")) {
                        break label195;
                    }
                    ((BaseResponse) result).setCode("90003");
                    ((BaseResponse) result).setException(new Exception("网络异常，请检查网络连接"));
                    ((BaseResponse) result).setMessage("网络异常，请检查网络连接");
                } catch (Exception error) {
                    // Any other failure, including one thrown by asyncExecute or the token
                    // listener, ends as code 90001 with a generic exception.
                    LogUtils.error("HttpUtils", error);
                    ((BaseResponse) result).setCode(null);
                    ((BaseResponse) result).setCode("90001");
                    ((BaseResponse) result).setException(new Exception("网络异常，请检查网络连接"));
                    ((BaseResponse) result).setMessage("网络异常，请检查网络连接");
                    return (T) result;
                }
                return (T) result;
            }
            return (T) result;
        }
    }

    /**
     * Called on the main thread with a non-null result. A set exception triggers onError first,
     * and onSucceed or onFailure still follows by code, so a failed result can reach both onError
     * and onFailure.
     */
    private void notifyCallback(ResponseCallback<T> callback, T result) {
        if (callback != null) {
            if (result.getException() != null) {
                callback.onError(result.getUrl(), result.getException());
            }

            try {
                if ("ok".equals(result.getCode())) {
                    callback.onSucceed(result.getUrl(), result);
                } else {
                    callback.onFailure(result.getUrl(), result);
                }
            } catch (Exception e) {
                LogUtils.error("HttpUtils", e);
                callback.onError(result.getUrl(), new Exception("网络异常，请检查网络连接"));
            }

        }
    }

    /**
     * Always returns true. A URL already pending only produces a log line, and it is added again,
     * so pendingUrls can hold two copies until each task removes one.
     */
    public final boolean enqueueGet(ResponseCallback<T> callback, String url, Map<String, String> headMap, Object tag) {
        if (this.pendingUrls.contains(url)) {
            android.util.Log.d("HttpUtils", "cancel url request... " + url);
        }

        this.pendingUrls.add(url);
        Request.Builder requestBuilder = (new Request.Builder()).url(url).tag(tag);
        // Headers are added, not replaced; a null map sends no extra headers.
        if (headMap != null) {
            Iterator keyIterator = headMap.keySet().iterator();

            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                requestBuilder.addHeader(key, (String) headMap.get(key));
            }
        }

        (new HttpRequester.RequestTask(url, callback)).executeOnExecutor(this.executor, new Request[]{requestBuilder.build()});
        return true;
    }

    /**
     * Unlike enqueueGet, a URL already pending makes this return false without sending anything.
     */
    public final boolean enqueuePost(ResponseCallback<T> callback, String url, RequestBody requestBody, Map<String, String> headMap, Object tag) {
        if (this.pendingUrls.contains(url)) {
            android.util.Log.d("HttpUtils", "cancel url request... " + url);
            return false;
        } else {
            this.pendingUrls.add(url);
            Request.Builder requestBuilder = (new Request.Builder()).url(url).tag(tag).post(requestBody);
            if (headMap != null) {
                Iterator keyIterator = headMap.keySet().iterator();

                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    requestBuilder.addHeader(key, (String) headMap.get(key));
                }
            }

            (new HttpRequester.RequestTask(url, callback)).executeOnExecutor(this.executor, new Request[]{requestBuilder.build()});
            return true;
        }
    }

    /**
     * Reads T from the runtime class's extends clause, so class X extends HttpRequester<R> gives
     * R. If the direct superclass carries no type arguments, as for a plain HttpRequester, the
     * cast fails.
     */
    public Class<T> getEntityClass() {
        return (Class) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    class RequestTask extends AsyncTask<Request, Integer, T> {
        public String url;
        public ResponseCallback<T> callback;

        public RequestTask(String url, ResponseCallback<T> callback) {
            this.callback = callback;
            this.url = url;
            android.util.Log.i("HttpUtils", "HttpAsync: url = " + this.url);
        }

        @Override
        public T doInBackground(Request... requests) {
            // With a null callback the request is never executed. The URL is released and null
            // returned, so onPostExecute does nothing.
            if (this.callback != null && requests != null && requests.length != 0) {
                return HttpRequester.this.processRequest(this.callback, requests[0]);
            }
            HttpRequester.this.pendingUrls.remove(this.url);
            return null;
        }

        @Override
        public void onPostExecute(T result) {
            // Null results already released their URL on the pool thread. Here only the first
            // matching entry is removed, one per finished task.
            if (result != null) {
                HttpRequester.this.notifyCallback(this.callback, result);
                if (StringUtils.isEmpty(this.url)) {
                    return;
                }

                Iterator urlIterator = HttpRequester.this.pendingUrls.iterator();

                while (urlIterator.hasNext()) {
                    String u = (String) urlIterator.next();
                    if (this.url.equals(u)) {
                        HttpRequester.this.pendingUrls.remove(u);
                        break;
                    }
                }
            }

        }
    }
}
