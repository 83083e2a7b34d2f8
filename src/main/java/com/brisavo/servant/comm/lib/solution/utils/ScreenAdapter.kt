package com.brisavo.servant.comm.lib.solution.utils

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration

/**
 * Screen adaptation by width: scales the display density so the screen is designWidthDp dp wide,
 * and a layout drawn for that width fills every screen alike. Font scaling set by the user is kept.
 */
object ScreenAdapter {
    private var sysDensity = 0f
    private var sysScaledDensity = 0f

    @JvmStatic
    fun adjustWidthDensity(activity: Activity, application: Application, designWidthDp: Int) {
        val appMetrics = application.resources.displayMetrics
        if (sysDensity == 0f) {
            sysDensity = appMetrics.density
            sysScaledDensity = appMetrics.scaledDensity
            application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    if (newConfig.fontScale > 0) {
                        sysScaledDensity = application.resources.displayMetrics.scaledDensity
                    }
                }

                override fun onLowMemory() {}
            })
        }
        val targetDensity = appMetrics.widthPixels.toFloat() / designWidthDp
        val targetScaledDensity = targetDensity * (sysScaledDensity / sysDensity)
        val targetDensityDpi = (160 * targetDensity).toInt()

        appMetrics.density = targetDensity
        appMetrics.scaledDensity = targetScaledDensity
        appMetrics.densityDpi = targetDensityDpi

        val activityMetrics = activity.resources.displayMetrics
        activityMetrics.density = targetDensity
        activityMetrics.scaledDensity = targetScaledDensity
        activityMetrics.densityDpi = targetDensityDpi
    }
}
