/*
 * Contract for queue entries; higher priority values are shown first.
 */
package com.brisavo.servant.comm.lib.solution.dialogqueue

interface MKDialogInterceptor {
    fun intercept(chain: DMDialogQueue)

    val priority: Int
        get() = 1
}
