/*
 * Splits a time value into date, hour, minute and second integers.
 */
package com.mellatia.servant.entity

data class WaitTimeMsgBean(
        val date: Int,
        val hour: Int,
        val minute: Int,
        val second: Int
)
