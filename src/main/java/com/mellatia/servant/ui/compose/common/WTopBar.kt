/*
 * Draws a dark title bar of fixed height across the full width. The optional back button sits at
 * the start edge, and the title is centred over the whole bar. With the default onBack, a tap on
 * the arrow does nothing.
 */
package com.mellatia.servant.ui.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mellatia.servant.ui.compose.composeTheme.ThemeColor

/**
 * 48dp bar with a centred title and, when isShowBack, a back arrow calling onBack.
 */
@Composable
fun WTopBar(title: String, isShowBack: Boolean = true, onBack: () -> Unit = {}) {
    // The fill comes from ThemeColor.txtBlack, and the white icon and title depend on that dark
    // fill for contrast.
    Box(Modifier.fillMaxWidth().height(48.dp).background(ThemeColor.txtBlack)) {
        if (isShowBack) {
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
                Icon(Icons.Filled.ArrowBack, contentDescription = "返回", tint = Color.White)
            }
        }
        // The 56dp side padding keeps the centred title clear of the 48dp IconButton. It applies
        // on both sides even without the button, so the title stays centred, and maxLines = 1
        // keeps long titles on one line.
        Text(title, Modifier.align(Alignment.Center).padding(horizontal = 56.dp), color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold, maxLines = 1)
    }
}
