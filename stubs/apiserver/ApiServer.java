// Stand-in for the app's API server (UrlConstant's api, chat, pay and fun hosts): a plain HTTP server on 127.0.0.1 serving the endpoints the app calls, from an in-memory Store.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app reaches it through its own test hosts (SharedPrefs "SAVE_KEY_DEBUG" = true) and the JVM
 * HTTP proxy that start() points here, so requests arrive in absolute form
 * ("GET http://api-test.app.example/config/latest-version?...") and are routed by path, or by
 * host and path where two hosts share a path. Parameters come from the query, a form body or a
 * JSON body. Every reply is HTTP 200 with {"code","message","data"}, data being the payload's JSON
 * text, as ResultModel.data is a String that the presenters parse again. An unknown path answers
 * code "B404", a token that no user holds (any more) "B19", a request that a route turns down
 * (Refused) "B400", or the code it gives, with its message. Files that the app downloads (FILES) are served as they are,
 * without the envelope.
 */
public class ApiServer {

    interface Route {
        Object answer(JsonObject params);
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Map<String, Route> ROUTES = new HashMap<>();
    /**
     * Plain files by path: the route's answer as JSON text.
     */
    static final Map<String, Route> FILES = new HashMap<>();

    static HttpServer server;
    static Store store;

    /**
     * A request the server turns down: answered with code "B400" and the message.
     */
    static class Refused extends RuntimeException {
        final String code;

        Refused(String message) {
            this("B400", message);
        }

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static {
        ROUTES.put("/config/client-global-config", p -> store.object("globalConfig"));
        ROUTES.put("/config/latest-version", p -> store.object("latestVersion"));
        ROUTES.put("/config/sensitive-words", p -> store.object("sensitiveWords"));
        FILES.put("/files/sensitive-words.txt", p -> store.object("sensitiveWordsFile").get("words"));
        ROUTES.put("/resource/startUpAds", p -> store.list("startUpAds"));
        ROUTES.put("/content/ad-banners", p -> filter(store.list("banners"), "bannerType", str(p, "banneType")));
        ROUTES.put("/cyvador/content-types", p -> store.list("contentTypes"));
        ROUTES.put("/cyvador/page-content", p ->
                page(filter(store.list("contents"), "typeId", str(p, "typeId")), num(p, "pageIndex", 1), 10));
        ROUTES.put("/timelinev2/pageTimelineQusAns", ApiServer::questions);
        ROUTES.put("/timelinev2/inviteToComment", p -> {
            invite(str(p, "timelineId"), str(p, "inviteUserId"), str(p, "uid"));
            return null;
        });
        ROUTES.put("/timelinev2/inviteCommentOper", p -> {
            setStatus(filter(filter(store.list("invitations"), "userId", str(p, "uid")), "timelineId", str(p, "timelineId")),
                    num(p, "status", 1));
            return null;
        });
        ROUTES.put("/user/followings", p ->
                page(asListed(among(store.list("users"), "id", followedBy(str(p, "userId"))), str(p, "uid")), num(p, "page", 1), 10));
        ROUTES.put("/home/search-by-keywords", p -> asListed(containing(store.list("users"), "nickname", str(p, "keyWords")), str(p, "uid")));
        ROUTES.put("/user/follow-anchor", p -> {
            follow(str(p, "userId"), str(p, "anchorId"), true);
            return null;
        });
        ROUTES.put("/user/cancle-follow-anchor", p -> {
            follow(str(p, "userId"), str(p, "anchorId"), false);
            return null;
        });
        ROUTES.put("/user/bind-client-id", p -> {
            bindClientId(store.find("users", "id", str(p, "uid")), str(p, "clientId"));
            return null;
        });
        ROUTES.put("/user/unbind-client-id", p -> {
            unbindClientId(store.find("users", "id", str(p, "uid")), str(p, "clientId"));
            return null;
        });
        ROUTES.put("/user/full-userinfo", p -> store.find("users", "id", str(p, "userId")));
        ROUTES.put("/user/base-userinfo", p -> {
            Set<String> ids = new HashSet<>();
            p.getAsJsonArray("userIds").forEach(id -> ids.add(id.getAsString()));
            return among(store.list("users"), "id", ids);
        });
        ROUTES.put("/user/sign", p -> {
            sign(store.find("users", "id", str(p, "uid")));
            return null;
        });
        ROUTES.put("/usermsg/msg-front", p -> unreadByType(filter(store.list("messages"), "userId", str(p, "userId"))));
        ROUTES.put("/usermsg/read-msg", p -> {
            markRead(filter(filter(store.list("messages"), "userId", str(p, "userId")), "msgType", str(p, "msgType")));
            return null;
        });
        ROUTES.put("/usermsg/read-msg-byId", p -> {
            markRead(filter(filter(store.list("messages"), "userId", str(p, "userId")), "id", str(p, "msgId")));
            return null;
        });
        EpubRoutes.register();
        AccountRoutes.register();
        ServiceRoutes.register();
        LessonsAndEventsRoutes.register();
        WorkRoutes.register();
        PayRoutes.register();
        ShareRoutes.register();
        ThoughtRoutes.register();
        QuestionRoutes.register();
        UploadRoutes.register();
        ChatRoutes.register();
        MineRoutes.register();
    }

    /**
     * Starts on a free port with a fresh store from seed.json, and points the JVM's HTTP proxy
     * (http.proxyHost / http.proxyPort) at it, and its https proxy at the TLS front, whose
     * certificate becomes the JVM's trust store: Robolectric's Conscrypt takes its default trust
     * from the JDK's, which reads javax.net.ssl.trustStore. Addresses on this machine stay direct.
     */
    public static synchronized int start() throws IOException {
        store = Store.fromSeed();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ApiServer::handle);
        server.start();
        int port = server.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        // https goes through the TLS front: the hosts its certificate names are served, the release
        // hosts fail the certificate check on this machine instead of going out.
        System.setProperty("https.proxyHost", "127.0.0.1");
        try {
            System.setProperty("https.proxyPort", String.valueOf(TlsFront.start(port)));
            System.setProperty("javax.net.ssl.trustStore", Paths.get(ApiServer.class.getResource("standin.p12").toURI()).toString());
        } catch (Exception e) {
            throw new IOException("no TLS front", e);
        }
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        System.clearProperty("http.nonProxyHosts");
        return port;
    }

    /**
     * Drops what was stored since: the store is seed.json's again.
     */
    public static synchronized void reset() {
        store = Store.fromSeed();
    }

    public static synchronized void stop() throws IOException {
        server.stop(0);
        TlsFront.stop();
        server = null;
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
    }

    /**
     * What the server holds now, for tests to check what the app stored.
     */
    public static Store store() {
        return store;
    }

    static void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost()
                : exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        if (UploadRoutes.serve(exchange, host, uri.getPath())) {
            return;
        }
        JsonObject params = params(exchange);
        if (ServiceRoutes.H5_HOST.equals(host)) {
            send(exchange, "text/html; charset=utf-8", ServiceRoutes.page(uri.getPath()));
            return;
        }
        if (EpubRoutes.sendFile(exchange, uri.getPath())) {
            return;
        }
        if (FILES.containsKey(uri.getPath())) {
            send(exchange, "text/plain; charset=utf-8", GSON.toJson(FILES.get(uri.getPath()).answer(params)));
            return;
        }
        Route route = ROUTES.containsKey(host + uri.getPath()) ? ROUTES.get(host + uri.getPath()) : ROUTES.get(uri.getPath());

        JsonObject reply = new JsonObject();
        String token = str(params, "token");
        if (route == null) {
            reply.addProperty("code", "B404");
            reply.addProperty("message", "no such endpoint: " + uri.getPath());
            reply.addProperty("data", "");
        } else if (token != null && !token.isEmpty() && store.find("users", "token", token) == null) {
            reply.addProperty("code", "B19");
            reply.addProperty("message", "登录已失效，请重新登录");
            reply.addProperty("data", "");
        } else {
            try {
                Object data = route.answer(params);
                reply.addProperty("code", "ok");
                reply.addProperty("message", "");
                reply.addProperty("data", data == null ? "" : GSON.toJson(data));
            } catch (Refused e) {
                reply.addProperty("code", e.code);
                reply.addProperty("message", e.getMessage());
                reply.addProperty("data", "");
            }
        }
        send(exchange, "application/json; charset=utf-8", GSON.toJson(reply));
    }

    static void send(HttpExchange exchange, String type, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static JsonObject params(HttpExchange exchange) throws IOException {
        JsonObject params = new JsonObject();
        addPairs(params, exchange.getRequestURI().getRawQuery());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        String body = bytes.toString("UTF-8");
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") && !body.isEmpty()) {
            for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
                params.add(entry.getKey(), entry.getValue());
            }
        } else if (type != null && type.contains("x-www-form-urlencoded")) {
            addPairs(params, body);
        }
        return params;
    }

    static void addPairs(JsonObject params, String encoded) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /**
     * Question or answer lists by class: "hot" by heat, "follow" by authors the caller follows,
     * "my" by one author, "invite" those the caller is invited to answer, whose invitation has the
     * status asked for (1 open, 2 accepted, 3 rejected), any other newest first; "0" or no topicId
     * means every topic.
     */
    static Object questions(JsonObject p) {
        String classType = str(p, "classType");
        List<JsonObject> rows = filter(store.list("questions"), "kind", str(p, "searchKey"));
        if ("invite".equals(classType)) {
            rows = among(rows, "timelineId", invitedTo(str(p, "uid"), str(p, "status")));
        } else {
            rows = filter(rows, "status", str(p, "status"));
        }
        if (!"0".equals(str(p, "topicId"))) {
            rows = filter(rows, "topicId", str(p, "topicId"));
        }
        if ("follow".equals(classType)) {
            rows = among(rows, "userId", followedBy(str(p, "uid")));
        } else if ("my".equals(classType)) {
            rows = filter(rows, "userId", str(p, "userId"));
        }
        if ("hot".equals(classType)) {
            rows.sort(Comparator.comparingInt((JsonObject q) -> q.get("facadeHotValue").getAsInt()).reversed());
        } else {
            rows = newestFirst(rows);
        }
        return page(rows, num(p, "page", 1), num(p, "pageSize", 10));
    }

    /**
     * One entry per message type of the user's messages: its unread count and latest message.
     */
    static Object unreadByType(List<JsonObject> messages) {
        Map<String, JsonObject> byType = new LinkedHashMap<>();
        for (JsonObject message : newestFirst(messages)) {
            String type = message.get("msgType").getAsString();
            if (!byType.containsKey(type)) {
                JsonObject entry = new JsonObject();
                entry.addProperty("msgType", type);
                entry.addProperty("unreadNumber", 0);
                entry.addProperty("content", message.get("content").getAsString());
                entry.addProperty("createTime", message.get("createTime").getAsString());
                byType.put(type, entry);
            }
            if (!message.get("read").getAsBoolean()) {
                JsonObject entry = byType.get(type);
                entry.addProperty("unreadNumber", entry.get("unreadNumber").getAsInt() + 1);
            }
        }
        return new ArrayList<>(byType.values());
    }

    /**
     * The day's sign-in: the first one of the day marks the user signed and adds one merit.
     */
    static void sign(JsonObject user) {
        synchronized (store) {
            if (user.get("signStatus").getAsInt() == 0) {
                user.addProperty("signStatus", 1);
                user.addProperty("merits", String.valueOf(Integer.parseInt(user.get("merits").getAsString()) + 1));
            }
        }
    }

    static void markRead(List<JsonObject> messages) {
        synchronized (store) {
            for (JsonObject message : messages) {
                message.addProperty("read", true);
            }
        }
    }

    static Set<String> followedBy(String userId) {
        Set<String> ids = new HashSet<>();
        for (JsonObject follow : filter(store.list("follows"), "userId", userId)) {
            ids.add(follow.get("followedId").getAsString());
        }
        return ids;
    }

    /**
     * The timelines the user is invited to answer, by invitations with the status.
     */
    static Set<String> invitedTo(String userId, String status) {
        Set<String> ids = new HashSet<>();
        for (JsonObject invitation : filter(filter(store.list("invitations"), "userId", userId), "status", status)) {
            ids.add(invitation.get("timelineId").getAsString());
        }
        return ids;
    }

    /**
     * One open invitation per user and timeline: inviting again changes nothing.
     */
    static void invite(String timelineId, String userId, String inviterId) {
        synchronized (store) {
            if (filter(filter(store.list("invitations"), "timelineId", timelineId), "userId", userId).isEmpty()) {
                JsonObject invitation = new JsonObject();
                invitation.addProperty("timelineId", timelineId);
                invitation.addProperty("userId", userId);
                invitation.addProperty("inviterId", inviterId);
                invitation.addProperty("status", 1);
                invitation.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                store.add("invitations", invitation);
            }
        }
    }

    static void setStatus(List<JsonObject> invitations, int status) {
        synchronized (store) {
            for (JsonObject invitation : invitations) {
                invitation.addProperty("status", status);
            }
        }
    }

    /**
     * Adds or removes the follow, and moves the follower's followedCount and the followed user's
     * fansCount with it; asking for the state already held changes nothing.
     */
    static void follow(String userId, String anchorId, boolean on) {
        synchronized (store) {
            List<JsonObject> held = filter(filter(store.list("follows"), "userId", userId), "followedId", anchorId);
            if (on == held.isEmpty()) {
                if (on) {
                    JsonObject follow = new JsonObject();
                    follow.addProperty("userId", userId);
                    follow.addProperty("followedId", anchorId);
                    store.add("follows", follow);
                } else {
                    store.remove("follows", held.get(0));
                }
                addToCount(store.find("users", "id", userId), "followedCount", on ? 1 : -1);
                addToCount(store.find("users", "id", anchorId), "fansCount", on ? 1 : -1);
            }
        }
    }

    /**
     * Counts are numbers as text.
     */
    static void addToCount(JsonObject user, String field, int delta) {
        user.addProperty(field, String.valueOf(Integer.parseInt(user.get(field).getAsString()) + delta));
    }

    /**
     * The push client id that pushes to the user go to.
     */
    static void bindClientId(JsonObject user, String clientId) {
        synchronized (store) {
            user.addProperty("clientId", clientId);
        }
    }

    /**
     * Takes the client id back only if it is the one bound.
     */
    static void unbindClientId(JsonObject user, String clientId) {
        synchronized (store) {
            if (user.has("clientId") && user.get("clientId").getAsString().equals(clientId)) {
                user.remove("clientId");
            }
        }
    }

    /**
     * Users as a list shows them to the caller: copies, with whether the caller follows each one
     * and how many answers each has given.
     */
    static List<JsonObject> asListed(List<JsonObject> users, String uid) {
        Set<String> followed = followedBy(uid);
        List<JsonObject> answers = filter(store.list("questions"), "kind", "answer");
        List<JsonObject> listed = new ArrayList<>();
        for (JsonObject user : users) {
            String id = user.get("id").getAsString();
            JsonObject row = user.deepCopy();
            row.addProperty("followed", followed.contains(id));
            row.addProperty("answerCount", String.valueOf(filter(answers, "userId", id).size()));
            listed.add(row);
        }
        return listed;
    }

    /**
     * Media are stored as the app posts them: uploaded keys (or URLs it sent back), comma-joined;
     * they go out as URLs under the global config's prefix of their kind (pic, video, voice).
     */
    static void withHost(JsonObject row, String field, String kind) {
        if (row.has(field) && !row.get(field).getAsString().isEmpty()) {
            String prefix = store.object("globalConfig").getAsJsonObject("domain").get(kind).getAsString();
            List<String> urls = new ArrayList<>();
            for (String key : row.get(field).getAsString().split(",")) {
                urls.add(key.startsWith("http") ? key : prefix + key);
            }
            row.addProperty(field, String.join(",", urls));
        }
    }

    /**
     * Rows whose field is one of the values.
     */
    static List<JsonObject> among(List<JsonObject> rows, String field, Set<String> values) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject row : rows) {
            if (values.contains(row.get(field).getAsString())) {
                kept.add(row);
            }
        }
        return kept;
    }

    /**
     * Rows whose field contains the text; a null text keeps every row.
     */
    static List<JsonObject> containing(List<JsonObject> rows, String field, String text) {
        if (text == null) {
            return rows;
        }
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject row : rows) {
            if (row.has(field) && row.get(field).getAsString().contains(text)) {
                kept.add(row);
            }
        }
        return kept;
    }

    /**
     * Rows whose field equals value; a null value keeps every row.
     */
    static List<JsonObject> filter(List<JsonObject> rows, String field, String value) {
        if (value == null) {
            return rows;
        }
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject row : rows) {
            if (row.has(field) && row.get(field).getAsString().equals(value)) {
                kept.add(row);
            }
        }
        return kept;
    }

    /**
     * createTime holds epoch milliseconds as text.
     */
    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong((JsonObject r) -> Long.parseLong(r.get("createTime").getAsString())).reversed());
        return sorted;
    }

    /**
     * Page number (from 1) of the rows, in the paged shape the list models read: content, number,
     * size, total, totalPage, hasNext.
     */
    static JsonObject page(List<JsonObject> rows, int number, int size) {
        JsonArray content = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(rows.size(), number * size); i++) {
            content.add(rows.get(i));
        }
        int totalPage = (rows.size() + size - 1) / size;
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.addProperty("number", number);
        page.addProperty("size", size);
        page.addProperty("total", rows.size());
        page.addProperty("totalPage", totalPage);
        page.addProperty("hasNext", number < totalPage);
        return page;
    }

    static String str(JsonObject p, String key) {
        return p.has(key) ? p.get(key).getAsString() : null;
    }

    static int num(JsonObject p, String key, int fallback) {
        return p.has(key) ? p.get(key).getAsInt() : fallback;
    }
}
