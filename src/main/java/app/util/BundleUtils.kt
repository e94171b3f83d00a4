package app.util

import android.os.Bundle

/**
 * Reads the raw value stored under [key] from the bundle's map (unparcelled first), or
 * [defaultValue] when there is none.
 */
@Suppress("UNCHECKED_CAST")
fun <O> Bundle.getValue(key: String, defaultValue: O? = null): O? {
    BundleReflection.INSTANCE.unparcelMethod.invoke(this)
    val map = BundleReflection.INSTANCE.mapField.get(this) as Map<String, Any?>?
    return map?.get(key) as O? ?: defaultValue
}
