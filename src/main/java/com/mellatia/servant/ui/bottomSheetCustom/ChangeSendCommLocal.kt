/*
 * Lets code outside the sheet add a comment to the sheet through its sendLocalMsg.
 */
package com.mellatia.servant.ui.bottomSheetCustom

fun CommentBottomSheet.changeSendCommLocal(content: String, call: (Boolean) -> Unit) {
    sendLocalMsg(content, call)
}
