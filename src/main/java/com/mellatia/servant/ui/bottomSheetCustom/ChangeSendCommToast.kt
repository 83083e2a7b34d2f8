/*
 * Shows the response message as a short toast on the sheet's activity and returns the toast;
 * requireActivity throws if the sheet is detached.
 */
package com.mellatia.servant.ui.bottomSheetCustom

import android.widget.Toast
import com.mellatia.servant.data.netmodel.BaseResponse

fun CommentBottomSheet.showChangeSendCommToast(commRes: BaseResponse<*>): Toast {
    val toast = Toast.makeText(requireActivity(), commRes.msg, Toast.LENGTH_SHORT)
    toast.show()
    return toast
}
