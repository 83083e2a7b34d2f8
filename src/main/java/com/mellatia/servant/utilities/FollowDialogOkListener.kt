/*
 * Forwards only the id to an optional callback and drops the dialog; a null callback makes a click
 * do nothing.
 */
package com.mellatia.servant.utilities

import android.app.Dialog

private class FollowDialogOkListener(
    private val okListener: ((Int) -> Unit)?
) : (Int, Dialog) -> Unit {
    override fun invoke(id: Int, dialog: Dialog) {
        okListener?.invoke(id)
    }
}
