// Stand-in for the JPush client SDK (push service, not rebuilt here): records the settings the
// app makes, opens no connection and receives no pushes.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private static boolean debugMode;
    private static boolean initialized;
    private static BasicPushNotificationBuilder defaultBuilder;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        defaultBuilder = builder;
    }

    /** Stand-in only: what the app set, for tests. */
    public static boolean isDebugMode() {
        return debugMode;
    }

    /** Stand-in only: whether init ran. */
    public static boolean isInitialized() {
        return initialized;
    }

    /** Stand-in only: the builder set as default, or null. */
    public static BasicPushNotificationBuilder getDefaultPushNotificationBuilder() {
        return defaultBuilder;
    }
}
