/*
 * Requests getServiceIM from the view model's chatRepository, needing no key, and returns its
 * SimplesUserBean response unchanged.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.entity.SimplesUserBean

internal class ServiceMsgDataFetcher(private val viewModel: ChattingViewModel) {
    suspend operator fun invoke(): BaseResponse<SimplesUserBean> = viewModel.chatRepository.getServiceIM()
}
