/*
 * Builds the cells of a lazy media grid from a picker's state. The first cell is the picker's
 * ItemContent, followed by one 95dp tile for each entry in picker.dataList.value. Each tile layers
 * a network image, a check badge and, for videos, a play icon and a duration label. Tapping the
 * badge hands the item to picker.toggleCheckItem. The image's own behaviour comes from
 * picker.ViewOpenModifier. DomiMediaPickerGridContent wraps the builder as a Function1 object, so
 * it can be passed wherever a LazyGridScope receiver lambda is expected.
 */
package com.mellatia.servant.domiMediaSee

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyGridScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mellatia.servant.R
import com.mellatia.servant.ui.compose.common.NetworkImage

@OptIn(ExperimentalFoundationApi::class)
private fun domiMediaPickerGridContent(
    picker: DomiMediaPicker
): LazyGridScope.() -> Unit = {
    item {
        // This extra leading cell shifts every media tile by one grid position, so the tile at
        // dataList index 0 sits at grid position 1.
        ItemContent(picker)
    }
    itemsIndexed(picker.dataList.value) { index, item ->
        Box(
            Modifier.size(95.dp),
            contentAlignment = Alignment.TopStart,

        ) {
            // The index handed to ViewOpenModifier is the position in dataList, not the grid
            // position.
            NetworkImage(
                item.glideUrl,
                Modifier
                    .composed { picker.ViewOpenModifier(index) }
            )
            //图片
           picker.checkChnageLastTime.value
            // The value read just above is discarded. It matters only if it ties this tile to
            // state the picker changes on toggle, so the badge below is re-evaluated. The badge
            // shows the selected drawable only while checkedList contains this exact item.
            Image(
                painter = painterResource(
                    id = if (picker.checkedList.contains(
                            item
                        )
                    ) R.drawable.domi_icon_check_select_new_sv else R.drawable.domi_icon_check_un_select_new_sv
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(10.dp)
                    .size(25.dp)
                    .align(Alignment.TopEnd)
                    .composed {
                        // Indication is null, so tapping the badge gives no visual press feedback.
                        clickable(
                            interactionSource = remember {
                                MutableInteractionSource()
                            }, indication = null
                        ) {
                            // The item itself, not its index, is passed, which matches the
                            // contains check used for the badge.
                            picker.toggleCheckItem(item)
                        }
                    },
            )

            //视频标志
            if (item.typeA == A_MediaType.VIDEO) {
                // The play icon is centred over the image, while the duration label goes to the
                // bottom-end corner.
                Image(
                    painterResource(id = R.drawable.domi_icon_play_sv),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center)
                )
            }
            // This repeats the VIDEO test, so non-video entries get neither the icon nor a
            // duration.
            if (item.typeA == A_MediaType.VIDEO) {
                Text(
                    text = picker.durationFormat(item.videoDuration),
                    modifier = Modifier
                        .padding(10.dp)
                        .align(Alignment.BottomEnd)
                )
            }
        }


    }
}

@OptIn(ExperimentalFoundationApi::class)
internal class DomiMediaPickerGridContent(
    private val picker: DomiMediaPicker
) : Function1<LazyGridScope, Unit> {
    /**
     * Each call builds a fresh lambda around the same picker and applies it straight to the given
     * scope.
     */
    override fun invoke(scope: LazyGridScope) {
        domiMediaPickerGridContent(picker).invoke(scope)
    }
}
