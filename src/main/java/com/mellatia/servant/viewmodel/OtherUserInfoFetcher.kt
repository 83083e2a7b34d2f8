/*
 * Fetches user info for the view model's uid, read when invoked, through
 * OtherRepository.getUserInfo.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.entity.OtherUserInfoBean

internal class OtherUserInfoFetcher(private val viewModel: ChattingViewModel) {
    suspend operator fun invoke(): BaseResponse<OtherUserInfoBean> =
        viewModel.OtherRepository.getUserInfo(viewModel.uid)
}
