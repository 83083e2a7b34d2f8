/*
 * Maps a list index to the key of the item at that index, and throws when the index is out of
 * range.
 */
package com.mellatia.servant.ui.compose.roadmap

class SmallLocationKey<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
