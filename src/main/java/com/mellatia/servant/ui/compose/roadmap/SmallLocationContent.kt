/*
 * Renders groups of location names into a lazy list as tags the user can toggle. Each group
 * becomes one lazy item with a bold header above a flow layout of its tags. The checked set lives
 * in checkedLocation on the city's vm, so every view reading that vm sees the same selection. A
 * click adds or removes the tag's name there and then stamps lastCheckedTime. Every tag reads that
 * timestamp while composing, so the stamp has to follow each change for the colors to refresh.
 */
package com.mellatia.servant.ui.compose.roadmap

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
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
import com.mellatia.servant.ui.compose.custom.ComposeFlowLayout

class SmallLocationContent(
    private val smallList: List<RoadAddress.RoadAddressListItem>,
    private val city: ComposeSelectCity
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Items are identified by position only, so a list of three groups yields indices 0 to 2,
        // and each index is looked up again in smallList.
        lazyColumn.items(smallList.size) {
            val item = smallList[it]
            Column(
                Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.name,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.White
                )
                Spacer(Modifier.padding(top = 10.dp))
                ComposeFlowLayout(Modifier, 10.dp, 10.dp) {
                    item.list.forEach { name ->
                        // Read so the tags recompose whenever the checked state changes
                        city.vm.lastCheckedTime.value
                        // Checked state is held by name, not by group, so a name listed in two
                        // groups shows as checked in both and toggles in both.
                        val isChecked = city.vm.checkedLocation.contains(name)
                        val textColor = if (isChecked) 0xFF46F9E9 else 0xFF808080
                        // The click handler checks membership again rather than reusing isChecked,
                        // because isChecked holds the value from the last composition.
                        Text(
                            text = name,
                            modifier = Modifier
                                .clip(RoundedCornerShape(5.dp))
                                .background(
                                    color = Color(0xFF1A1A1A)
                                )
                                .clickable(onClick = {
                                    if (city.vm.checkedLocation.contains(name)) {
                                        city.vm.checkedLocation.remove(name)
                                    } else {
                                        city.vm.checkedLocation.add(name)
                                    }
                                    city.vm.lastCheckedTime.value = System.currentTimeMillis()
                                })
                                .padding(start = 12.dp, end = 12.dp, top = 5.dp, bottom = 5.dp),
                            fontSize = 13.sp,
                            color = Color(textColor)
                        )
                    }
                }
            }
        }
    }
}
