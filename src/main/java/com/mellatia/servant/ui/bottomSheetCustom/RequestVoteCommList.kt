/*
 * Fetches one page of vote ticket comments for a target from the vote ticket repository.
 */
package com.mellatia.servant.ui.bottomSheetCustom

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.entity.CircleCommMsgBean
import com.mellatia.servant.viewmodel.InjectorFactory

internal suspend fun CommentBottomSheet.requestVoteCommList(
    targetId: String,
): BaseResponse<List<CircleCommMsgBean>> {
    // A pageNo of "0" is sent as an empty string, and any other value is passed through unchanged.
    return InjectorFactory.provideVoteTicketRepository().getTicketCommList(
        if (pageNo == "0") {
            ""
        } else {
            pageNo
        }, targetId)
}
