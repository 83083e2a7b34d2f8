/*
 * Immutable pair of a numeric status and an amount kept as text.
 */
package com.mellatia.servant.entity

data class SendInvitationStatusBean(
        val status: Int,
        val amount: String
)
