/*
 * Formats the current time as month-day hours:minutes:seconds, with no year, in the default time
 * zone.
 */
package app.helper;

import java.text.SimpleDateFormat;

public class TimeUtils
{
  public static String currentTimeText()
  {
    return new SimpleDateFormat("MM-dd HH:mm:ss").format(Long.valueOf(System.currentTimeMillis()));
  }
}
