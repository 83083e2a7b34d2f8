package com.brisavo.servant.comm.lib.solution.ext

import android.content.Context

/**
 * dp to px, rounded to the nearest pixel.
 */
fun Context.dp2px(dp: Number): Int = (dp.toFloat() * resources.displayMetrics.density + 0.5f).toInt()

@JvmName("dp2pxOf")
fun dp2px(context: Context, dp: Number): Int = context.dp2px(dp)
