/*
 * Models a named address tree that can arrive in either of two shapes: a flat list of named string
 * lists, or a three-level nesting under item. getRealList hides the difference by preferring list
 * and otherwise flattening item through the member extension, which can only be called within
 * RoadAddress.
 */
package com.mellatia.servant.entity

data class RoadAddress(
    val name: String = "",
    val list: MutableList<RoadAddressListItem> = mutableListOf(),
    val item: MutableList<RoadAddressItem> = mutableListOf()
) {
    data class RoadAddressItem(
        val name: String = "",
        val item: MutableList<RoadAddressItemItem> = mutableListOf()
    ) {
        data class RoadAddressItemItem(
            val name: String = "",
            val item: MutableList<String> = mutableListOf()
        )
    }

    data class RoadAddressListItem(
        val name: String = "",
        val list: MutableList<String> = mutableListOf()
    )



    fun RoadAddressItem.map2RoadAddressListItem(): RoadAddressListItem {
        return RoadAddressListItem(
            name = name,
            list = item.map { it.name }.toMutableList()
        )
    }

    /**
     * Returns list itself when it is non-empty. Otherwise each item keeps its name and gets the
     * names of its children, and the innermost string lists are dropped.
     */
    fun getRealList(): MutableList<RoadAddressListItem>{
        return list.ifEmpty { item.map { it.map2RoadAddressListItem() }.toMutableList() }
    }

}
