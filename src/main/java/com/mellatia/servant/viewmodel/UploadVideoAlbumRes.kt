package com.mellatia.servant.viewmodel

import com.mellatia.servant.entity.UploadMediaBeans
import com.mellatia.servant.utilities.GsonUtils

/**
 * 批量添加视频相册资源
 */
suspend fun MEViewModel.uploadVideoAlbumRes(
    listBean: MutableList<UploadMediaBeans>
) = userRepository.addAlbum(GsonUtils.toJson(listBean))
