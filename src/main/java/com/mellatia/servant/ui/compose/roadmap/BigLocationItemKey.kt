/*
 * Makes a key from an index by passing both the index and items[index] to key.
 */
package com.mellatia.servant.ui.compose.roadmap

class BigLocationItemKey(private val key: (index: Int, item: Any?) -> Any, private val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
