/*
 * Dialog handler that reports success by calling callback with true, whichever button was pressed.
 */
package com.mellatia.servant.viewmodel

import android.app.Dialog

internal class SendImSuccessAction(private val callback: (Boolean) -> Unit) : (Int, Dialog) -> Unit {
    override fun invoke(which: Int, dialog: Dialog) {
        callback.invoke(true)
    }
}
