/*
 * Builds the ripple-free click modifier for the picker's camera tile: a tap calls goToCamera, and
 * the remembered interaction source keeps the same instance across recompositions.
 */
package com.mellatia.servant.domiMediaSee

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun DomiMediaPicker.ClickableModifier(): Modifier {
    // 无水波纹点击
    return Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) {
        goToCamera()
    }
}
