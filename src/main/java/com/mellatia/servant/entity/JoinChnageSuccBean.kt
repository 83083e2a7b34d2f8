/*
 * Wraps the JSON join_id value, which Gson maps into joinId.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

data class JoinChnageSuccBean(
    @SerializedName(value = "join_id")
    val joinId: String,
)
