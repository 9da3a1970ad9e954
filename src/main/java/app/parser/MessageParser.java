/*
 * parse separates a leading tag from the text after it, returning both as a two-element array.
 */
package app.parser;

/**
 * Splits the text of a post or comment that starts with a "#topic#" tag.
 */
public class MessageParser {

    /**
     * Returns {tag, rest}: tag is the leading "#…#" with both marks ("" when the text has none),
     * rest is the text after it.
     */
    public static String[] parse(String message) {
        if (message != null && message.startsWith("#")) {
            // Searching from 1 skips the opening mark: "#news#hi" gives {"#news#", "hi"}, while
            // "#news hi" has no closing mark and falls through to {"", "#news hi"}.
            int end = message.indexOf('#', 1);
            if (end > 0) {
                return new String[]{message.substring(0, end + 1), message.substring(end + 1)};
            }
        }
        return new String[]{"", message};
    }
}
