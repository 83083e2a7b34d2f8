package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.db.Chat
import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.entity.MediaFileUploadBean

suspend fun ChattingViewModel.updatePictureUpFileRes(
   chat: Chat
): BaseResponse<MediaFileUploadBean> {
    // Uploads chat.data as an image. Errors are not caught with catch here.
    return CommonRepository.uploadImageFile(chat.data)
}
