/*
 * Sends IM data to userId through chatRepository.sendIM, forwarding data, chatType and useType
 * unchanged and returning the repository's response as is.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.entity.IMSendStatusBean

internal class SendImDataFetcher(
    private val viewModel: ChattingViewModel,
    private val userId: String,
    private val data: String,
    private val chatType: Int,
    private val useType: Int
) {
    suspend operator fun invoke() =
        viewModel.chatRepository.sendIM(userId, data, chatType, useType)
}
