package com.mellatia.servant.utilities.imageSelect

import android.net.Uri

/**
 * 选择头像的回调
 */
interface OnSelectHeadCall {
    /**
     * @param imgPath 图片路径
     */
    fun onSelectHeadCall(headUri: Uri?, destinationUri: Uri?, imgPath: String?)
}
