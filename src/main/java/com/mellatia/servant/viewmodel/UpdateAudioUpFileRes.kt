package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.db.Chat
import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.entity.MediaFileUploadBean

suspend fun ChattingViewModel.updateAudioUpFileRes(
   chat: Chat
): BaseResponse<MediaFileUploadBean> {
    // Uploads chat.data as audio. Errors are not caught with catch here.
    return CommonRepository.uploadAudioFile(chat.data)
}
