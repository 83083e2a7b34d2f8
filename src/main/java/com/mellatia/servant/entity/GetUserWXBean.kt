/*
 * Holds an integer status plus amount and weixin, both kept as strings.
 */
package com.mellatia.servant.entity

data class GetUserWXBean(
    val status:Int,
    val amount:String,
    val weixin:String
)
