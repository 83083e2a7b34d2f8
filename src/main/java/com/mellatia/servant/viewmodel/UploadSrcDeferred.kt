package com.mellatia.servant.viewmodel

import com.mellatia.servant.utilities.catch__2
import kotlinx.coroutines.CoroutineScope

/**
 * 上传资源文件
 */
suspend fun MEViewModel.uploadSrcDeferred(scope: CoroutineScope) =
    catch__2(scope, { uploadImageSource() })
