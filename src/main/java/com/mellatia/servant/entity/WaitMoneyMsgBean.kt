/*
 * Pairs a current and an earlier money amount, both as strings.
 */
package com.mellatia.servant.entity

data class WaitMoneyMsgBean(
    val money: String,
    val oldMoney: String
)
