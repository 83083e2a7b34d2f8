/*
 * Gson model that carries one optional value read from the secret_key JSON field.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

data class RegisterCallBean(
    @SerializedName("secret_key") val secretKey: String? = null
)
