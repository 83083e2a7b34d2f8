/*
 * Shows a response's message as a short toast, and requireActivity means the sheet must be
 * attached to an activity.
 */
package com.mellatia.servant.ui.bottomSheetCustom

import android.widget.Toast
import com.mellatia.servant.data.netmodel.BaseResponse

internal fun CommentBottomSheet.showTicketSendError(commRes: BaseResponse<*>) {
    Toast.makeText(requireActivity(), commRes.msg, Toast.LENGTH_SHORT).show()
}
