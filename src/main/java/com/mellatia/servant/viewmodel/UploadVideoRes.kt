package com.mellatia.servant.viewmodel

/**
 * 上传视频
 */
suspend fun MEViewModel.uploadVideoRes(
    videoPath: String
) = this.CommonRepository.uploadVideoFile(videoPath)
