package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.entity.OtherUserInfoBean

/**
 * Suspends, so callers need a coroutine. The response comes back unwrapped, without catch.
 */
suspend fun ChattingViewModel.startReportUserInfoCoroutine(appKey: String): BaseResponse<OtherUserInfoBean>{
    return OtherRepository.getUserInfo(appKey)
}
