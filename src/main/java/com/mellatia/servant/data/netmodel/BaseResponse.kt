/*
 * Generic server envelope; code starts at -1, so an unparsed response is neither success nor empty
 * success.
 */
package com.mellatia.servant.data.netmodel

class BaseResponse<T> {
    var code = -1
    var msg = ""
    var data: T? = null
    fun getSuccess(haveEmpty: Boolean = false): Boolean {
        return if (haveEmpty) {
            code == ResponseCode.SUCCESS || code == ResponseCode.SUCCESS_EMPTY
        } else {
            code == ResponseCode.SUCCESS
        }
    }

    /**
     * SUCCESS gives 6, SUCCESS_EMPTY gives 4, and any other code gives 3.
     */
    fun getUiStatus(): Int {
        return when (code) {
            ResponseCode.SUCCESS -> 6
            ResponseCode.SUCCESS_EMPTY -> 4
            else -> 3

        }
    }
}
