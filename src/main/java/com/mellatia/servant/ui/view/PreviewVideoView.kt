/*
 * Overrides only clickStartIcon. While canPlay is false, a tap on the start icon returns early;
 * otherwise the base player's start handling runs.
 */
package com.mellatia.servant.ui.view

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 媒体查看器里的视频播放器；canPlay 为 false 时只显示封面，不播放
 */
class PreviewVideoView : StandardGSYVideoPlayer {

    var areSelf = false
    var canPlay = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    public override fun clickStartIcon() {
        if (!canPlay) return
        super.clickStartIcon()
    }
}
