// Stand-in for the request signing helper StarTSecretUtil: an MD5 hex digest over the key, the content and the sorted parameters (no secret of the original).
package com.dingsns.start.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class StarTSecretUtil {

    public static String getSign(String key, String content, Map<String, ?> params, boolean testMode) {
        StringBuilder data = new StringBuilder().append(content);
        if (params != null) {
            for (Map.Entry<String, ?> entry : new TreeMap<>(params).entrySet()) {
                data.append('&').append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        data.append(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
