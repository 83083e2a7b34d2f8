/*
 * Posts a ticket comment and, on the main thread, either adds it locally to the comment sheet with
 * the caller's callback or hands the failed response to the sheet's error display.
 */
package com.mellatia.servant.ui.bottomSheetCustom

import com.mellatia.servant.utilities.catch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ticketSendComm(scope:CoroutineScope,
    id: String, comment: String, commentBottomSheet: CommentBottomSheet, block: (b:Boolean) -> Unit
) {
    // getSuccess is called without a null check, so catch must yield a response object here.
    val response = scope.catch { ticketSendCommRequest(id,comment) }
    if (response.getSuccess()) {
        withContext(Dispatchers.Main) {
            commentBottomSheet.sendTicketLocalMsg(comment, block)
        }
    } else {
        withContext(Dispatchers.Main) {
            commentBottomSheet.showTicketSendError(response)
        }
    }

}
