package com.mellatia.servant.viewmodel

import com.mellatia.servant.data.netmodel.BaseResponse
import com.mellatia.servant.entity.MediaFileUploadBean
import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the mask upload inside catch, the same wrapper uploadHeadImageDeferred uses.
 */
internal suspend fun CoroutineScope.uploadImage(model: MEViewModel): BaseResponse<MediaFileUploadBean> = catch {
    model.uploadImageMask()
}
