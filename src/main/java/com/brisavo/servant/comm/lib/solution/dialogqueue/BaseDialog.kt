/*
 * AlertDialog that also acts as a queue interceptor: intercept stores the queue for subclasses
 * through chain(), and onCreate sizes the window to 250 by 300 dp.
 */
package com.brisavo.servant.comm.lib.solution.dialogqueue

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog

open class BaseDialog(context: Context) : AlertDialog(context), MKDialogInterceptor {
    private var mChain: DMDialogQueue? = null
    fun chain() = mChain

    override fun intercept(chain: DMDialogQueue) {
        mChain = chain
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置宽高
        window?.attributes?.width = 250.dp2px(context)
        window?.attributes?.height = 300.dp2px(context)
    }

    /**
     * Adding 0.5 rounds the result: 250 at density 2.0 gives 500.5, which truncates to 500.
     */
    fun Int.dp2px(context: Context) =
        (this * context.resources.displayMetrics.density + 0.5f).toInt()
}
