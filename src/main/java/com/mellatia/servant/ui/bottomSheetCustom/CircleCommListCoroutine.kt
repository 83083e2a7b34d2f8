/*
 * Loads one page of footprint comments for a lottery from the circle repository and applies the
 * result to the CommentBottomSheet on the main thread. Success replaces the sheet's data through
 * coverData, and failure shows any message as a Toast and hides proView.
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

suspend fun circleCommListCoroutine(cs: CoroutineScope, lotteryId: String, pgNo: String, commentBottomSheet: CommentBottomSheet) {
    val commentListResponse = cs.catch {
        // An empty pgNo requests page 0. A non-numeric one makes parseInt throw inside the block
        // given to catch.
        InjectorFactory.provideCircleRepository().getFootPrintComm(lotteryId, if(!TextUtils.isEmpty(pgNo)) Integer.parseInt(pgNo) else 0)
    }
    withContext(Dispatchers.Main) {
        if (commentListResponse.getSuccess()) {
            // If a successful response has null data, it becomes an empty list before coverData is
            // called.
            val initialPlaces: List<CircleCommMsgBean> = commentListResponse.data?: ArrayList()
            commentBottomSheet.coverData(initialPlaces)
        } else {
            // A null or empty msg skips the toast, but proView is still hidden.
            if (!TextUtils.isEmpty(commentListResponse.msg))
                commentBottomSheet.activity?.let { Toast.makeText(it, commentListResponse.msg, Toast.LENGTH_SHORT).show() }
            commentBottomSheet.proView.visibility = View.GONE
        }
    }
}
