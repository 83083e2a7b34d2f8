/*
 * Turns a vote comment list response into UI updates: a successful result goes to coverData, while
 * a failed one shows any server message and hides the progress view.
 */
package com.mellatia.servant.ui.bottomSheetCustom

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.entity.CircleCommMsgBean

@SuppressLint("CheckResult")
internal fun CommentBottomSheet.handleVoteCommListResult(commRes: BaseResponse<List<CircleCommMsgBean>>) {

    if (commRes.getSuccess()) {
        // Null data becomes an empty list, so coverData still runs on success.
        val resMsg: List<CircleCommMsgBean> = commRes.data ?: arrayListOf()
        coverData(resMsg)
    } else {
        if (!TextUtils.isEmpty(commRes.msg))
            activity?.let { Toast.makeText(it, commRes.msg, Toast.LENGTH_SHORT).show() }

        proView.visibility = View.GONE
    }
}
