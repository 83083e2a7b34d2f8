/*
 * Shows itself as soon as the queue reaches it, and on dismiss asks the queue for the next dialog.
 */
package com.brisavo.servant.comm.lib.solution.dialogqueue

import android.content.Context
import android.os.Bundle

class DemoDialogA(context: Context) : BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnDismissListener {
            chain()?.process()
        }
    }

    override fun intercept(chain: DMDialogQueue) {
        super.intercept(chain)
        show()
    }
}
