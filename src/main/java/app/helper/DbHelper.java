/*
 * Reads typed values out of loosely typed JSON maps, builds per-user LitePal database names and
 * switches LitePal between them, and forms ordered "a:b" keys from two numeric ids. Database names
 * and pair keys depend on ChatManager's current user id, so they change when that user changes.
 * The request methods parse their first argument with JsonParser into a String-to-Object map,
 * using one of the type tokens. They then read one entry through getInt or getString, or, in
 * requestMsg, take the nested "msg" map.
 */
package app.helper;

import app.chat2.ChatManager;

import android.text.TextUtils;

import java.util.Map;

import org.litepal.LitePal;
import org.litepal.LitePalDB;

import json.JsonParser;
import parser.RequestParam;

public class DbHelper
{
  /**
   * Converts through the value's string form: 12 or "12" gives 12, while 12.0 or "abc" fails to
   * parse and gives 0. A missing key also gives 0, so a real 0 cannot be told apart from an absent
   * one.
   */
  public static int getInt(Map<String, Object> paramMap, String paramString)
  {
    Object localObject = paramMap.get(paramString);
    if (localObject != null)
    {
      try
      {
        return Integer.valueOf(String.valueOf(localObject));
      }
      catch (Exception localException)
      {
        return 0;
      }
    }
    return 0;
  }
  
  public static LitePalDB getDefaultDb()
  {
    return LitePalDB.fromDefault(defaultDbName());
  }
  
  /**
   * Strings come back as they are, nested maps are serialised back to JSON, other values go
   * through String.valueOf, and a missing or null entry gives null.
   */
  public static String getString(Map<String, Object> paramMap, String paramString)
  {
    Object localObject = paramMap.get(paramString);
    if ((localObject != null) && ((localObject instanceof String))) {
      return (String)localObject;
    }
    if ((localObject != null) && ((localObject instanceof Map))) {
      return JsonParser.toJson(localObject);
    }
    if (localObject != null) {
      return String.valueOf(localObject);
    }
    return null;
  }
  
  public static void useDatabase(String paramString)
  {
    // Switches LitePal to the database that dbNameFor builds for the given user id; defaultDbName
    // builds the same form of name for the current user.
    LitePal.use(LitePalDB.fromDefault(dbNameFor(paramString)));
  }
  
  public static String dbNameFor(String paramString)
  {
    return "mobile_db_" + paramString;
  }
  
  public static String defaultDbName()
  {
    return "mobile_db_" + ChatManager.getInstance().getCurrentUserId();
  }
  
  /**
   * Returns "" for null or empty input and the input itself when it has no ':'. Otherwise it
   * returns the first colon-separated part that is not the current user: "5:9" with current user 5
   * gives "9". When every part is the current user the result is "".
   */
  public static String firstValidId(String paramString)
  {
    if (TextUtils.isEmpty(paramString)) {
      return "";
    }
    if (!paramString.contains(":")) {
      return paramString;
    }
    String[] arrayOfString = paramString.split(":");
    int j = arrayOfString.length;
    int i = 0;
    while (i < j)
    {
      paramString = arrayOfString[i];
      if (!ChatManager.getInstance().isCurrentUser(paramString)) {
        return paramString;
      }
      i += 1;
    }
    return "";
  }
  
  public static String requestString(String paramString1, String paramString2)
  {
    return getString(JsonParser.parse(paramString1, new MapTypeToken(), new RequestParam[0]), paramString2);
  }

  public static Map<String, String> requestMsg(String url, String flag)
  {
    // The "msg" entry is cast to a map without checking. A null parse result or a non-map value is
    // printed and gives null.
    Map map = JsonParser.parse(
            url, new MsgMapTypeToken(), new RequestParam[0]);
    try
    {
      Map<String, String> dataMap = (Map) map.get(
              "msg");
      return dataMap;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return null;
  }
  
  public static int requestInt(String url, String flag)
  {
    return getInt(JsonParser.parse(url, new CodeMapTypeToken(), new RequestParam[0]), flag);
  }
  
  /**
   * Orders two numeric ids so the key does not depend on argument order: ("12","9") and ("9","12")
   * both give "9:12", by number rather than text. Equal ids give "7:7"; unparsable input prints
   * the error and returns "".
   */
  public static String sortedRangeKey(String paramString1, String paramString2)
  {
    try
    {
      long l1 = Long.parseLong(paramString1);
      long l2 = Long.parseLong(paramString2);
      StringBuilder localStringBuilder = new StringBuilder();
      if (l1 < l2)
      {
        localStringBuilder.append(l1);
        localStringBuilder.append(":");
        localStringBuilder.append(l2);
      }
      else
      {
        localStringBuilder.append(l2);
        localStringBuilder.append(":");
        localStringBuilder.append(l1);
      }
      return localStringBuilder.toString();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return "";
  }
  
  /**
   * Applies the same ordering to the current user's id and the given id. If either fails to parse,
   * the given id is returned unchanged.
   */
  public static String userPairKey(String paramString)
  {
    try
    {
      long l1 = Long.parseLong(ChatManager.getInstance().getCurrentUserId());
      long l2 = Long.parseLong(paramString);
      StringBuilder localStringBuilder = new StringBuilder();
      if (l1 < l2)
      {
        localStringBuilder.append(l1);
        localStringBuilder.append(":");
        localStringBuilder.append(l2);
      }
      else
      {
        localStringBuilder.append(l2);
        localStringBuilder.append(":");
        localStringBuilder.append(l1);
      }
      return localStringBuilder.toString();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return paramString;
  }
  
  /**
   * Builds the same key as userPairKey, with the same fallback to the given id.
   */
  public static String userPairKeyFallback(String paramString)
  {
    try
    {
      long l1 = Long.parseLong(ChatManager.getInstance().getCurrentUserId());
      long l2 = Long.parseLong(paramString);
      StringBuilder localStringBuilder = new StringBuilder();
      if (l1 < l2)
      {
        localStringBuilder.append(l1);
        localStringBuilder.append(":");
        localStringBuilder.append(l2);
      }
      else
      {
        localStringBuilder.append(l2);
        localStringBuilder.append(":");
        localStringBuilder.append(l1);
      }
      return localStringBuilder.toString();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return paramString;
  }
  
  /**
   * Unlike the other helpers this is an instance method. It deletes the database named for the
   * current user.
   */
  public void deleteDefaultDb()
  {
    LitePal.deleteDatabase(defaultDbName());
  }

  public static void useDefaultDb()
  {
    LitePal.useDefault();
  }

}
