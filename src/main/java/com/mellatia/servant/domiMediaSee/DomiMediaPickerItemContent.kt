/*
 * Draws the camera tile in the picker's lazy list as a 95 dp dark-gray square with a camera icon
 * stretched to fill it. A tap goes through ClickableModifier to goToCamera, which calls
 * showCamera.
 */
package com.mellatia.servant.domiMediaSee

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mellatia.servant.R

@Composable
fun LazyItemScope.ItemContent(
    picker: DomiMediaPicker,
) {
    Box(
        modifier = Modifier
            .size(95.dp)
            .composed {
                picker.ClickableModifier()
            }
            .background(Color(0xFF4D4D4D)),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = R.drawable.domi_icon_camera_sv),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
    }
}
