/*
 * Hands the id and dialog unchanged to an optional callback; when the callback is null the call
 * has no effect.
 */
package com.mellatia.servant.utilities

import android.app.Dialog

private class NormalStyleThreeDialogOkListener(
    private val okListener: ((Int, Dialog) -> Unit)?
) : (Int, Dialog) -> Unit {
    override fun invoke(id: Int, dialog: Dialog) {
        okListener?.invoke(id, dialog)
    }
}
