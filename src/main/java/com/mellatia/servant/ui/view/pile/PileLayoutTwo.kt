/*
 * Stacks avatar images, plus an optional "+N" counter, as child views of a FrameLayout, offset
 * from each other by marginStart. Each setData call goes through setViews, which rebuilds every
 * child from the given strings; setPilePadding and setMaxPileSize only store values for the next
 * rebuild.
 */
package com.mellatia.servant.ui.view.pile

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mellatia.servant.R
import com.mellatia.servant.utilities.DPTools
import com.mellatia.servant.utilities.GlideLoad
import com.google.android.material.imageview.ShapeableImageView

/**
 * 多张图片的叠加类
 * */
class PileLayoutTwo : FrameLayout {
    private var pilePadding = 0
    private var imgSize = 0    //占位的大小
    private var maxPileSize = -1  //跳过该下标的头像，-1 表示不跳过
    constructor(context: Context) : super(context) {
        pilePadding = DPTools.dp2px(25, getContext())
        imgSize = DPTools.dp2px(35, getContext())
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        pilePadding = DPTools.dp2px(25, getContext())
        imgSize = DPTools.dp2px(35, getContext())
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        pilePadding = DPTools.dp2px(25, getContext())
        imgSize = DPTools.dp2px(35, getContext())
    }

    fun setPilePadding(padding: Int) {
        pilePadding = padding
    }

    fun setMaxPileSize(count: Int) {
        maxPileSize = count
    }

    /**
     * 全部参数设置
     * */
    fun setData(
        imgUrls: List<String>?,
        pilePadding: Int,
        borderSize: Int,
        borderColor: Int,
        maxPileSize: Int,
        joinNum: Int
    ) {
        this.pilePadding = pilePadding
        this.maxPileSize = maxPileSize
        setViews(imgUrls, joinNum)
    }

    /**
     * 设置img 集合
     * joinNum <=0则不设置
     * */
    fun setData(imgUrls: List<String>?, joinNum: Int) {
        setViews(imgUrls, joinNum)
    }

    private fun setViews(imgUrls: List<String>?, joinNum: Int) {
        // A new set replaces the avatars of the previous one.
        removeAllViews()
        // The first child gets the largest offset and each later one pilePadding less, so three
        // entries with 25dp padding sit at 50dp, 25dp and 0dp; a null list leaves a null margin
        // and just clears the children.
        var margin = imgUrls?.lastIndex?.times(pilePadding)
        // Entries are sorted in descending string order; children added later are drawn over
        // earlier ones, so the entry at offset 0 sits on top.
        imgUrls?.sortedDescending()?.forEachIndexed { index, s ->
            if (index != maxPileSize) {
                // The literal "num" becomes a counter only when joinNum is positive; otherwise it
                // goes through the image branch like any other string.
                if (s == "num" && joinNum > 0) {
                    val params = LayoutParams(imgSize, imgSize)
                    val textView = TextView(context)
                    textView.textSize = 14f
                    textView.setTextColor(ContextCompat.getColor(context, R.color.c000000))
                    textView.text = "+$joinNum"
                    textView.setBackgroundResource(R.drawable.be_yuan_theme)
                    textView.gravity = Gravity.CENTER
                    margin?.let { params.marginStart = it }
                    addView(textView, params)
                } else {
                    val imageView = ShapeableImageView(context)
                    GlideLoad.loadImgCircularBorder(s, imageView, borderWidth = 0.8f)
                    val params = LayoutParams(imgSize, imgSize)
                    margin?.let { params.marginStart = it }
                    addView(imageView, params)
                }
                if (margin != null) {
                    margin -= pilePadding
                }
            }
        }
    }
}
