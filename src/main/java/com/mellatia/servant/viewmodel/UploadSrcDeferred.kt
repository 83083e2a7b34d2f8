package com.mellatia.servant.viewmodel

import com.mellatia.servant.utilities.catch
import kotlinx.coroutines.CoroutineScope

/**
 * 上传资源文件
 */
suspend fun MEViewModel.uploadSrcDeferred(scope: CoroutineScope) =
    scope.catch { uploadImageSource() }
