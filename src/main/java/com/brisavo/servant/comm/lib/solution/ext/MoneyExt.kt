package com.brisavo.servant.comm.lib.solution.ext

/**
 * An amount as shown: rounded to two decimals, without the fraction when it is whole ("30.0" gives
 * "30", "12.5" gives "12.5"). Text that is not a number comes back unchanged.
 */
fun moneyTrans(money: String): String {
    val value = money.toDoubleOrNull() ?: return money
    val rounded = Math.round(value * 100) / 100.0
    return if (rounded % 1.0 == 0.0) rounded.toLong().toString() else rounded.toString()
}
