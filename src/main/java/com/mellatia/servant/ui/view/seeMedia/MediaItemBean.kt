package com.mellatia.servant.ui.view.seeMedia

import java.io.Serializable

/**
 * 媒体查看器数据项
 * type: 2=视频, 其他=图片
 */
class MediaItemBean(
    val type: Int,
    val url: String
) : Serializable
