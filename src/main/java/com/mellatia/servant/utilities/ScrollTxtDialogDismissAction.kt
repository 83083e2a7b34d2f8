/*
 * Suspending view action that dismisses its constructor's dialog; the coroutine scope and the view
 * passed in are both ignored.
 */
package com.mellatia.servant.utilities

import android.app.Dialog
import android.view.View
import kotlinx.coroutines.CoroutineScope

private class ScrollTxtDialogDismissAction(
    private val dialog: Dialog
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        dialog.dismiss()
    }
}
