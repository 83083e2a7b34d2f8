/*
 * Builds the picker screen around one DomiMediaPicker, which holds all selection state. The grid
 * items from DomiMediaPickerGridContent and the bottom bar's tap handler from
 * domiMediaPickerClickable both act on that same picker. The bar's count text is redrawn whenever
 * the picker's change marker moves.
 */
package com.mellatia.servant.media

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.GridCells
import androidx.compose.foundation.lazy.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mellatia.servant.domiMediaSee.DomiMediaPicker
import com.mellatia.servant.domiMediaSee.DomiMediaPickerGridContent
import com.mellatia.servant.domiMediaSee.TopBarContent
import com.mellatia.servant.domiMediaSee.domiMediaPickerClickable
import com.mellatia.servant.domiMediaSee.navigationBarsPadding
import com.mellatia.servant.ui.compose.composeTheme.ThemeColor

/**
 * The picker page: top bar, 95dp grid (camera tile first) and the "完成" button.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun onCreateContent(picker: DomiMediaPicker) {
    Scaffold(topBar = { picker.TopBarContent() }, backgroundColor = ThemeColor.txtBlack) {
        Column(Modifier.fillMaxSize()) {
            // Adaptive fits as many columns as a 95dp minimum allows, and they share the width.
            // For example, 400dp gives 4 columns of 100dp each. weight(1f) gives the grid all the
            // height the bottom bar does not use.
            LazyVerticalGrid(GridCells.Adaptive(95.dp), Modifier.weight(1f), content = DomiMediaPickerGridContent(picker))
            // padding comes before size and background, so the 45dp-high pill is inset 20dp from
            // each side. The click handler comes after the background, so the tap area matches the
            // pill.
            Box(
                Modifier.navigationBarsPadding().padding(horizontal = 20.dp, vertical = 10.dp).fillMaxWidth().height(45.dp)
                    .background(Color(0xFF46F9E9), RoundedCornerShape(22.dp)).domiMediaPickerClickable(picker),
                contentAlignment = Alignment.Center
            ) {
                // Reads checkChnageLastTime only to subscribe this scope to it, so the count text
                // below recomposes whenever that value changes.
                picker.checkChnageLastTime.value
                Text("完成(${picker.checkedList.size})", color = ThemeColor.txtBlack, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
