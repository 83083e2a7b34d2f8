/*
 * Singleton OK listener whose invoke ignores the id and dialog and returns Unit.
 */
package com.mellatia.servant.utilities

import android.app.Dialog

private object InputWxDialogOkListener : (Int, Dialog) -> Unit {
    override fun invoke(id: Int, dialog: Dialog) = Unit
}
