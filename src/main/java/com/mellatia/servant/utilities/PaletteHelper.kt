/*
 * Colours a view from the average of a bitmap.
 */
package com.mellatia.servant.utilities

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View

object PaletteHelper {
    /**
     * 取图片的平均色（略压暗）作为 view 的背景色
     */
    fun setPaletteColor(bitmap: Bitmap, view: View) {
        // An 8 x 8 filtered copy gives 64 samples that together reflect the whole image.
        val small = Bitmap.createScaledBitmap(bitmap, 8, 8, true)
        var r = 0L
        var g = 0L
        var b = 0L
        for (x in 0 until small.width) {
            for (y in 0 until small.height) {
                val c = small.getPixel(x, y)
                r += Color.red(c)
                g += Color.green(c)
                b += Color.blue(c)
            }
        }
        val n = small.width * small.height
        // createScaledBitmap can return the input itself when it is already 8 x 8, so only a
        // separate copy is recycled.
        if (small != bitmap) small.recycle()
        // For example, an average red of 200 becomes 160. Alpha is ignored and the colour is
        // opaque.
        view.setBackgroundColor(Color.rgb((r / n * 0.8).toInt(), (g / n * 0.8).toInt(), (b / n * 0.8).toInt()))
    }
}
