/*
 * Builds a ripple-free click modifier that opens the viewer at index, which must match the item's
 * position in dataList.
 */
package com.mellatia.servant.domiMediaSee

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun DomiMediaPicker.ViewOpenModifier(index: Int): Modifier {
    // 无水波纹点击
    return Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) {
        openMediaViewer(index)
    }
}
