package app.common

import android.os.Bundle

/**
 * Reads what a page was opened with from its arguments.
 */
object ArgumentHelper {

    /** The page's arguments as "key=value" pairs joined by ", " (empty for no arguments). */
    @JvmStatic
    fun getPageName(arguments: Bundle): String =
        arguments.keySet().sorted().joinToString(", ") { key ->
            @Suppress("DEPRECATION")
            "$key=${arguments.get(key)}"
        }
}
