/*
 * Key-value storage over one private SharedPreferences file named after the package, which every
 * method reopens through getDataFileName. Writes use commit, so they finish on disk before
 * returning, and most of them report success as a boolean. Serializable objects are stored as
 * strings: putObject serializes them with ObjectOutputStream and hex-encodes the bytes with
 * bytesToHex, while getObject decodes with hexToBytes and deserializes. The getters ending in 2
 * delegate to the WithDefault getters with fixed defaults.
 */
package app.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;

/**
 * 本地sharePrefence存储
 */
public class SharedPrefs {

    /**
     * Every reader and writer here uses this name, so changing it leaves data saved under the old
     * file unreachable.
     */
    public static String getDataFileName(Context context) {
        return context.getPackageName() + ".datafile";
    }

    /**
     * 保存String
     *
     * @param context
     * @param key
     * @param value
     * @return 如果成功就返回true，否则false
     */
    public static boolean putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(
                getDataFileName(context), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // commit writes synchronously and returns false if the write fails; on the main thread it
        // blocks on disk I/O.
        return editor.commit();
    }

    /**
     * 保存boolean类型
     *
     * @param context
     * @param key
     * @param value
     * @return 如果成功就返回true
     */
    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(
                getDataFileName(context), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    /**
     * 保存int类型
     *
     * @param context
     * @param key
     * @param value
     * @return 成功就返回true，否则false
     */
    public static boolean putInt(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(
                getDataFileName(context), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * 保存Serializable 对象
     */
    public static void putObject(Context context, String key, Serializable obj) {
        try {
            SharedPreferences sp = context.getSharedPreferences(
                    getDataFileName(context), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // A non-serializable object anywhere in obj's graph makes writeObject throw an
            // IOException, caught below before commit, so the stored value for key stays
            // unchanged.
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            // Hex encoding lets the serialized bytes fit in a string value, at two characters per
            // byte.
            editor.putString(key, bytesToHex(baos.toByteArray()));
            // The commit result is not returned; only an IOException during serialization is
            // reported, through the log.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.error("", "保存obj失败");
        }
    }

    /**
     * 读取String，如果没有就null
     */
    public static String getString2(Context context, String key) {
        // Gives null when the key is absent.
        return getStringWithDefault(context, key, null);
    }

    /**
     * 返回boolean类型value，如果不存在就false
     */
    public static boolean getBoolean2(Context context, String key) {
        return getBooleanWithDefault(context, key, false);
    }

    /**
     * 读取int值，如果没有将返回-1
     *
     * @param context
     * @param key
     * @return 返回int类型或者-1
     */
    public static int getInt2(Context context, String key) {
        // Because -1 is the default, a stored -1 and a missing key read the same.
        return getIntWithDefault(context, key, -1);
    }

    /**
     * 如果包含key对应的value将返回true，否则false
     *
     * @param context
     * @param key
     * @return
     */
    public static boolean contains2(Context context, String key) {
        // True for any value type stored under key, including one saved through putObject.
        SharedPreferences sp = context.getSharedPreferences(
                getDataFileName(context), Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 读取Object对象
     *
     * @param key
     */
    public static Object getObject(Context context, String key) {
        try {
            SharedPreferences sp = context.getSharedPreferences(
                    getDataFileName(context), Context.MODE_PRIVATE);
            // A missing key and a stored empty string both give null, as does any stream or
            // class-loading failure caught below.
            if (sp.contains(key)) {
                String objStoredObj = sp.getString(key, "");
                if (TextUtils.isEmpty(objStoredObj)) {
                    return null;
                }
                // Reverses putObject: hex back to bytes, then ObjectInputStream rebuilds the
                // object, whose class must be loadable when it is read.
                byte[] base64bytes = hexToBytes(objStoredObj);
                ByteArrayInputStream bais = new ByteArrayInputStream(
                        base64bytes);
                ObjectInputStream ois = new ObjectInputStream(bais);
                return ois.readObject();
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 删除指定的key
     *
     * @param context
     * @param key
     */
    public static boolean remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(
                getDataFileName(context), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        return editor.commit();
    }

    /**
     * 删除指定的key
     *
     * @param context
     */
    public static boolean removeValue(Context context, String key) {
        // Same effect as remove and removeEntry.
        SharedPreferences sp = context.getSharedPreferences(
                getDataFileName(context), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        return editor.commit();
    }

    /**
     * 删除指定的key
     *
     * @param context
     */
    public static boolean removeEntry(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(
                getDataFileName(context), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        return editor.commit();
    }

    /**
     * 返回一个String值，如果没有那么返回默认值
     *
     * @param context
     * @param key
     * @param defaultVal 默认值
     * @return
     */
    public static String getStringWithDefault(Context context, String key, String defaultVal) {
        SharedPreferences sp = context.getSharedPreferences(
                getDataFileName(context), Context.MODE_PRIVATE);
        // If key holds a value of another type, SharedPreferences throws ClassCastException
        // instead of returning defaultVal.
        return sp.getString(key, defaultVal);
    }

    /**
     * 返回 int值，如果没有，就返回默认值
     *
     * @param context
     * @param key
     * @param defaultVal 默认值
     * @return
     */
    public static int getIntWithDefault(Context context, String key, int defaultVal) {
        SharedPreferences sp = context.getSharedPreferences(
                getDataFileName(context), Context.MODE_PRIVATE);
        // As with strings, a key stored with another type throws ClassCastException rather than
        // yielding defaultVal.
        return sp.getInt(key, defaultVal);
    }

    /**
     * 返回 boolean  值，如果没有，就返回默认值
     *
     * @param context
     * @param key
     * @param defaultVal 默认值
     * @return
     */
    public static boolean getBooleanWithDefault(Context context, String key,
                                                boolean defaultVal) {
        SharedPreferences sp = context.getSharedPreferences(
                getDataFileName(context), Context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultVal);
    }

    /**
     * null gives null and an empty array gives ""; otherwise each byte becomes two uppercase hex
     * digits.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        } else if (bytes.length == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xff treats the byte as unsigned: byte -1 gives "ff" rather than
            // "ffffffff".
            String str = Integer.toHexString(bytes[i] & 0xff);
            // Single-digit values get a leading zero, so 10 becomes "0A" and each byte takes
            // exactly two characters, which hexToBytes relies on when it reads pairs.
            if (str.length() < 2) {
                sb.append(0);
            }
            sb.append(str.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * Accepts either letter case and surrounding whitespace, and returns null for an odd length or
     * any non-hex character.
     */
    public static byte[] hexToBytes(String hexString) {
        hexString = hexString.toUpperCase().trim();
        int num = hexString.length();
        if (num % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[num / 2];
        // Each pass consumes two characters, because i is advanced once more inside the body, so
        // pairs start at even indexes.
        for (int i = 0, n = hexString.length(); i < n; i++) {
            char lowChar = hexString.charAt(i);
            byte lowByte;
            if (lowChar >= '0' && lowChar <= '9') {
                lowByte = (byte) (lowChar - '0');
            } else if (lowChar >= 'A' && lowChar <= 'F') {
                lowByte = (byte) (lowChar - 'A');
                lowByte += 10;
            } else {
                return null;
            }
            // The first character of a pair supplies the upper four bits: "1F" gives 1 << 4 = 16,
            // plus 15 = 31.
            lowByte <<= 4;
            char highChar = hexString.charAt(++i);
            byte highByte = 0;
            if (highChar >= '0' && highChar <= '9') {
                highByte = (byte) (highChar - '0');
            } else if (highChar >= 'A' && highChar <= 'F') {
                highByte = (byte) (highChar - 'A');
                highByte += 10;
            } else {
                return null;
            }
            // Byte arithmetic wraps into the signed range: "FF" gives 240 stored as -16, plus 15 =
            // -1, which is the byte 0xFF.
            lowByte += highByte;
            // i now holds the odd second index, so i / 2 is the pair number: characters 2 and 3
            // fill bytes[1].
            bytes[i / 2] = lowByte;
        }
        return bytes;
    }
}
