/*
 * Measures every child once and groups the results into rows in order. It then sizes the layout
 * and places each row under the previous one, starting at x = 0, with horizontalGap between items
 * and verticalGap between rows.
 */
package com.mellatia.servant.ui.compose.custom

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

/**
 * Lays children out left to right, wrapping to a new row when the width runs out.
 */
@Composable
fun ComposeFlowLayout(modifier: Modifier = Modifier, horizontalGap: Dp, verticalGap: Dp, content: @Composable () -> Unit) {
    Layout(content, modifier) { measurables, constraints ->
        val hGap = horizontalGap.roundToPx()
        val vGap = verticalGap.roundToPx()
        val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val rows = mutableListOf<MutableList<Placeable>>()
        var rowWidth = 0
        measurables.map { it.measure(childConstraints) }.forEach { p ->
            if (rows.isEmpty() || (rowWidth > 0 && rowWidth + hGap + p.width > constraints.maxWidth)) {
                rows.add(mutableListOf())
                rowWidth = 0
            }
            rowWidth += if (rows.last().isEmpty()) p.width else hGap + p.width
            rows.last().add(p)
        }
        // With a bounded width the layout takes all of maxWidth. Otherwise it is as wide as its
        // widest row, or 0 with no children.
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth
        else rows.maxOfOrNull { r -> r.sumOf { it.width } + hGap * (r.size - 1) } ?: 0
        // Gaps are counted only between rows, so with no rows the count of -1 is coerced to 0.
        val height = rows.sumOf { r -> r.maxOf { it.height } } + vGap * (rows.size - 1).coerceAtLeast(0)
        layout(width.coerceAtLeast(constraints.minWidth), height.coerceIn(constraints.minHeight, constraints.maxHeight)) {
            var y = 0
            rows.forEach { r ->
                var x = 0
                r.forEach { p ->
                    p.placeRelative(x, y)
                    x += p.width + hGap
                }
                y += r.maxOf { it.height } + vGap
            }
        }
    }
}
