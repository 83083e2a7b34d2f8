package com.brisavo.servant.face.lib.google

import android.graphics.RectF

/**
 * 人脸识别的数据模型
 */
data class FaceBounds(val id: Int?, val box: RectF)
