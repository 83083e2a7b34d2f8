package com.mellatia.servant.ui.bottomSheetCustom

/**
 * Goes straight to sendLocalMsg without sending anything to the server.
 */
private fun CommentBottomSheet.sendTicketLocalMsg(msg: String, call: (b: Boolean) -> Unit) {
    sendLocalMsg(msg, call)
}
