package com.brisavo.servant.comm.lib.solution.delegate

import android.app.Activity
import android.content.Intent
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An activity property read from the Intent extra named like the property (or [key]); read once,
 * then kept. A missing extra gives [default], or throws when there is none.
 */
fun <T> activityArgument(key: String? = null, default: T? = null): ReadOnlyProperty<Activity, T> =
    ArgumentDelegate(key) { name -> default ?: throw IllegalStateException("Intent extra \"$name\" is missing") }

/**
 * As activityArgument, null when the extra is missing.
 */
fun <T> activityArgumentNullable(key: String? = null): ReadOnlyProperty<Activity, T?> =
    ArgumentDelegate(key) { null }

private class ArgumentDelegate<T>(
    private val key: String?,
    private val missing: (String) -> T
) : ReadOnlyProperty<Activity, T> {
    private var read = false
    private var value: T? = null

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        if (!read) {
            val name = key ?: property.name
            val extras = thisRef.intent?.extras
            value = if (extras != null && extras.containsKey(name)) extras.get(name) as T else missing(name)
            read = true
        }
        return value as T
    }
}

/**
 * Puts an Int, Boolean or String extra (the types the callers pass); a null value is put as a null
 * String.
 */
fun Intent.set(key: String, value: Any?): Intent = when (value) {
    is Int -> putExtra(key, value)
    is Boolean -> putExtra(key, value)
    else -> putExtra(key, value as String?)
}
