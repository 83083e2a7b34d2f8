/*
 * Dialog handler that dismisses the dialog whatever button index it receives.
 */
package com.mellatia.servant.viewmodel

import android.app.Dialog

internal object ChatBlackOrErrorDismissAction : (Int, Dialog) -> Unit {
    override fun invoke(which: Int, dialog: Dialog) {
        dialog.dismiss()
    }
}
