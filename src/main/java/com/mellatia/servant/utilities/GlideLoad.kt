/*
 * Wraps Glide so each call loads one image source into an ImageView with a fixed set of options.
 * Each method builds a single request chain in the same order: pick the lifecycle owner, give the
 * source, set the transformations, then the placeholder and transition, and finally into(imgView).
 * The object keeps no state of its own, so calls are independent and the last request started for
 * a view replaces the earlier one. Most methods tie the request to the view through
 * Glide.with(imgView); the blur and video-frame loaders tie it to a Context instead.
 */
package com.mellatia.servant.utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.mellatia.servant.R
import com.mellatia.servant.utilities.glideBlur.BlurTransformation
import com.mellatia.servant.utilities.glideExtend.AirGlideCircleWithBorder
import com.mellatia.servant.utilities.glideExtend.GlideRoundBorderTransform
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.jetbrains.anko.dip

object GlideLoad {


    /**
     * 加载普通图片
     */
    fun loadImg(
        url: String?, imgView: ImageView,
        @DrawableRes seatId: Int = R.drawable.bg_load_img_default_bg
    ) {
        // Glide.with(imgView) ties the request to the lifecycle of the view's host. dontAnimate
        // makes the loaded image replace the placeholder at once instead of fading in.
        Glide.with(imgView).load(url)
            .placeholder(seatId)
            .dontAnimate()
            .into(imgView)
    }

    /**
     * 加载模糊图片
     */
    fun loadBlurImg(context: Context, urlImg: String, imgView: ImageView) {
        // BlurTransformation here is the project's glideBlur class, built with the context and 25.
        // No placeholder is set, so the view is blank until the blurred bitmap arrives.
        Glide.with(context)
            .load(urlImg)
            .apply(
                RequestOptions.bitmapTransform(
                    BlurTransformation(context, 25)
                )
            )
            .into(imgView)
    }

    /**
     * 加载更丝滑模糊
     */
    fun loadBlurImgNew(context: Context, urlImg: String, imgView: ImageView) {
        // MultiTransformation applies its parts in the listed order: the library blur with 35 runs
        // first, then RoundedCornersTransformation with radius 25 and margin 0 rounds the blurred
        // result.
        Glide.with(context)
            .load(urlImg)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        jp.wasabeef.glide.transformations.BlurTransformation(35),
                        RoundedCornersTransformation(25, 0)
                    )
                )
            )
            .into(imgView)
    }


    /**
     * 加载圆角图片
     */
    fun loadImgRadius(
        url: String?,
        imgView: ImageView,
        roundingRadius: Int,
        @DrawableRes seatId: Int = R.drawable.bg_load_img_default_bg
    ) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the bitmap already
        // cropped to the view's bounds. In the reverse order the rounded corners could be cropped
        // away. The placeholder cross-fades into the image over 350 ms. clearOnDetach clears the
        // request when the view leaves the window and restarts it when the view is attached again.
        Glide.with(imgView)
            .load(url)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(roundingRadius)
                )

            )
            .transition(
                DrawableTransitionOptions.withCrossFade(350)
            )
            .placeholder(seatId)
            .into(imgView).clearOnDetach()
    }




    /**
     * Builds the same crop, round and cross-fade chain as loadImgRadius, with a fixed placeholder
     * instead of a parameter.
     */
    fun loadImgRadiusTwo(
        url: String?, imgView: ImageView, roundingRadius: Int
    ) {
        Glide.with(imgView)
            .load(url)
            .apply(
                RequestOptions()
                    .transform(
                       CenterCrop(),
                        RoundedCorners(roundingRadius)
                    )
            )
            .transition(
                DrawableTransitionOptions.withCrossFade(350)
            )
            .placeholder(R.drawable.bg_load_img_default_bg)
            .into(imgView)
            .clearOnDetach()
    }


    /**
     * Overload for a Bitmap already in memory. It uses the same crop-then-round order, but sets no
     * cross-fade and no clearOnDetach.
     */
    fun loadImgRadius(
        bitmap: Bitmap?,
        imgView: ImageView,
        roundingRadius: Int,
        @DrawableRes seatId: Int = R.drawable.bg_load_img_default_bg
    ) {
        Glide.with(imgView)
            .load(bitmap)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(roundingRadius)
                )
            )
            .placeholder(seatId)
            .into(imgView)
    }


    fun loadImgCompressRadius(
        url: String? = "",
        imgView: ImageView,
        roundingRadius: Int,
        @DrawableRes seatId: Int = R.drawable.bg_load_img_default_bg,
        compressPX: Int = 220,
        quality: Int = 80
    ) {
        // Builds the same CenterCrop then RoundedCorners chain as loadImgRadius, without a
        // transition.
        Glide.with(imgView)
            .load(url)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(roundingRadius)
                )
            )
            .placeholder(seatId)  //默认在transform后边
            .into(imgView)
    }



    /**
     * 加载圆头像
     */
    fun loadImgCircular(
        url: String?,
        imgView: ImageView,
        @DrawableRes seatId: Int = R.drawable.domi_icon_header_normal_woman
    ) {
        // CircleCrop cuts the largest centred circle that fits the image. Glide does not run
        // transformations on placeholders, so the default avatar drawable shows in its own shape.
        Glide.with(imgView)
            .load(url)
            .apply(
                RequestOptions.bitmapTransform(CircleCrop())
            )
            .placeholder(seatId)
            .dontAnimate()
            .into(imgView)
    }

    /**
     * 加载圆头像，无更换
     */
    fun loadImgCircularNoBg(
        url: String?,
        imgView: ImageView
    ) {
        // No placeholder is set, so the view stays empty until the circular image is ready.
        Glide.with(imgView)
            .load(url)
            .apply(
                RequestOptions.bitmapTransform(CircleCrop())
            )
            .dontAnimate()
            .into(imgView)
    }



    /**
     * 加载圆角带边框图片
     * border 边框
     */
    fun loadImgCircularBorder(
        url: String?, imgView: ImageView,
        @DrawableRes seatId: Int = R.drawable.icon_sex_select_womans,
        borderWidth: Float = 1.1f
    ) {
        // Anko's dip multiplies by the screen density and truncates to an Int. With the default
        // 1.1f on a density-3 screen that is 3.3, giving a 3 px white border.
        // DiskCacheStrategy.ALL caches both the source data and the bordered result.
        Glide.with(imgView)
            .load(url)
            .transform(
                AirGlideCircleWithBorder(
                    imgView.context,
                    imgView.context.dip(borderWidth),
                    Color.WHITE
                )
            )
            .placeholder(seatId)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imgView)
    }


    /**
     * 圆角带边框图片
     * border 边框
     */
    fun loadImgRadiusBorder(
        url: String?,
        imgView: ImageView,
        roundingRadius: Int,
        @DrawableRes seatId: Int = R.drawable.bg_load_img_default_bg,
        border: Float = 1.1f,
        borderColor: Int = Color.WHITE
    ) {
        // border.toInt() truncates without any density conversion, so the default 1.1f reaches
        // GlideRoundBorderTransform as 1. CenterCrop runs first so the rounded border follows the
        // cropped edges.
        val multi = MultiTransformation(
            CenterCrop(),
            GlideRoundBorderTransform(
                roundingRadius,
                borderColor,
                border.toInt()
            )
        )

        Glide.with(imgView)
            .load(url)
            .apply(
                RequestOptions()
                    .transform(multi)
            )
            .placeholder(seatId)
            .dontAnimate()
            .into(imgView)
    }



    /**
     * 加载本地图片
     */
    fun loadImgLocal(
        url: String?, imgView: ImageView,
        seatId: Int = R.drawable.bg_load_img_default_bg
    ) {
        // Uri.parse turns the string into a Uri, so Glide resolves it as a Uri source rather than
        // as a plain URL string.
        Glide.with(imgView)
            .load(Uri.parse(url))
            .placeholder(seatId)
            .dontAnimate()
            .into(imgView)
    }

    /**
     * 加载本地资源图片
     */
    fun loadImgLocalRes(
        @DrawableRes id: Int, imgView: ImageView,
        seatId: Int = R.drawable.bg_load_img_default_bg
    ) {
        // The Int overload of load resolves id as a drawable resource in the app.
        Glide.with(imgView)
            .load(id)
            .placeholder(seatId)
            .dontAnimate()
            .into(imgView)
    }

    /**
     * 加载图片Uri 支持圆角
     */
    fun loadImgLocalRadius(
        url: String?, imgView: ImageView, roundingRadius: Int,
        seatId: Int = R.drawable.bg_load_img_default_bg
    ) {
        // Only RoundedCorners is applied, with no CenterCrop. An explicit transform also replaces
        // Glide's scaleType-based default, so the corners are cut on the bitmap as decoded, and
        // the view's scaleType may then crop or pad it.
        val options = RequestOptions.bitmapTransform(RoundedCorners(roundingRadius))
        Glide.with(imgView)
            .load(Uri.parse(url))
            .apply(options)
            .placeholder(seatId)
            .dontAnimate()
            .into(imgView)
    }



    /**
     * 加载媒体资源首帧
     */
    fun loadMediaFirstFrameImg(
        context: Context, videoUrl: String,
        imgView: ImageView, roundingRadius: Int
    ) {
        // frame takes microseconds, so 1000000 picks the video frame at 1 second.
        val options = RequestOptions().frame(1000000)
            .transform(CenterCrop(), RoundedCorners(roundingRadius))

        // For a video source, Glide decodes the frame selected by frame(), then crops it and
        // rounds it like the other radius loaders.
        Glide.with(context)
            .load(videoUrl)
            .apply(options)
            .into(imgView)
    }

}
