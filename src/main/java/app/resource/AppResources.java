/*
 * Holds the integer string resource id app_name for lookups by id.
 */
package app.resource;

public final class AppResources {

    public static final class StringResources {
        public static final int app_name = 2131755206;
    }
}
