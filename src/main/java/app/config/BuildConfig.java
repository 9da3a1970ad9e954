package app.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.chatapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "chatapp";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "1.1.9";
  public static final String PACKAGE_NAME = "com.example.chatapp";
}
