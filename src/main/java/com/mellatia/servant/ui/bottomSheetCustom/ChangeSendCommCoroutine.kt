/*
 * Posts a comment for a travel item through cs.catch, then on the main thread either has the sheet
 * add it locally, passing setEditVisibility along, or has the sheet show a toast built from the
 * failed response.
 */
package com.mellatia.servant.ui.bottomSheetCustom

import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun changeSendCommCoroutine(
    cs: CoroutineScope,
    travelId: String,
    content: String,
    commentBottomSheet: CommentBottomSheet,
    setEditVisibility: (Boolean) -> Unit
) {
    val selectItemResponse = cs.catch { changeSendCommResponse(travelId, content) }
    if (selectItemResponse.getSuccess()) {
        withContext(Dispatchers.Main) {
            commentBottomSheet.changeSendCommLocal(content, setEditVisibility)
        }
    } else {
        withContext(Dispatchers.Main) {
            commentBottomSheet.showChangeSendCommToast(selectItemResponse)
        }
    }
}
