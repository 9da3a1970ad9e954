/*
 * Text helpers for the app. They check phone numbers, ID numbers and blank or "null" strings,
 * format byte counts for display, colour part of a string, and build JSON object strings from maps
 * by hand. The two map serialisers differ only in how String values are handled: mapToJson always
 * quotes them, while mapToJsonLoose first asks isJson and inserts strings that already parse as a
 * JSON object as they are. No method keeps state.
 */
package app.helper;

import android.telephony.PhoneNumberUtils;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils
{
  public static final String CHARSET = "utf-8";
  
  /**
   * True only when every argument is non-blank and not the word "null", and each one equals the
   * previous one ignoring case. With no arguments it returns true.
   */
  public static boolean allEqualIgnoreCase(String... paramVarArgs)
  {
    String str1 = null;
    int j = paramVarArgs.length;
    int i = 0;
    while (i < j)
    {
      String str2 = paramVarArgs[i];
      if (isEmptyOrNull(str2)) {
        return false;
      }
      if ((str1 != null) && (!str2.equalsIgnoreCase(str1))) {
        return false;
      }
      i += 1;
      str1 = str2;
    }
    return true;
  }
  
  public static CharSequence colorSpan(String paramString, int paramInt1, int paramInt2, int paramInt3)
  {
    // paramInt1 is the colour; paramInt2 and paramInt3 are the span start and end. The start is
    // raised to 0 and the end lowered to the text length, and flag 33 makes the span exclusive at
    // both ends.
    if (TextUtils.isEmpty(paramString)) {
      return "";
    }
    int i = paramInt2;
    if (paramInt2 < 0) {
      i = 0;
    }
    paramInt2 = paramInt3;
    if (paramInt3 > paramString.length()) {
      paramInt2 = paramString.length();
    }
    SpannableString localSpannableString = new SpannableString(paramString);
    localSpannableString.setSpan(new ForegroundColorSpan(paramInt1), i, paramInt2, 33);
    return localSpannableString;
  }
  
  public static String formatSize(long paramLong)
  {
    return formatSizeWithDecimals(paramLong, false);
  }
  
  /**
   * Chooses the unit by thresholds and keeps precision by integer scaling before the float
   * division. 5000 bytes gives 500000/1024 = 488, shown as "4.88KB", and 50000 gives "48.8KB".
   * 1572864 gives "1.5MB", or "1.50MB" when paramBoolean selects the fixed-digit formats. Below
   * 1024 the raw count plus "B" is returned, and from 1 GiB upward the value is shown in GB,
   * truncated to two decimals.
   */
  public static String formatSizeWithDecimals(long paramLong, boolean paramBoolean)
  {
    DecimalFormat localDecimalFormat1 = new DecimalFormat("#.00");
    DecimalFormat localDecimalFormat2 = new DecimalFormat("#.0");
    if (paramLong < 1024L) {
      return String.valueOf(paramLong + "B");
    }
    if (paramLong < 10240L) {
      return String.valueOf(paramLong * 100L / 1024L / 100.0F) + "KB";
    }
    if (paramLong < 102400L) {
      return String.valueOf(paramLong * 10L / 1024L / 10.0F) + "KB";
    }
    if (paramLong < 1048576L) {
      return String.valueOf(paramLong / 1024L) + "KB";
    }
    if (paramLong < 10485760L)
    {
      if (paramBoolean) {
        return localDecimalFormat1.format(paramLong * 100L / 1024L / 1024L / 100.0F) + "MB";
      }
      return String.valueOf(paramLong * 100L / 1024L / 1024L / 100.0F) + "MB";
    }
    if (paramLong < 104857600L)
    {
      if (paramBoolean) {
        return localDecimalFormat2.format(paramLong * 10L / 1024L / 1024L / 10.0F) + "MB";
      }
      return String.valueOf(paramLong * 10L / 1024L / 1024L / 10.0F) + "MB";
    }
    if (paramLong < 1073741824L) {
      return String.valueOf(paramLong / 1024L / 1024L) + "MB";
    }
    return String.valueOf(paramLong * 100L / 1024L / 1024L / 1024L / 100.0F) + "GB";
  }
  
  /**
   * Null, whitespace-only text and the word "null" in any letter case all count as empty, because
   * the text is trimmed before both comparisons.
   */
  public static boolean isEmptyOrNull(String paramString)
  {
    if (paramString != null) {
      return ("".equalsIgnoreCase(paramString.trim())) || ("null".equalsIgnoreCase(paramString.trim()));
    }
    return true;
  }
  
  /**
   * Builds a JSON object string; string values that are JSON objects themselves are inserted unquoted.
   */
  public static String mapToJsonLoose(Map paramMap)
  {
    // Keys are written between quotes without escaping, and non-string values through their
    // toString, so null becomes null. The trailing comma is removed, and an empty map gives "{}".
    StringBuffer localStringBuffer = new StringBuffer();
    localStringBuffer.append("{");
    if (paramMap.size() > 0)
    {
      Iterator localIterator = paramMap.keySet().iterator();
      while (localIterator.hasNext())
      {
        Object localObject = localIterator.next();
        localStringBuffer.append("\"" + localObject + "\":");
        Object localValue = paramMap.get(localObject);
        if ((localValue instanceof String))
        {
          // isJson accepts only text that parses as an object, so a string holding a JSON array is
          // still quoted as a string.
          if (isJson((String)localValue)) {
            localStringBuffer.append(localValue + ",");
          } else {
            localStringBuffer.append(JSONObject.quote((String)localValue) + ",");
          }
        }
        else {
          localStringBuffer.append(paramMap.get(localObject) + ",");
        }
      }
      localStringBuffer.deleteCharAt(localStringBuffer.length() - 1);
    }
    localStringBuffer.append("}");
    return localStringBuffer.toString();
  }

  /**
   * Tries to build a JSONObject; any parse failure prints its stack trace and returns false.
   */
  public static boolean isJson(String paramString)
  {
    try
    {
      new JSONObject(paramString);
      return true;
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
    return false;
  }

  /**
   * Same layout as mapToJsonLoose, but every String value is escaped and quoted with
   * JSONObject.quote, so a value holding JSON text stays a plain string.
   */
  public static String mapToJson(Map paramMap)
  {
    StringBuffer localStringBuffer = new StringBuffer();
    localStringBuffer.append("{");
    if (paramMap.size() > 0)
    {
      Iterator localIterator = paramMap.keySet().iterator();
      while (localIterator.hasNext())
      {
        Object localObject = localIterator.next();
        localStringBuffer.append("\"" + localObject + "\":");
        if ((paramMap.get(localObject) instanceof String)) {
          localStringBuffer.append(JSONObject.quote((String)paramMap.get(localObject)) + ",");
        } else {
          localStringBuffer.append(paramMap.get(localObject) + ",");
        }
      }
      localStringBuffer.deleteCharAt(localStringBuffer.length() - 1);
    }
    localStringBuffer.append("}");
    return localStringBuffer.toString();
  }
  
  /**
   * Requires exactly eleven ISO digits before the prefix pattern is tried. Shorter, longer or
   * non-digit input returns false without running the regex.
   */
  public static boolean isValidPhone(String paramString)
  {
    if (TextUtils.isEmpty(paramString)) {
      return false;
    }
    if (paramString.length() == 11)
    {
      for (int i = 0; i < 11; i++) {
        if (!PhoneNumberUtils.isISODigit(paramString.charAt(i))) {
          return false;
        }
      }
      return Pattern.compile("^((13[^4,\\D])|(134[^9,\\D])|(14[5,7])|(15[^4,\\D])|(17[3,6-8])|(18[0-9]))\\d{8}$").matcher(paramString).matches();
    }
    return false;
  }
  
  /**
   * The whole string must be 15 digits, 18 digits, or 17 digits followed by a lowercase x; an
   * uppercase X does not match.
   */
  public static boolean isValidIdCard(String paramString)
  {
    return (paramString.matches("[0-9]{17}x")) || (paramString.matches("[0-9]{15}")) || (paramString.matches("[0-9]{18}"));
  }
}
