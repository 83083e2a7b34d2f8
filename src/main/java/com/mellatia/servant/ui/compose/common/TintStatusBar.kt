package com.mellatia.servant.ui.compose.common

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Paints the status bar with color (dark icons on a light color), then shows content.
 */
@Composable
fun TintStatusBar(color: Color, activity: Activity, content: @Composable () -> Unit) {
    SideEffect {
        activity.window.statusBarColor = color.toArgb()
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = color.luminance() > 0.5f
    }
    content()
}
