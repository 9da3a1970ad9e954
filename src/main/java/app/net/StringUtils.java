/*
 * Static helpers that share no state, so any can be called in any order. buildUrl relies on encode
 * for every key and value, getParam forwards to getUrlParam, and wrapTag and withTag forward to
 * makeLink, so a change to the target method changes all its aliases.
 */
package app.net;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * String helpers used across the app: emptiness checks, URL query building and reading, the
 * clipboard, counts for display, and the "[text](tag)" links that ExpandableTextView makes
 * clickable.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Null, empty and whitespace-only text all count as blank.
     */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        // Any non-whitespace char ends the scan early; an empty text never enters the loop and
        // counts as blank.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Appends the entries as a URL-encoded query ("?a=1&b=2", or "&…" when the url already has a
     * query). A null value is sent as an empty one.
     */
    public static String buildUrl(String url, Map<String, ?> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        // Example: buildUrl("/p", {a=1, b=x y}) gives "/p?a=1&b=x+y"; with "/p?c=3" it gives
        // "/p?c=3&a=1&b=x+y". Entries come in the map's iteration order.
        builder.append(url.contains("?") ? '&' : '?');
        boolean first = true;
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (!first) {
                builder.append('&');
            }
            first = false;
            Object value = entry.getValue();
            // Keys and values are encoded separately so an '=' or '&' inside them cannot split the
            // pair.
            builder.append(encode(entry.getKey())).append('=')
                    .append(encode(value == null ? "" : value.toString()));
        }
        return builder.toString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The value of a query parameter of the url, or null when it has none.
     */
    public static String getUrlParam(String url, String key) {
        Uri uri = Uri.parse(url);
        // The H5 pages are hash routes, their query sits in the fragment: "/#/scripture?id=1".
        if (uri.getQueryParameter(key) == null && uri.getFragment() != null) {
            return Uri.parse(uri.getFragment()).getQueryParameter(key);
        }
        return uri.getQueryParameter(key);
    }

    /**
     * Same as getUrlParam.
     */
    public static String getParam(String url, String key) {
        return getUrlParam(url, key);
    }

    public static String bytesToHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff turns a negative byte into 0–255, so (byte) -1 prints as "ff".
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }

    /**
     * The text of the first clipboard item, or null when the clipboard is empty.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // getText is null for items that hold only a URI or intent, which is treated like an empty
        // clipboard.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return clip.getItemAt(0).getText().toString();
    }

    public static void setClipboardText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null label is passed; only the text matters to getClipboardText.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * Counts from 10000 on are shown in 万 with one decimal: 12345 gives "1.2万", 9999 gives "9999".
     */
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format("%.1f万", count / 10000f);
    }

    /**
     * "[text](tag)": ExpandableTextView shows text as a link and reports tag when it is clicked.
     */
    public static String makeLink(String text, String tag) {
        // makeLink("more", "open") gives "[more](open)".
        return "[" + text + "](" + tag + ")";
    }

    /**
     * Same as makeLink.
     */
    public static String wrapTag(String text, String tag) {
        return makeLink(text, tag);
    }

    /**
     * Same as makeLink.
     */
    public static String withTag(String text, String tag) {
        return makeLink(text, tag);
    }

    /**
     * Colors every occurrence of keyword in text (ignoring case); textSize (in px) and style (a
     * Typeface style) are applied to them too unless 0. A null or empty keyword leaves the text
     * plain.
     */
    public static SpannableString highlightKeyword(Context context, String text, String keyword,
            String color, int textSize, int style) {
        SpannableString spannable = new SpannableString(text);
        if (isEmpty(keyword)) {
            return spannable;
        }
        // Both are lowercased so indexOf matches regardless of case; the spans are still set on
        // the original text.
        String lowerText = text.toLowerCase();
        String lowerKeyword = keyword.toLowerCase();
        int start = lowerText.indexOf(lowerKeyword);
        while (start >= 0) {
            int end = start + keyword.length();
            // Each match gets new span objects, because one span instance can be attached at only
            // one place in a Spannable.
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (textSize != 0) {
                spannable.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (style != 0) {
                spannable.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Searching resumes at end, so matches never overlap: "aa" in "aaa" marks only the
            // first two characters.
            start = lowerText.indexOf(lowerKeyword, end);
        }
        return spannable;
    }
}
