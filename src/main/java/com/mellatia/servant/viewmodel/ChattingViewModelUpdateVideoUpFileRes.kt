/*
 * Adds a suspend helper to ChattingViewModel that uploads a chat entry's data as a video and
 * returns the upload response unchanged.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.db.Chat
import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.entity.MediaFileUploadBean

/**
 * Sends chatBean.data through CommonRepository.uploadVideoFile; visible in this module.
 */
internal suspend fun ChattingViewModel.updateVideoUpFileRes(chatBean: Chat): BaseResponse<MediaFileUploadBean> {
    return CommonRepository.uploadVideoFile(chatBean.data)
}
