package bundle

import android.os.Bundle

object BundleUtils {

    /**
     * The bundle's entries as "{key=value, ...}", for logs and trace points. A nested bundle is
     * written out the same way.
     */
    @Suppress("DEPRECATION")
    fun toReadableString(bundle: Bundle): String =
        bundle.keySet().joinToString(", ", "{", "}") { key ->
            val value = bundle.get(key)
            "$key=" + if (value is Bundle) toReadableString(value) else value.toString()
        }
}
