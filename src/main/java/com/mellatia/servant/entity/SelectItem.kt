/*
 * Tree node: item holds children of the same type, or null when none are given.
 */
package com.mellatia.servant.entity

data class SelectItem(
    val id: Int,
    val name: String,
    val item: List<SelectItem>? = null
)
