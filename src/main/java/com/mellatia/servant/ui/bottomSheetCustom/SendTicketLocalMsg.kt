/*
 * Adds a message locally under a ticket-named entry point by passing it straight to sendLocalMsg.
 */
package com.mellatia.servant.ui.bottomSheetCustom

internal fun CommentBottomSheet.sendTicketLocalMsg(msg: String, call: (b: Boolean) -> Unit) {
    sendLocalMsg(msg, call)
}
