/*
 * Wraps the key/value map returned by an Alipay payment call, copying its resultStatus, result and
 * memo entries into nullable fields. A null map or missing keys leave the fields null, and
 * paySuccess then checks the status code.
 */
package com.mellatia.servant.entity

import android.text.TextUtils

class AliPayResultBean(rawResult: Map<String, String>?) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        if (rawResult != null) {
            // Keys other than the three names are ignored.
            for (key in rawResult.keys) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult[key]
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult[key]
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult[key]
                }
            }
        }
    }

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }

    fun paySuccess(): Boolean {
        // Only an exact "9000" status counts as success, and a null status yields false.
        return resultStatus?.equals("9000") ?: false
    }
}
