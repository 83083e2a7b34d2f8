/*
 * Plain label record; check is its only mutable field and defaults to 0.
 */
package com.mellatia.servant.entity

data class InvitationTagBen(
    val id :Int,
    val name : String = "",
    val image: String = "",
    val imageLocal: Int = 0,
    var check : Int = 0,
)
