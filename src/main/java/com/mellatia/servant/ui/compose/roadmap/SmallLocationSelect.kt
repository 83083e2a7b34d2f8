/*
 * A click callback that passes item, with true, to the view model's updateCheckedLocation.
 */
package com.mellatia.servant.ui.compose.roadmap

internal class SmallLocationSelect(private val city: ComposeSelectCity, private val item: String) : () -> Unit {
    override fun invoke() {
        city.vm.updateCheckedLocation(true, item)
    }
}
