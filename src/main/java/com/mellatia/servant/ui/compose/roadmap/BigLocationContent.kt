/*
 * Builds the body of a lazy list of top-level locations, one fixed-height tappable row per
 * RoadAddress name. Tapping a row stores its index in the view model's checkedPos and loads that
 * entry's list into smallList. A row is highlighted only when its index equals checkedPos, so the
 * selection lives in the view model rather than in the row.
 */
package com.mellatia.servant.ui.compose.roadmap

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mellatia.servant.entity.RoadAddress
import com.mellatia.servant.ui.compose.composeTheme.color70

internal class BigLocationContent(private val bigList: List<RoadAddress>, private val city: ComposeSelectCity) : (LazyListScope) -> Unit {
    override fun invoke(LazyColumn: LazyListScope) {
        val bl = bigList
        val result = city
        // Passing null as the key means rows are identified only by their position.
        LazyColumn.items(bl.size, null) {
            val pos = it
            val item = bl[pos]
            Box(Modifier.height(50.dp).fillMaxWidth().clickable {
                result.vm.checkedPos.value = pos
                // The same pos indexes both bigList and travelData, so the two lists must line up;
                // if travelData is empty, smallList keeps its old value.
                if (result.vm.travelData.value!!.isNotEmpty()) result.vm.smallList.value = result.vm.travelData.value!![pos].getRealList()
            }, Alignment.Center) {
                val isBig = pos == result.vm.checkedPos.value
                // Only the selected row draws the narrow accent bar on its left edge.
                if (isBig) Spacer(Modifier.clip(RoundedCornerShape(2.5.dp)).height(26.dp).width(4.5.dp).background(Color(0xFF46F9E9)).align(Alignment.CenterStart))
                Text(item.name, color = if (isBig) Color.White else color70, modifier = Modifier.padding(start = 5.dp,end = 5.dp).align(Alignment.Center), fontSize = 15.sp, fontWeight = if (isBig) FontWeight.Bold else FontWeight.Normal)
            }
        }
    }
}
