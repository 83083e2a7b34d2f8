/*
 * Wraps the top-level list of SelectItem trees under the datas key.
 */
package com.mellatia.servant.entity

data class SelectItemP(
    val datas: List<SelectItem>
)
