/*
 * Build constants for the switchbutton library: release build type, no flavor, debug off and
 * minimum SDK 21.
 */
package app.switchbutton;

public final class SwitchButtonConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.kyleduo.switchbutton";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int MIN_SDK_VERSION = 21;
  public static final String VERSION_NAME = "1.4.4";
}
