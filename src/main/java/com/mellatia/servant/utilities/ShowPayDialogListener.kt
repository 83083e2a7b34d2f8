/*
 * Singleton listener that takes a dialog and does nothing with it.
 */
package com.mellatia.servant.utilities

import android.app.Dialog

private object ShowPayDialogListener : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) = Unit
}
