/*
 * getInstance gives one shared instance, but it cannot send until init has run, because client and
 * requester are null before then. Each call builds the final URL from the common parameters, plus
 * the caller's for a GET, and hands it with any body and the tag to HttpRequester. The cookies
 * list is shared between the OkHttp jar, loading and clearing, so every access goes through its
 * monitor.
 */
package app.common;

import android.content.Context;

import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.common.XTParamCommom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.api.ResponseCallback;
import app.net.HttpRequester;
import app.net.SerializableCookie;
import app.net.SharedPrefs;
import json.JsonParser;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * The app's one HTTP client. Presenters reach it through BasePresenter; HttpRequester sends each
 * call and reports to the presenter. Every call carries the common parameters of XTParamCommom
 * in its query string. A GET adds the caller's parameters to the query; a POST sends them as its
 * body, JSON by default or a form when isJson is false. Cookies the server sets are kept in the
 * preferences, so a login cookie outlives a restart until clearCookies.
 */
public class ApiClient {
    public static final String KEY_COOKIES = "api_client_cookies";
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static ApiClient instance;

    public Context context;
    public OkHttpClient client;
    public HttpRequester<ResultModel> requester;
    /**
     * Cookies in force; the persistent ones are also saved under KEY_COOKIES.
     */
    public final List<Cookie> cookies = new ArrayList<>();

    /**
     * synchronized so that two threads cannot each create an instance.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Builds the client, with the cookies saved before, and the requester that uses it. The
     * Application calls it once at start, before getClient.
     */
    public void init(Context context) {
        // The application context, so the singleton keeps no activity alive.
        this.context = context.getApplicationContext();
        // Cookies are loaded before the client is built, so the first request already sends the
        // saved login cookie.
        loadCookies();
        client = new OkHttpClient.Builder().cookieJar(new SavedCookieJar()).build();
        // The empty braces make an anonymous subclass; its client and context are assigned right
        // after.
        requester = new HttpRequester<ResultModel>() {
        };
        requester.client = client;
        requester.context = this.context;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public void clearCookies() {
        synchronized (cookies) {
            cookies.clear();
        }
        // Also removes the saved copy, so a restart does not bring the cookies back.
        SharedPrefs.remove(context, KEY_COOKIES);
    }

    public void getDefault(ResponseCallback<ResultModel> callback, String url, Map<String, Object> params, Object tag) {
        get(callback, url, false, params, tag);
    }

    /**
     * A GET has no body, so isJson changes nothing here: the parameters always go in the query.
     */
    public void get(ResponseCallback<ResultModel> callback, String url, boolean isJson, Map<String, Object> params, Object tag) {
        // commonParams returns a fresh map, so adding the caller's parameters leaves the common
        // ones untouched; a caller key with the same name overrides the common value.
        Map<String, Object> query = commonParams();
        if (params != null) {
            query.putAll(params);
        }
        // The parameters are already in the URL, so no body is passed.
        requester.enqueueGet(callback, withQuery(url, query), null, tag);
    }

    public void postJsonDefault(ResponseCallback<ResultModel> callback, String url, Map<String, Object> params, Object tag) {
        postJson(callback, url, true, params, tag);
    }

    public void postJson(ResponseCallback<ResultModel> callback, String url, boolean isJson, Map<String, Object> params, Object tag) {
        // Null params send an empty JSON object or an empty form.
        Map<String, Object> data = params != null ? params : new HashMap<String, Object>();
        RequestBody body;
        if (isJson) {
            body = RequestBody.create(JSON, JsonParser.toJson(data));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                // Null values are left out of the form, as withQuery leaves them out of the query.
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            body = form.build();
        }
        // Only the common parameters go in the query; the caller's travel in the body.
        requester.enqueuePost(callback, withQuery(url, commonParams()), body, null, tag);
    }

    public Map<String, Object> commonParams() {
        return new HashMap<String, Object>(new XTParamCommom().getParams());
    }

    /**
     * Parameters without a value are left out.
     */
    public static String withQuery(String url, Map<String, Object> params) {
        // url must be an absolute http or https URL; HttpUrl.parse returns null otherwise, and
        // newBuilder is then called on null.
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                // Values are written with String.valueOf and encoded by the builder, e.g. page 2
                // adds page=2 to the query.
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build().toString();
    }

    @SuppressWarnings("unchecked")
    private void loadCookies() {
        synchronized (cookies) {
            cookies.clear();
            Object saved = SharedPrefs.getObject(context, KEY_COOKIES);
            if (saved != null) {
                // The stored object is cast to a list of SerializableCookie, the form that
                // saveCookies writes.
                for (SerializableCookie cookie : (List<SerializableCookie>) saved) {
                    cookies.add(cookie.getCookie());
                }
            }
        }
    }

    /**
     * Called with the lock on cookies held. Each cookie is wrapped anew, since SerializableCookie
     * can only write one made by its constructor.
     */
    private void saveCookies() {
        ArrayList<SerializableCookie> saved = new ArrayList<>();
        for (Cookie cookie : cookies) {
            // Session cookies, which have no expiry, stay in memory only and are gone after a
            // restart.
            if (cookie.persistent()) {
                saved.add(new SerializableCookie(cookie));
            }
        }
        // The whole saved list is rewritten on every save.
        SharedPrefs.putObject(context, KEY_COOKIES, saved);
    }

    /**
     * A new cookie replaces the one with the same name, domain and path; expired ones are dropped.
     */
    class SavedCookieJar implements CookieJar {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> received) {
            synchronized (cookies) {
                for (Cookie cookie : received) {
                    // Removing any earlier cookie with the same name, domain and path first means
                    // a repeated cookie replaces the old one instead of adding a duplicate.
                    Iterator<Cookie> it = cookies.iterator();
                    while (it.hasNext()) {
                        Cookie old = it.next();
                        if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                                && old.path().equals(cookie.path())) {
                            it.remove();
                        }
                    }
                    // A cookie that arrives already expired only deletes the old one, which is how
                    // a server removes a cookie.
                    if (cookie.expiresAt() > System.currentTimeMillis()) {
                        cookies.add(cookie);
                    }
                }
                // Saved once per response, after all received cookies are merged.
                saveCookies();
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            // Filled under the lock but returned as a separate list, so later changes to cookies
            // do not affect the list OkHttp was given.
            List<Cookie> matching = new ArrayList<>();
            synchronized (cookies) {
                long now = System.currentTimeMillis();
                for (Cookie cookie : cookies) {
                    // Expired cookies are skipped here but stay in the list until a new cookie
                    // with the same name, domain and path replaces them.
                    if (cookie.expiresAt() > now && cookie.matches(url)) {
                        matching.add(cookie);
                    }
                }
            }
            return matching;
        }
    }
}
