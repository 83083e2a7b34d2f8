package com.brisavo.servant.comm.lib.solution.ext

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Transparent status bar with the page drawn under it; the status bar icon colour is left as it
 * is.
 */
fun Activity.transparentStatusBar() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
    val decor = window.decorView
    decor.systemUiVisibility = decor.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
}
