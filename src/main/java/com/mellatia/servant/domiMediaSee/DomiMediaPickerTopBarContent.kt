/*
 * Renders the picker's title bar with getTitleStr as its title and a back button whose onBack
 * calls closeThisPage.
 */
package com.mellatia.servant.domiMediaSee

import androidx.compose.runtime.Composable
import com.mellatia.servant.ui.compose.common.WTopBar

@Composable
fun DomiMediaPicker.TopBarContent() {
    WTopBar(
        getTitleStr(), isShowBack = true, onBack = {
            closeThisPage()
        }
    )
}
