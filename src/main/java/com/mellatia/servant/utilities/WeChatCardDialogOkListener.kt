/*
 * Passes only the index on to an optional callback, drops the dialog, and does nothing when the
 * callback is null.
 */
package com.mellatia.servant.utilities

import android.app.Dialog

private class WeChatCardDialogOkListener(
    private val okListener: ((Int) -> Unit)?
) : (Int, Dialog) -> Unit {
    override fun invoke(index: Int, dialog: Dialog) {
        okListener?.invoke(index)
    }
}
