package com.mellatia.servant.viewmodel

import com.mellatia.servant.bean.OfflineMessageDetailP
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.data.netmodel.BaseResponse

/**
 * Fetches offline messages for one chat; the service chat is queried by its real key.
 */
internal class DepartMsgFetcher(private val viewModel: ChattingViewModel, private val appKey: String) {
    // The key "1" stands for the service chat and is resolved to the real service key
    suspend operator fun invoke() = viewModel.chatRepository.getDepartMsg(
        if (appKey == "1") CommonInfo.serKey else appKey
    )
}
