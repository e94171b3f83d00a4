package notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * 通知权限工具
 */
object NotificationUtil {

    /**
     * Whether the app may post notifications (the system's per-app switch). A null context counts
     * as not enabled.
     */
    fun isEnabled(context: Context?): Boolean {
        if (context == null) return false
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
