package com.mellatia.servant.utilities.imageSelect

/**
 * 选择图片的回调
 */
interface OnSelectMediaCall {
    /**
     * @param imageFile 图片文件的路径
     */
    fun onSelectMediaCall(imageFile: List<String>)
}
