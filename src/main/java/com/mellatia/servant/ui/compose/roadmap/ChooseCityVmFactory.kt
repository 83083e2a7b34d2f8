/*
 * A stateless singleton function that builds a new ChooseCityVM each time it is invoked.
 */
package com.mellatia.servant.ui.compose.roadmap

object ChooseCityVmFactory : () -> ChooseCityVM {
    override fun invoke(): ChooseCityVM = ChooseCityVM()
}
