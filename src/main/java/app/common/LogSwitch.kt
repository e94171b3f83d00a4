package app.common

import android.util.Log

/**
 * The app's debug log switch: debug logs are written only while it is enabled.
 */
object LogSwitch {

    private var enabled = false

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun isDebug(): Boolean = enabled

    /** Writes msg as a debug log under tag while the switch is on. */
    @JvmStatic
    @JvmOverloads
    fun log(msg: String, tag: String = "LogSwitch") {
        if (enabled) Log.d(tag, msg)
    }
}
