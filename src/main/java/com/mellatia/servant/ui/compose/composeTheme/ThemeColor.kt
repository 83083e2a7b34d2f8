/*
 * Shared Compose colours; txtBlack is the dark bar and page fill.
 */
package com.mellatia.servant.ui.compose.composeTheme

import androidx.compose.ui.graphics.Color

object ThemeColor {
    val txtBlack = Color(0xFF111111)
}

val color61 = Color(0xFF616161)
val color70 = Color(0xFF707070)
val colorF5 = Color(0xFFF5F5F5)
