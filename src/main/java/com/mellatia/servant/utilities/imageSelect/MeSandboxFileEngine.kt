/*
 * Copies a selected file into the app's sandbox through SandboxTransformUtils and passes the
 * resulting path to the callback, keyed by the source path. The copy runs on the calling thread,
 * since no thread is started here.
 */
package com.mellatia.servant.utilities.imageSelect

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * Android Q 以上把相册文件复制到应用沙盒，返回沙盒路径
 */
class MeSandboxFileEngine : UriToFileTransformEngine {

    override fun onUriToFileAsyncTransform(
        context: Context,
        srcPath: String,
        mineType: String,
        call: OnKeyValueResultCallbackListener?
    ) {
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }
}
