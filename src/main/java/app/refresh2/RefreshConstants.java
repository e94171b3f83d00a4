package app.refresh2;

/**
 * 刷新库常量
 */
public final class RefreshConstants {

    /**
     * 调试标志
     */
    public static final boolean DEBUG = false;

    /**
     * Build Variant（Debug/Release）
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 刷新库包名
     */
    public static final String LIBRARY_PACKAGE = "com.scwang.smart.refresh.layout.kernel";

}
