/*
 * Holds one Gson-parsed candy log record with defaults for every field; the per-day string is
 * recomputed on each read.
 */
package com.mellatia.servant.entity

import com.google.gson.annotations.SerializedName

data class AMCandyLogBean(
    val day: Int = 0,
    val tip: String = "",
    val name: String = "",
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("original_amount")
    val originalAmount: Double = 0.0,
    @SerializedName("platform_amount")
    val platformAmount: Double = 0.0,
) {
    /**
     * Divides amount by day and stringifies the Double, e.g. amount 30.0 over day 3 gives "10.0".
     */
    val datMoney: String
        get() = (amount / day).toString()
}
