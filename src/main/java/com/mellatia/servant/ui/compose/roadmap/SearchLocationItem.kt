/*
 * Draws one search-result string as a rounded chip in a lazy list. Tapping the chip passes the
 * string to updateCheckedLocation with true. The chip's background and text colors show whether
 * the string is currently in the view model's checkedLocation.
 */
package com.mellatia.servant.ui.compose.roadmap

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mellatia.servant.ui.compose.composeTheme.color61
import com.mellatia.servant.ui.compose.composeTheme.colorF5

class SearchLocationItem(private val items: List<String>, private val city: ComposeSelectCity) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        Box(Modifier.padding(top = 10.dp).fillMaxWidth(), Alignment.Center) {
            // read so the item recomposes whenever the checked set changes
            city.vm.lastCheckedTime.value
            // This compares strings by equality, so duplicate names share one checked state.
            val isChecked = city.vm.checkedLocation.contains(item)
            // Because clickable comes after padding, only the area inside the padding responds to
            // taps, while the clipped background fills the whole padded chip.
            Text(item, Modifier.clip(RoundedCornerShape(5.dp)).background(if (isChecked) Color(0xFFF0F4FF) else colorF5).padding(start = 12.dp, top = 5.dp,end = 12.dp, bottom = 5.dp)
                .clickable { city.vm.updateCheckedLocation(true, item) }, if (isChecked) Color(0xFF46F9E9) else color61, fontSize = 17.sp)
        }
    }
}
