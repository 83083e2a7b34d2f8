/*
 * Gathers viewer options through chained setters, then starts DomiViewerActivity with them as
 * intent extras. The media list does not go through the intent; it sits in the companion's static
 * field, where the activity reads it. So setDataList must be called before show, or show does
 * nothing.
 */
package com.mellatia.servant.ui.view.seeMedia

import android.content.Context
import com.mellatia.servant.R
import org.jetbrains.anko.startActivity

/**
 * 媒体查看器入口类，提供链式调用API
 */
class MediaViewer private constructor(
    private val context: Context
) {
    private var current = 0
    private var placeholder = R.drawable.normal_empty
    private var areSelf = false
    private var canPlay = false
    
    /**
     * 设置当前位置
     */
    fun setCurrent(position: Int): MediaViewer {
        this.current = position
        return this
    }
    
    /**
     * 设置占位图
     */
    fun setPlaceholder(placeholder: Int): MediaViewer {
        this.placeholder = placeholder
        return this
    }
    
    /**
     * 设置是否自己发送的消息
     */
    fun setAreSelf(areSelf: Boolean): MediaViewer {
        this.areSelf = areSelf
        return this
    }
    
    /**
     * 设置视频是否可以播放
     */
    fun setCanPlay(canPlay: Boolean): MediaViewer {
        this.canPlay = canPlay
        return this
    }
    
    /**
     * 显示查看器
     */
    fun show() {
        // With no list set, no activity is started and the call does nothing.
        if (list != null) {
            context.startActivity<DomiViewerActivity>(
                "current" to current,
                "placeholder" to placeholder,
                "areSelf" to areSelf,
                "canPlay" to canPlay
            )
        }
    }
    
    companion object {
        /**
         * This field is shared by every builder and by DomiViewerActivity, which sets it back to
         * null when it finishes.
         */
        var list: List<MediaItemBean>? = null
        
        /**
         * 创建查看器实例
         */
        fun with(context: Context): MediaViewer {
            // Each call makes a fresh builder with default options, but they all share the one
            // static list.
            return MediaViewer(context)
        }
    }
    
    /**
     * 设置数据集合
     */
    fun setDataList(list: List<MediaItemBean>): MediaViewer {
        // This writes the static field, so it replaces the list for any other builder that has not
        // yet called show.
        MediaViewer.list = list
        return this
    }
}
