/*
 * Holds one integer status, read from the JSON key status.
 */
package com.mellatia.servant.entity

data class FollowStatusBean(
    val status:Int
)
