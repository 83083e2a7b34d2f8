/*
 * Runs a required no-argument callback on OK, discarding both the id and the dialog it receives.
 */
package com.mellatia.servant.utilities

import android.app.Dialog

private class MakeSureDialogOkListener(
    private val okListener: () -> Unit
) : (Int, Dialog) -> Unit {
    override fun invoke(id: Int, dialog: Dialog) {
        okListener.invoke()
    }
}
