/*
 * Shows a toast when the selector hits its limit on video count or total count, or when images and
 * videos are mixed. Returning true tells the library the tip was handled; any other limit type
 * returns false without a toast.
 */
package com.mellatia.servant.utilities.imageSelect

import android.content.Context
import com.luck.picture.lib.config.SelectLimitType
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener
import com.luck.picture.lib.utils.ToastUtils

/**
 * 选择数量超限时的提示文字
 */
class MeOnSelectLimitTipsListener : OnSelectLimitTipsListener {

    override fun onSelectLimitTips(context: Context, media: LocalMedia?, config: SelectorConfig, limitType: Int): Boolean {
        val tips = when (limitType) {
            // The counts are read from config on each call, so the text always follows the
            // configured maximum.
            SelectLimitType.SELECT_MAX_VIDEO_SELECT_LIMIT -> "最多只能选择${config.maxVideoSelectNum}个视频"
            SelectLimitType.SELECT_MAX_SELECT_LIMIT -> "最多只能选择${config.maxSelectNum}个文件"
            SelectLimitType.SELECT_NOT_WITH_SELECT_LIMIT -> "不能同时选择图片和视频"
            else -> return false
        }
        ToastUtils.showToast(context, tips)
        return true
    }
}
