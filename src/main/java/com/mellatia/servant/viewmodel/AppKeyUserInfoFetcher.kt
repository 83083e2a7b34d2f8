/*
 * Fetches user info for the given key by passing appKesy unchanged to the view model's
 * OtherRepository.getUserInfo.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.entity.OtherUserInfoBean

internal class AppKeyUserInfoFetcher(private val viewModel: ChattingViewModel, private val appKesy: String) {
    suspend operator fun invoke(): BaseResponse<OtherUserInfoBean> = viewModel.OtherRepository.getUserInfo(appKesy)
}
