/*
 * Builds a 750*300 static map image URL at zoom 15, centred on the given coordinates with a marker
 * labelled A there, and carrying UrlConfig's key.
 */
package app.helper;

import config.UrlConfig;

public class StaticMapUrl
{
  public static String build(String latitude, String longitude)
  {
    String url = "https://restapi.amap.com/v3/staticmap?location="
            + latitude
            +
            "," + longitude + "&zoom=15&size=750*300&markers=mid,,A:" + latitude + "," + longitude + "&key="+ UrlConfig.apiKey;
    return url;
  }
}
