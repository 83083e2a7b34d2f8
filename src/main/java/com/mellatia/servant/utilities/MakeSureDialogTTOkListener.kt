/*
 * Passes the pressed button id to a required callback; the dialog is not forwarded.
 */
package com.mellatia.servant.utilities

import android.app.Dialog

private class MakeSureDialogTTOkListener(
    private val okListener: (Int) -> Unit
) : (Int, Dialog) -> Unit {
    override fun invoke(buttonId: Int, dialog: Dialog) {
        okListener(buttonId)
    }
}
