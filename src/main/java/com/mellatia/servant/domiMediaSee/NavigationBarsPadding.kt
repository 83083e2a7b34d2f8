/*
 * Pads an element by the navigation bar insets from Accompanist's LocalWindowInsets, with start,
 * end and bottom each switchable.
 */
package com.mellatia.servant.domiMediaSee

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

fun Modifier.navigationBarsPadding(
    start: Boolean = true,
    end: Boolean = true,
    bottom: Boolean = true
): Modifier = composed {
    // Any side passed as false receives no inset padding.
    padding(
        rememberInsetsPaddingValues(
            LocalWindowInsets.current.navigationBars,
            applyStart = start, applyEnd = end, applyBottom = bottom
        )
    )
}
