/*
 * Fixed build flags for a refresh footer library: debugging disabled, release build type.
 */
package app.refresh;

public final class ClassicsFooterBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.scwang.smart.refresh.footer.classics";
  public static final String BUILD_TYPE = "release";
}
