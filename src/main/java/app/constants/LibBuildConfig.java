/*
 * Fixed build flags for a library package: debugging disabled, release build type.
 */
package app.constants;

public final class LibBuildConfig {
  
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.example.libbase";
  public static final String BUILD_TYPE = "release";
}
