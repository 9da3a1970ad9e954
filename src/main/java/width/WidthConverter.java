/*
 * Converts text between the ASCII printable characters and their full-width forms. Characters 33
 * to 126 shift by FULL_WIDTH_OFFSET to 65281–65374 and back, the ASCII space pairs with the
 * ideographic space U+3000, and every other character passes through unchanged. The char methods
 * return a single code as an int.
 */
package width;

/**
 * 全角半角转换器
 * 
 */

public class WidthConverter {

    /**
     * ASCII表中可见字符从!开始，偏移位值为33(Decimal)
     */
    public static final char ASCII_FIRST = 33;

    /**
     * ASCII表中可见字符到~结束，偏移位值为126(Decimal)
     */
    public static final char ASCII_LAST = 126;

    /**
     * 全角对应于ASCII表的可见字符从！开始，偏移值为65281
     */
    public static final char FULL_WIDTH_FIRST = 65281;

    /**
     * 全角对应于ASCII表的可见字符从~结束，偏移值为65374
     */
    public static final char FULL_WIDTH_LAST = 65374;

    /**
     * 全角半角转换间隔
     */
    public static final int FULL_WIDTH_OFFSET = FULL_WIDTH_FIRST - ASCII_FIRST;

    /**
     * 全角空格为12288
     */

    public static final char IDEOGRAPHIC_SPACE = '\u3000';

    /**
     * ASCII表中空格为32
     */
    public static final char SPACE = ' ';

    /**
     * 半角字符转全角字符
     * 转换原理：所有字符的Unicode编码都是依次+65248，空格例外需要+12256
     * 
     */
    public static String toFullWidth(String input) {
        // Null comes back as null, and an empty string gives an empty result.
        if (input == null) {
            return input;
        }
        StringBuilder sbFullWidth = new StringBuilder(input.length());
        char[] sHalfWidChars = input.toCharArray();
        for (int i = 0; i < sHalfWidChars.length; i++) {
            // 判断为空格
            if (sHalfWidChars[i] == SPACE) {
                sbFullWidth.append(IDEOGRAPHIC_SPACE);
            }
            // 判断范围为半角字符
            else if (sHalfWidChars[i] >= ASCII_FIRST && sHalfWidChars[i] <= ASCII_LAST) {
                // FULL_WIDTH_OFFSET is 65281 − 33 = 65248, so 'A' (65) becomes 65313, 'Ａ'.
                sbFullWidth.append((char) (sHalfWidChars[i] + FULL_WIDTH_OFFSET));
            }
            // 不转换字符
            else {
                // Characters outside 33–126, such as Chinese text or ones that are already
                // full-width, are copied as they are.
                sbFullWidth.append(sHalfWidChars[i]);
            }
        }
        return sbFullWidth.toString();
    }

    /**
     * 全角字符转半角字符 
     * 对于大部分字符我们用对应Unicode编码减65248即可，而对于空格，则需要12256
     * 
     */
    public static String toHalfWidth(String input) {
        if (input == null) {
            return input;
        }
        StringBuilder sbHalfWidth = new StringBuilder(input.length());
        char[] sFullWidChars = input.toCharArray();
        for (int i = 0; i < input.length(); i++) {
            // 判断范围为全角字符
            if (sFullWidChars[i] >= FULL_WIDTH_FIRST && sFullWidChars[i] <= FULL_WIDTH_LAST) {
                // Reverse shift: '！' (65281) minus 65248 gives '!' (33).
                sbHalfWidth.append((char) (sFullWidChars[i] - FULL_WIDTH_OFFSET));
            }
            // 判断为全角空格
            else if (sFullWidChars[i] == IDEOGRAPHIC_SPACE) {
                // U+3000 lies below FULL_WIDTH_FIRST, so it needs its own branch.
                sbHalfWidth.append(SPACE);
            }
            // 不转换的字符
            else {
                sbHalfWidth.append(sFullWidChars[i]);
            }
        }
        return sbHalfWidth.toString();
    }
    
    /**
     * Unlike toFullWidth, this returns a space unchanged as 32 rather than as the ideographic
     * space, because only 33–126 is shifted.
     */
    public static int charToFullWidth(char c) {
    	if (c != SPACE && c >= ASCII_FIRST && c <= ASCII_LAST) {
            return (int) (c + FULL_WIDTH_OFFSET);
        }
    	return (int) c;
    }
    
    public static int charToHalfWidth(char c) {
    	if(c >= FULL_WIDTH_FIRST && c <= FULL_WIDTH_LAST) {
    		return (c - FULL_WIDTH_OFFSET);
    	}else if(c == IDEOGRAPHIC_SPACE) {
    		// Returns 32; this direction does map the ideographic space, unlike charToFullWidth.
    		return SPACE;
    	}
    	return (int) c;
    }
}
