/*
 * Converts between bitmaps and other forms. It decodes base64, resources and files, renders views
 * into bitmaps, writes JPEG files, stacks bitmaps vertically, reads image and video sizes as "WxH"
 * strings, and clips bitmaps to ovals or rounded rectangles. viewToImageFilePath chains
 * loadBitmapFromView into bitmapToFile, which by default recycles the bitmap it is given. The size
 * helpers use a bounds-only first decode (inJustDecodeBounds) to read dimensions without
 * allocating pixels. Several methods catch exceptions and return an empty string, a fallback
 * string or null instead of throwing.
 */
package com.mellatia.servant.utilities

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.view.View

import com.baidu.idl.face.platform.utils.Base64Utils
import com.blankj.utilcode.util.ImageUtils
import com.mellatia.servant.DomiApplication

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

import kotlin.math.max
import kotlin.math.min

object BitmapUtil {

    /**
     * 把图片的base64转成Bitmap
     */
    fun base64ToBitmap(base64Data: String): Bitmap {
        val bytes: ByteArray = Base64Utils.decode(base64Data, 2)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    fun viewToImageFilePath(view: View): String {
        // The rendered bitmap is recycled by bitmapToFile's default, so the caller has nothing to
        // release; an empty string means the write failed.
        return bitmapToFile(loadBitmapFromView(view))
    }

    /**
     * 把bitmap保存为jpeg文件，返回文件路径，失败返回空串
     * 如果不想销毁，recycle传false，记得用完后手动销毁，否则可能造成OOM
     */
    fun bitmapToFile(bitmap: Bitmap, parentFile: File = DomiApplication.getInstance().filesDir, recycle:Boolean=true): String {
        var fileOutputStream: FileOutputStream? = null
        try {
            // The file is named after the current time in milliseconds, so two calls in the same
            // millisecond target the same name and the later one replaces the earlier file.
            val fileName = Calendar.getInstance().timeInMillis.toString() + ".jpeg"
            val path = File(parentFile, fileName)
            if (path.exists()) path.delete()
            fileOutputStream = FileOutputStream(path)
            // JPEG at quality 80 drops any alpha channel, so transparent pixels are not kept as
            // transparent in the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream)
            fileOutputStream.flush()
            return path.path
        }catch (e : Exception){
            e.printStackTrace()
            return ""
        }finally {
            // Close failures are swallowed so they cannot replace the path or empty string already
            // being returned.
            fileOutputStream?.let {
                try {
                    it.close()
                }catch (e :Exception){
                }
            }
            //销毁bitmap后，就无法再使用其pixels了
            if(recycle){
                // This runs on the failure path too, so the bitmap is recycled even when no file
                // was written, unless recycle is false.
                bitmap.recycle()
            }
        }
    }

    /**
     * 通过view来加载bitmap,不新建
     */
    fun loadBitmapFromView(view: View): Bitmap {
        // Uses the view's current laid-out size. A view not yet laid out has width or height 0,
        // and createBitmap throws for that; ARGB_8888 keeps the view's transparency.
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * 通过view来加载bitmap,使用已经确定了大小的view
     */
    private fun getBitmapFromMeasureView(view: View): Bitmap {
        // RGB_565 has no alpha channel, so transparent areas of the view come out opaque.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * 通过view来加载bitmap,手动设置大小后调用
     */
    fun getBitmap(view: View): Bitmap {
        //测量使得view指定大小
        val measuredWidth = View.MeasureSpec.makeMeasureSpec(
            view.context.resources.displayMetrics.widthPixels,
            View.MeasureSpec.AT_MOST
        )
        // AT_MOST with the screen size lets the view pick its own size, capped at the display's
        // width and height.
        val measuredHeight = View.MeasureSpec.makeMeasureSpec(
            view.context.resources.displayMetrics.heightPixels,
            View.MeasureSpec.AT_MOST
        )
        view.measure(measuredWidth, measuredHeight) //调用layout方法布局后，可以得到view的尺寸大小
        // Layout sets width and height from the measured size; createBitmap below reads those, and
        // a view that was never laid out would report 0.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * 拼接多张图片，上下拼接
     */
    fun concat(vararg oriBitmaps: Bitmap): Bitmap {
        // The varargs are copied into a mutable list so each entry can be replaced by its scaled
        // copy without touching the caller's array.
        val bitmaps = mutableListOf<Bitmap>().run {
            addAll(oriBitmaps)
            this
        }
        // Indexing the first entry means a call with no bitmaps throws here.
        var totalWidth = bitmaps[0].width
        bitmaps.forEach { totalWidth = max(totalWidth, it.width) }
        var totalHeight = 0
        //将所有的图片调整为宽度一致
        bitmaps.forEachIndexed { index, it ->
            val h = (totalWidth * 1f / it.width * it.height ).toInt()
            // Each bitmap is scaled to the widest width with its aspect ratio kept. For example,
            // 100x50 in a stack 200 wide becomes 200x100.
            bitmaps[index] = Bitmap.createScaledBitmap(it, totalWidth, h, false)
            // 求出总体高度
            totalHeight += h
        }
        // The result is as wide as the widest input and as tall as the sum of the scaled heights;
        // RGB_565 drops transparency.
        val bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        var paddingTop = 0
        bitmaps.forEach {
            // Each bitmap is drawn at the left edge, directly below the previous one.
            canvas.drawBitmap(it, 0F, paddingTop.toFloat(), null)
            paddingTop += it.height
        }
        return bitmap
    }

    /**
     * 根据图片路径，算出图片宽高
     */
    private fun getBitmapOptionsOnlyWidthAndHeight(imagePath: String): BitmapFactory.Options {
        // In bounds-only mode decodeFile returns no bitmap, and the sizes come back through
        // outWidth and outHeight on the returned options.
        val options = BitmapFactory.Options()
        // 设置仅仅解码图片尺寸
        options.inJustDecodeBounds = true
        // 获取图片尺寸
        BitmapFactory.decodeFile(imagePath, options)
        return options
    }

    // 设置缩放比例
    private fun getScaleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // 原始图片尺寸
        val width = options.outWidth
        val height = options.outHeight
        var size = 1
        // The sample size doubles while both halved dimensions divided by it stay above the
        // request. For example, 4000x3000 against 500x500 gives halves 2000x1500; size goes 1 to 2
        // to 4 and stops, because 500 is not greater than 500.
        if (width > reqWidth || height > reqHeight) {
            val halfWidth = width / 2
            val halfHeight = height / 2
            while (halfWidth / size > reqWidth && halfHeight / size > reqHeight) {
                size *= 2
            }
        }
        return size
    }

    /**
     * 根据实际需要取得缩放后的位图方法
     *
     * @param res
     * Resources对象
     * @param resId
     * 图片id
     * @param reqWidth
     * 请求的宽度
     * @param reqHeight
     * 请求的高度
     * @return 缩放后的位图
     */
    fun decodeSampledBitmapFromResource(
        res: Resources?, resId: Int, reqWidth: Int,
        reqHeight: Int
    ): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(res, resId, options)
        // The first pass only filled in the sizes; the second decode below uses this sample size
        // to load a smaller bitmap.
        options.inSampleSize = ImageUtils.calculateInSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeResource(res, resId, options)
    }

    /**
     * 把图片压缩到100K
     *
     * @param image
     * @return
     */
    private fun compressImage(image: Bitmap): Bitmap? {
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos) // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
// 循环判断如果压缩后图片是否大于100kb,大于继续压缩
        var options = 100
        // Integer division by 1024 means the loop ends once the data is under 101 KB. For example,
        // 103,000 bytes gives 100, which is not greater than 100.
        while (baos.toByteArray().size / 1024 > 100) {
            baos.reset() // 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos) // 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10 // 每次都减少10
        }
        val isBm = ByteArrayInputStream(baos.toByteArray()) // 把压缩后的数据baos存放到ByteArrayInputStream中
        return BitmapFactory.decodeStream(isBm, null, null) // 把ByteArrayInputStream数据生成图片
    }

    /**
     * 获取图片宽高
     */
    fun getWidthAndHeight(filePath:String):String{
        val opt = BitmapFactory.Options()
        opt.inJustDecodeBounds = true
        // In bounds-only mode this returns null, so the sizes are read from opt instead.
        val bitmap = BitmapFactory.decodeFile(filePath, opt)
        // Negative sizes from an undecodable file are clamped to 0, giving "0x0".
        val width : Int = if(opt.outWidth > 0) opt.outWidth else 0
        val height : Int = if (opt.outHeight > 0) opt.outHeight else 0
        val resolud = StringBuilder().append(width).append("x").append(height).toString()
        if(bitmap != null){
            bitmap.recycle()
        }
        return resolud
    }

    /**
     * 获取本地视频信息
     */
    @Throws(IOException::class)
    fun getVideoWidthAndHeight(filePath : String):String{
        val media = MediaMetadataRetriever()
        var result = "0x0"
        try {
            media.setDataSource(filePath)
            // Missing values default to "640". A value that is not a number makes toInt throw, and
            // the catch leaves the result at "0x0".
            val width = media.extractMetadata(18)?:"640"
            val height = media.extractMetadata(19)?:"640"
            val rotation = media.extractMetadata(24)
            val w = width.toInt()
            val h = height.toInt()
            // A rotation of "90" or "270" swaps width and height. Any other rotation, including
            // null, keeps the stored order.
            if(rotation == "90" || rotation == "270"){
                result = "${h}x${w}"
            }else{
                result = "${w}x${h}"
            }
        }catch (e: Exception){
            e.printStackTrace()
        }finally {
            // The retriever is released in finally, whether or not the data source was read.
            media.release()
        }
        // This is still "0x0" after any exception, including an unreadable file.
        return result
    }

    /**
     * 图片显示圆形气泡
     */
    fun getOvalBitmap(bitmap: Bitmap): Bitmap? {
        // An opaque oval is drawn on a cleared canvas, and SRC_IN then keeps bitmap pixels only
        // where the oval is. Everything outside the oval stays transparent; any exception gives
        // null.
        return try {
            val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            val paint = Paint()
            val src = Rect(0, 0, bitmap.width, bitmap.height)
            val dst = RectF(src)
            paint.isAntiAlias = true
            // Clears the new bitmap to fully transparent, so areas outside the mask stay empty.
            canvas.drawARGB(0, 0, 0, 0)
            canvas.drawOval(dst, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(bitmap, src, src, paint)
            output
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取圆角的bitmap
     *
     * @param bitmap
     * @param roundPx
     * @return
     */
    fun getRoundedCornerBitmap(bitmap: Bitmap, roundPx: Float): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val src = Rect(0, 0, bitmap.width, bitmap.height)
        val dst = RectF(src)
        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        // Only this color's alpha matters, because SRC_IN below takes the destination's alpha and
        // the source bitmap's colors.
        paint.color = 0xff424242.toInt()
        canvas.drawRoundRect(dst, roundPx, roundPx, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, src, src, paint)
        return output
    }
}
