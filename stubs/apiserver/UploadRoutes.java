// Stand-in for Qiniu's storage (the zone query at uc.qbox.me, the form upload, the buckets' download hosts) and the API server's upload tokens for it: a file the app uploads is stored under its key, and the global config's prefix plus the key gives it back.
package apiserver;

import static apiserver.ApiServer.store;
import static apiserver.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Settings in seed.json's "qiniu": the access and secret key that tokens are signed with, the
 * upload host that the zone query names, how long a token holds, and the bucket of each file type
 * the app asks a token for. A bucket is named after its prefix in the global config's "domain"
 * (pic, video, voice), whose host serves its files. Uploads are rows of "uploads", the bytes in
 * base64; issued tokens are rows of "uploadTokens". The seed's pictures are plain solid-colour PNGs
 * beside this class, under media/bucket/key.
 */
class UploadRoutes {

    static void register() {
        ApiServer.ROUTES.put("/timeline/getQiniuToken", p -> issue(str(p, "userId"), str(p, "fileName"), str(p, "fileType")));
        ApiServer.ROUTES.put("/timeline/batchQiniuToken", p -> {
            List<JsonObject> keys = new ArrayList<>();
            for (String fileName : str(p, "fileNames").split(",")) {
                JsonObject key = issue(str(p, "userId"), fileName, str(p, "fileType"));
                key.addProperty("code", 200);
                keys.add(key);
            }
            return keys;
        });
    }

    /**
     * A token for the one key in the file type's bucket: "accessKey:signature:policy", the policy
     * being {"scope":"bucket:key","deadline":epoch seconds} in URL-safe base64, signed with
     * HMAC-SHA1 of the secret key.
     */
    static JsonObject issue(String userId, String fileName, String fileType) {
        JsonObject qiniu = store.object("qiniu");
        if (fileType == null || !qiniu.getAsJsonObject("buckets").has(fileType)) {
            throw new ApiServer.Refused("不支持的文件类型");
        }
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", qiniu.getAsJsonObject("buckets").get(fileType).getAsString() + ":" + fileName);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + qiniu.get("tokenSeconds").getAsLong());
        String encoded = base64(policy.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject upload = new JsonObject();
        upload.addProperty("userId", userId);
        upload.addProperty("fileName", fileName);
        upload.addProperty("fileType", fileType);
        upload.addProperty("token", qiniu.get("accessKey").getAsString() + ":" + sign(encoded) + ":" + encoded);
        store.add("uploadTokens", upload);
        return upload;
    }

    /**
     * Answers the requests for Qiniu's hosts; false for any other host.
     */
    static boolean serve(HttpExchange exchange, String host, String path) throws IOException {
        JsonObject qiniu = store.object("qiniu");
        if ("uc.qbox.me".equals(host)) {
            zone(exchange, qiniu);
        } else if (qiniu.get("upHost").getAsString().equals(host)) {
            upload(exchange, qiniu);
        } else if (bucketOfHost(host) != null) {
            JsonObject file = find(bucketOfHost(host), path.substring(1));
            byte[] data = file != null ? Base64.getDecoder().decode(file.get("data").getAsString()) : seedFile(bucketOfHost(host) + path);
            if (data == null) {
                reply(exchange, 404, error("Document not found"));
            } else {
                exchange.getResponseHeaders().set("Content-Type", file != null ? file.get("mimeType").getAsString() : "image/png");
                exchange.sendResponseHeaders(200, data.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(data);
                }
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * /v2/query?ak=&bucket=: the upload host of one of the key's buckets, as every kind of host the
     * SDK reads.
     */
    static void zone(HttpExchange exchange, JsonObject qiniu) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
            query.put(pair.substring(0, Math.max(pair.indexOf('='), 0)), pair.substring(pair.indexOf('=') + 1));
        }
        if (!qiniu.get("accessKey").getAsString().equals(query.get("ak")) || !store.object("globalConfig").getAsJsonObject("domain").has(query.get("bucket"))) {
            reply(exchange, 401, error("no such bucket"));
            return;
        }
        JsonObject hosts = new JsonObject();
        hosts.add("main", new JsonArray());
        hosts.getAsJsonArray("main").add(qiniu.get("upHost").getAsString());
        JsonObject up = new JsonObject();
        // Only upload hosts are named here. Qiniu's zone query also answers with an "io" entry for
        // the bucket's io host.
        for (String kind : new String[]{"acc", "src", "old_acc", "old_src"}) {
            up.add(kind, hosts);
        }
        JsonObject zone = new JsonObject();
        zone.addProperty("ttl", 86400);
        zone.add("up", up);
        reply(exchange, 200, zone);
    }

    /**
     * The form upload (multipart: token, key, file): a token that is signed with the secret key,
     * not past its deadline and scoped to the bucket and key stores the file, answered with its
     * key and hash; any other is refused with 401.
     */
    static void upload(HttpExchange exchange, JsonObject qiniu) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> types = new HashMap<>();
        multipart(exchange, parts, types);
        String key = new String(parts.getOrDefault("key", new byte[0]), StandardCharsets.UTF_8);
        String[] token = new String(parts.getOrDefault("token", new byte[0]), StandardCharsets.UTF_8).split(":");
        JsonObject policy = null;
        if (token.length == 3 && token[0].equals(qiniu.get("accessKey").getAsString()) && token[1].equals(sign(token[2]))) {
            policy = ApiServer.GSON.fromJson(new String(Base64.getUrlDecoder().decode(token[2]), StandardCharsets.UTF_8), JsonObject.class);
        }
        if (policy == null || !parts.containsKey("file")) {
            reply(exchange, 401, error("bad token"));
            return;
        }
        if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) {
            reply(exchange, 401, error("expired token"));
            return;
        }
        String[] scope = policy.get("scope").getAsString().split(":", 2);
        if (scope.length == 2 && !scope[1].equals(key)) {
            reply(exchange, 401, error("key doesn't match with scope"));
            return;
        }
        byte[] data = parts.get("file");
        JsonObject file = new JsonObject();
        file.addProperty("bucket", scope[0]);
        file.addProperty("key", key);
        file.addProperty("hash", etag(data));
        file.addProperty("mimeType", types.get("file"));
        file.addProperty("data", Base64.getEncoder().encodeToString(data));
        // An upload always replaces the file already stored under the key, even when the token's
        // scope names only the bucket. Qiniu refuses such an upload when a file with different
        // content already sits under that key.
        synchronized (store) {
            JsonObject old = find(scope[0], key);
            if (old != null) {
                store.remove("uploads", old);
            }
            store.add("uploads", file);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("key", key);
        answer.addProperty("hash", file.get("hash").getAsString());
        reply(exchange, 200, answer);
    }

    /**
     * A picture of the seed's, a file beside this class under media/bucket/key, or null.
     */
    static byte[] seedFile(String name) throws IOException {
        try (InputStream in = UploadRoutes.class.getResourceAsStream("media/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    static JsonObject find(String bucket, String key) {
        for (JsonObject file : ApiServer.filter(store.list("uploads"), "bucket", bucket)) {
            if (file.get("key").getAsString().equals(key)) {
                return file;
            }
        }
        return null;
    }

    /**
     * The bucket whose prefix in the global config has this host, or null.
     */
    static String bucketOfHost(String host) {
        for (Entry<String, JsonElement> prefix : store.object("globalConfig").getAsJsonObject("domain").entrySet()) {
            if (host.equals(URI.create(prefix.getValue().getAsString()).getHost())) {
                return prefix.getKey();
            }
        }
        return null;
    }

    /**
     * The body's parts by name, and each part's Content-Type.
     */
    static void multipart(HttpExchange exchange, Map<String, byte[]> parts, Map<String, String> types) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (!type.contains("boundary=")) {
            return;
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delimiter = ("\r\n" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // Each part lies between one delimiter and the next: its head, an empty line, its content.
        int start = indexOf(body, boundary.getBytes(StandardCharsets.ISO_8859_1), 0) + boundary.length() + 2;
        for (int next; (next = indexOf(body, delimiter, start)) > 0; start = next + delimiter.length + 2) {
            int split = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, split - start, StandardCharsets.UTF_8);
            String name = head.replaceFirst("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            parts.put(name, Arrays.copyOfRange(body, split + 4, next));
            types.put(name, head.replaceFirst("(?is).*content-type: *([^\r\n]+).*|.*", "$1"));
        }
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = from; i + pattern.length <= data.length; i++) {
            if (Arrays.equals(data, i, i + pattern.length, pattern, 0, pattern.length)) {
                return i;
            }
        }
        return -1;
    }

    static String sign(String encodedPolicy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(store.object("qiniu").get("secretKey").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return base64(mac.doFinal(encodedPolicy.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Qiniu's hash of a file of one block (up to 4 MB): 0x16 and the SHA-1 of the bytes, in
     * URL-safe base64.
     */
    static String etag(byte[] data) {
        try {
            // Every file gets the one-block hash, whatever its size. Qiniu hashes a file over 4 MB
            // block by block instead: 0x96 followed by the SHA-1 of the blocks' SHA-1s.
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(data);
            byte[] tagged = new byte[digest.length + 1];
            tagged[0] = 0x16;
            System.arraycopy(digest, 0, tagged, 1, digest.length);
            return base64(tagged);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    static void reply(HttpExchange exchange, int status, JsonObject json) throws IOException {
        byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("X-Reqid", "standin-" + System.nanoTime());
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
