/*
 * Holds one string resource id constant, nested in a StringIds class.
 */
package app.citydata;

public final class ResourceIds {
    public static final class StringIds {
        public static final int app_name = 2131755206;
    }

}
