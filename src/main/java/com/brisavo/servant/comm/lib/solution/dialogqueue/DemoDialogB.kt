/*
 * Waits until it has both its data and its turn in the queue, in either order, before showing;
 * dismissing it, including by click, advances the queue.
 */
package com.brisavo.servant.comm.lib.solution.dialogqueue

import android.content.Context
import android.os.Bundle
import android.view.View

class DemoDialogB(context: Context) : BaseDialog(context), View.OnClickListener {
    private var data: String? = null

    fun onDataCallback(data: String) {
        this.data = data
        tryToShow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnDismissListener {
            chain()?.process()
        }
    }

    override fun onClick(p0: View?) {
        dismiss()
    }

    override fun intercept(chain: DMDialogQueue) {
        super.intercept(chain)
        tryToShow()
    }

    private fun tryToShow() {
        // Both callers go through here, so the dialog shows when the later of the two arrives.
        if (data != null && chain() != null) {
            show()
        }
    }
}
