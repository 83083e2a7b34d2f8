/*
 * Fetches one page of travel comments from the travel-change repository inside cs.catch, then
 * switches to the main thread to update the CommentBottomSheet. On success the sheet's data is
 * replaced through coverData; on failure any message is shown as a Toast and proView is hidden.
 */
package com.mellatia.servant.ui.bottomSheetCustom

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.mellatia.servant.entity.CircleCommMsgBean
import com.mellatia.servant.utilities.catch
import com.mellatia.servant.viewmodel.InjectorFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun changeCommListCoroutine(cs: CoroutineScope, travelId: String, commentBottomSheet: CommentBottomSheet) {
    val commentListResponse = cs.catch {
        val instance = InjectorFactory.provideTravelChangeRepository()
        val pageNo =
            commentBottomSheet.pageNo.let {
                // A pageNo of "0" is sent as an empty string, while any other value, such as "2",
                // is passed unchanged.
                if (it == "0") "" else it
            }
        instance.getCompleteCommList(
            travelId,
            pageNo
        )
    }
    withContext(Dispatchers.Main) {
        if (commentListResponse.getSuccess()) {
            // If a successful response has null data, coverData still runs, with an empty list.
            val initialPlaces: List<CircleCommMsgBean> = commentListResponse.data ?: ArrayList<CircleCommMsgBean>()
            commentBottomSheet.coverData(initialPlaces)
        } else {
            if (!TextUtils.isEmpty(commentListResponse.msg))
                commentBottomSheet.activity?.let { Toast.makeText(it, commentListResponse.msg, Toast.LENGTH_SHORT).show() }
            commentBottomSheet.proView.visibility = View.GONE
        }
    }
}
