// Stand-in for okhttputils' OkHttpUtils: request builders over the app's okhttp3 client; results reach the callback on the Android main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUtils {
    private static OkHttpUtils instance;

    private final OkHttpClient client;
    private final Handler delivery = new Handler(Looper.getMainLooper());

    private OkHttpUtils(OkHttpClient client) {
        this.client = client;
    }

    public static synchronized OkHttpUtils initClient(OkHttpClient client) {
        // Replaces any earlier instance; the library keeps the first one and ignores later
        // clients.
        instance = new OkHttpUtils(client);
        return instance;
    }

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils(new OkHttpClient());
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    /** Handler of the main thread, where callbacks are called. */
    public Handler getDelivery() {
        return delivery;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    @SuppressWarnings("unchecked")
    public abstract static class RequestBuilder<B extends RequestBuilder<B>> {
        protected String url;
        protected final Map<String, String> headers = new LinkedHashMap<>();
        protected final Map<String, String> params = new LinkedHashMap<>();

        public B url(String url) {
            this.url = url;
            return (B) this;
        }

        public B headers(Map<String, String> headers) {
            this.headers.putAll(headers);
            return (B) this;
        }

        public RequestCall build() {
            Request.Builder builder = new Request.Builder();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            return new RequestCall(buildRequest(builder));
        }

        protected abstract Request buildRequest(Request.Builder builder);
    }

    public static class GetBuilder extends RequestBuilder<GetBuilder> {
        public GetBuilder params(Map<String, String> params) {
            this.params.putAll(params);
            return this;
        }

        public GetBuilder addParams(String key, String value) {
            params.put(key, value);
            return this;
        }

        @Override
        protected Request buildRequest(Request.Builder builder) {
            HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                httpUrl.addQueryParameter(param.getKey(), param.getValue());
            }
            return builder.url(httpUrl.build()).get().build();
        }
    }

    public static class PostFormBuilder extends RequestBuilder<PostFormBuilder> {
        public PostFormBuilder params(Map<String, String> params) {
            this.params.putAll(params);
            return this;
        }

        public PostFormBuilder addParams(String key, String value) {
            params.put(key, value);
            return this;
        }

        @Override
        protected Request buildRequest(Request.Builder builder) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            return builder.url(url).post(form.build()).build();
        }
    }

    public static class PostStringBuilder extends RequestBuilder<PostStringBuilder> {
        private String content;
        private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");

        public PostStringBuilder content(String content) {
            this.content = content;
            return this;
        }

        public PostStringBuilder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        @Override
        protected Request buildRequest(Request.Builder builder) {
            return builder.url(url).post(RequestBody.create(mediaType, content)).build();
        }
    }

    /** A built request; execute sends it once, asynchronously. */
    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /**
         * Calls no onBefore or onAfter around the request, and a null callback is not swapped for
         * a default, both of which the library does.
         */
        public <T> void execute(final Callback<T> callback) {
            // The id is always 0 here; the library passes the id set on the builder.
            final int id = 0;
            final OkHttpUtils utils = getInstance();
            utils.client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    utils.delivery.post(() -> callback.onError(call, e, id));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // A cancelled call is not turned into an error here, unlike the library.
                    try {
                        // Success is always isSuccessful() here; the library asks the callback's
                        // overridable validateReponse, whose default is the same test.
                        if (!response.isSuccessful()) {
                            IOException e = new IOException("request failed, response code: " + response.code());
                            utils.delivery.post(() -> callback.onError(call, e, id));
                            return;
                        }
                        T result = callback.parseNetworkResponse(response, id);
                        utils.delivery.post(() -> callback.onResponse(result, id));
                    } catch (Exception e) {
                        utils.delivery.post(() -> callback.onError(call, e, id));
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }
}
