package app.download;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
    public static final String DATABASE_NAME = "com.liulishuo.okdownload.breakpoint.sqlite";
  @Deprecated
  public static final String DATABASE_NAME_LEGACY = "com.liulishuo.okdownload.breakpoint.sqlite";
}
