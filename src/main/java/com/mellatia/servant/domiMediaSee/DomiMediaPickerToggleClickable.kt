/*
 * Gives each media tile a ripple-free click modifier that toggles that item's checked state
 * through toggleCheckItem; the interaction source is remembered across recompositions.
 */
package com.mellatia.servant.domiMediaSee

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun DomiMediaPicker.ToggleClickable(item: A_MediaItem): Modifier {
    // 无水波纹点击
    return Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) {
        toggleCheckItem(item)
    }
}
