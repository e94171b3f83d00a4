// Stand-in for JPush's notification style builder (push service, not rebuilt here): holds the
// icon, flags and defaults the app sets for push notifications.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
