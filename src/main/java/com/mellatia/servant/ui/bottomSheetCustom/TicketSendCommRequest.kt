/*
 * Gets the vote-ticket repository from InjectorFactory on each call and returns its sendTicketComm
 * result for this id and comment unchanged.
 */
package com.mellatia.servant.ui.bottomSheetCustom

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.data.repository.VoteTicketRepository
import com.mellatia.servant.viewmodel.InjectorFactory

suspend fun ticketSendCommRequest(id: String, comment: String): BaseResponse<Any> {
    val repository: VoteTicketRepository = InjectorFactory.provideVoteTicketRepository()
    return repository.sendTicketComm(id,comment)
}
