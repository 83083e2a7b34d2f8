/*
 * Pairs an integer status with an amount kept as text.
 */
package com.mellatia.servant.entity

data class InvitationJoinCallBean(
    val status: Int,
    val amount:String,
)
