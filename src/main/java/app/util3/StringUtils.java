/*
 * Small static checks and conversions: null-safe toString, emptiness and blankness tests, and
 * decoding of backslash-u escapes.
 */
package app.util3;

import java.util.List;

/**
 * String 助手
 */
@SuppressWarnings("unused")
public class StringUtils {

    public static String toStringOrEmpty(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    /**
     * Object是否为空
     *
     * @param obj Object
     * @return boolean
     */
    @SuppressWarnings({"BooleanMethodIsAlwaysInverted", "rawtypes"})
    public static boolean isEmpty(Object obj) {
        // A List counts as empty by its size; anything else counts as empty only when null or when
        // its toString is empty, so " " is not empty here though isBlank accepts it.
        if (obj instanceof List)
            return ((List) obj).size() == 0;
        else
            return (obj == null || obj.toString().equals(""));
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isBlank(CharSequence cs) {
        if (cs == null) return true;
        for (int i = 0; i < cs.length(); i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    /**
     * unicode转字符串
     *
     * @param utfString utf字符
     */
    public static String decodeUnicodeEscapes(String utfString) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int len = utfString.length();
        while (i < len) {
            int j = utfString.indexOf("\\u", i);
            // 末尾不足四位的转义按原样保留
            if (j == -1 || j + 5 >= len) break;
            sb.append(utfString.substring(i, j));
            sb.append((char) Integer.parseInt(utfString.substring(j + 2, j + 6), 16));
            i = j + 6;
        }
        sb.append(utfString.substring(i, utfString.length()));
        return sb.toString();
    }
}
