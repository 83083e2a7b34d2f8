/*
 * Makes any element a tap target with no press indication that reports a successful pick to the
 * given picker.
 */
package com.mellatia.servant.domiMediaSee

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal fun Modifier.domiMediaPickerClickable(picker: DomiMediaPicker): Modifier =
    composed {
        // Composed gives each call site its own remembered interaction source across
        // recompositions.
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            picker.doPickSuccess()
        }
    }
