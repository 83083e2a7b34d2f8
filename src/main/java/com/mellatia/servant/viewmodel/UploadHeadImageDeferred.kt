package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.entity.MediaFileUploadBean
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.CoroutineScope

/**
 * The upload runs inside catch, the same wrapper uploadImage uses for the mask upload.
 */
internal suspend fun CoroutineScope.uploadHeadImageDeferred(model: MEViewModel, headPath: String): BaseResponse<MediaFileUploadBean> = catch {
    model.uploadHeadImageFile(headPath)
}
