/*
 * Uploads imageMask through CommonRepository.uploadImageFile; uploadImage calls this inside catch.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.entity.MediaFileUploadBean

/**
 * A null imageMask throws NullPointerException here.
 */
internal suspend fun MEViewModel.uploadImageMask(): BaseResponse<MediaFileUploadBean> = CommonRepository.uploadImageFile(
    imageMask!!
)
