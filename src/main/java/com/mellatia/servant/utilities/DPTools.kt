/*
 * Converts dp to pixels with the screen density of the given Context.
 */
package com.mellatia.servant.utilities

import android.content.Context

object DPTools {
    /**
     * dp转px
     *
     * @receiver dp值
     * @return px值
     */
    fun Int.dp2px(context: Context): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to nearest: 10dp at density 2.75 gives 28.
        return (this * scale + 0.5f).toInt()
    }

    /**
     * On the JVM the extension has the same signature, so this overload needs another name.
     */
    @JvmName("dp2pxOf")
    fun dp2px(dp: Int, context: Context): Int = dp.dp2px(context)
}
