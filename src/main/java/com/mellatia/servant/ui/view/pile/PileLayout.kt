/*
 * Shows a row of overlapping circular avatars painted directly on one View. Bitmaps come in
 * through setData, or as URLs through setDataImg, which downloads them in the background; both
 * paths wrap each bitmap in a CircleImageDrawable built from the current size and border fields,
 * switch to a software layer and invalidate. onDraw paints the drawables in turn, shifting the
 * canvas right between them, and because they blend with DST_OVER each later avatar sits beneath
 * the earlier ones.
 */
package com.mellatia.servant.ui.view.pile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.mellatia.servant.DomiApplication
import com.mellatia.servant.utilities.DPTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 圆形图层叠加控件
 */
class PileLayout : View {
    /**
     * Null until data is set; each drawable keeps the size and border values it was built with.
     */
    private var drawables: List<CircleImageDrawable>? = null
    private var imgSize = 0
    private var borderSize = 0
    private var borderColor = 0
    private var pilePadding = 0

    constructor(context: Context) : super(context) {
        imgSize = DPTools.dp2px(35, context)
        borderSize = DPTools.dp2px(1, context)
        borderColor = Color.WHITE
        pilePadding = DPTools.dp2px(12, context)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        imgSize = DPTools.dp2px(35, context)
        borderSize = DPTools.dp2px(1, context)
        borderColor = Color.WHITE
        pilePadding = DPTools.dp2px(12, context)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        imgSize = DPTools.dp2px(35, context)
        borderSize = DPTools.dp2px(1, context)
        borderColor = Color.WHITE
        pilePadding = DPTools.dp2px(12, context)
        init(context)
    }

    fun setDataImg(imgS: List<String>?) {
        // A null list leaves the current drawables in place; URLs whose load fails are left out,
        // and the rest keep the list's order because they load one at a time.
        imgS?.let {
            DomiApplication.appScope.launch {
                // 创建一个 Bitmap 列表
                val b = arrayListOf<Bitmap>()
                val deferred = async(Dispatchers.IO) {
                    // 使用协程的方式下载图片
                    for (imgUrl in imgS) {
                        runCatching {
                            // submit().get() blocks until Glide delivers the bitmap, which is why
                            // this loop runs on the IO dispatcher.
                            Glide.with(context).asBitmap().load(imgUrl).submit().get()
                        }.onSuccess { resource ->
                            // Bitmap 下载完成, 添加到列表中
                            b.add(resource)
                            Log.e("xxxxxxxxxMAP111",b.size.toString())
                        }
                    }
                }
                deferred.await()

                Log.e("xxxxxxxxxMAP",b.size.toString())
                withContext(Dispatchers.Main) {
                    drawables = b.map {
                        CircleImageDrawable(it, imgSize, borderSize, borderColor)
                    }
                    // A software layer renders the view into its own bitmap, so the DST_OVER
                    // blending of the drawables works against this view's pixels.
                    setLayerType(LAYER_TYPE_SOFTWARE, null)
                    invalidate()
                }
            }
        }
    }

    fun setData(bitmaps: List<Bitmap>?) {
        drawables = bitmaps?.map { CircleImageDrawable(it, imgSize, borderSize, borderColor) }
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        invalidate()
    }

    fun setData(
        bitmaps: List<Bitmap>?,
        imgSize: Int,
        pilePadding: Int,
        borderSize: Int,
        borderColor: Int
    ) {
        // The drawables are built from the arguments, so updating the fields afterwards gives the
        // same result.
        drawables = bitmaps?.map { CircleImageDrawable(it, imgSize, borderSize, borderColor) }
        this.imgSize = imgSize
        this.pilePadding = pilePadding
        this.borderSize = borderSize
        this.borderColor = borderColor
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        invalidate()
    }

    /**
     * The spacing in onDraw changes at once, but drawables already built keep their old size until
     * the next setData or setDataImg; the same holds for the border setters below.
     */
    fun setImgSize(size: Int) {
        imgSize = size
        invalidate()
    }

    fun setBorderSize(size: Int) {
        borderSize = size
        invalidate()
    }

    fun setBorderColor(color: Int) {
        borderColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawables?.forEach {
            it.draw(canvas)
            // Each step is imgSize minus pilePadding: with the 35dp and 12dp defaults the avatars
            // start 23dp apart and overlap by 12dp.
            canvas.translate(imgSize.toFloat() - pilePadding, 0f)
        }
    }


    private fun init(context: Context) {

    }
}
