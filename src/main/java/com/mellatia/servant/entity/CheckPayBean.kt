/*
 * Reads the JSON field is_user_order into the integer paySuccess.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

data class CheckPayBean(@SerializedName("is_user_order") val paySuccess: Int)
