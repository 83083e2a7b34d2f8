/*
 * Uploads the file at headPath through CommonRepository.uploadImageFile; uploadHeadImageDeferred
 * runs this call inside catch.
 */
package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.entity.MediaFileUploadBean

internal suspend fun MEViewModel.uploadHeadImageFile(headPath: String): BaseResponse<MediaFileUploadBean> = CommonRepository.uploadImageFile(headPath)
