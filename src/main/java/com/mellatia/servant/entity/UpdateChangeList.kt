/*
 * Pairs an integer index with a string id, both fixed once constructed.
 */
package com.mellatia.servant.entity

data class UpdateChangeList(
    val index: Int,
    val id: String
)
