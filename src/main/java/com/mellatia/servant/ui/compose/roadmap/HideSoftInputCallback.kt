/*
 * A no-argument callback that only calls city.hideSoftInput().
 */
package com.mellatia.servant.ui.compose.roadmap

class HideSoftInputCallback(private val city: ComposeSelectCity) : () -> Unit {
    override fun invoke() {
        city.hideSoftInput()
    }
}
