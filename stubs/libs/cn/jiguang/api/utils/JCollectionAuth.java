// Stand-in for JCore's data-collection consent switch (push SDK core, not rebuilt here): records
// the flags the app sets.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static boolean auth;
    private static boolean autoWakeup = true;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
        autoWakeup = enable;
    }

    /** Stand-in only: the last consent flag set. */
    public static boolean getAuth() {
        return auth;
    }

    /** Stand-in only: the last auto-wakeup flag set. */
    public static boolean isAutoWakeupEnabled() {
        return autoWakeup;
    }
}
