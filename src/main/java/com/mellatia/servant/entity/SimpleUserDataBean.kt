/*
 * Pairs a user id, read from JSON key user_id, with an occupation.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

data class SimpleUserDataBean(
    @SerializedName("user_id")
    val userId: String,
    val occupation: String
)
