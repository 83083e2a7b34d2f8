/*
 * Wraps the city's Body composable as column-scoped content for callers that expect such a lambda.
 */
package com.mellatia.servant.ui.compose.roadmap

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

fun bodyContent(city: ComposeSelectCity): @Composable ColumnScope.() -> Unit = {
    city.Body()
}
