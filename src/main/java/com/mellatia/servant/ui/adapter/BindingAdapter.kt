/*
 * Holds the data binding adapters that let layout XML set view visibility, text color and size,
 * paint flags, backgrounds, color filters, custom Indicator and ListLabel state, and Glide image
 * loads. Each method is static so generated binding code can call it, and each is picked by the
 * attribute names it declares; the two setNetSrc overloads are told apart only by their attribute
 * sets. Where requireAll is false, data binding passes null, 0 or false for any attribute left out
 * of the layout, in place of a Kotlin default value. The image adapters share one pattern: build a
 * Glide request from a URL or resource, add placeholder, error or crop options, then call into on
 * the view.
 */
package com.mellatia.servant.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.mellatia.servant.R
import com.mellatia.servant.data.CommonInfo
import com.mellatia.servant.ui.view.Indicator
import com.mellatia.servant.ui.view.ListLabel
import com.mellatia.servant.utilities.GlideLoad
import com.mellatia.servant.utilities.glideExtend.AirGlideRoundTransform
import org.jetbrains.anko.dip

object BindingAdapter {

    @BindingAdapter("android:src")
    @JvmStatic
    fun setSrc(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    @BindingAdapter("show")
    @JvmStatic
    fun show(view: View, show: Boolean) {
        // GONE removes the view from layout, so siblings move into its space; use visible below to
        // keep the space.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    @BindingAdapter("visible")
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // INVISIBLE hides the view but keeps its measured space, unlike show above.
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @BindingAdapter("android:textColor")
    @JvmStatic
    fun setTextColor(view: TextView, color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so a bad
        // value fails the binding at run time; #RRGGBB, #AARRGGBB and the color names it knows are
        // accepted.
        view.setTextColor(Color.parseColor(color))
    }

    @BindingAdapter("android:textSize")
    @JvmStatic
    fun setTextSize(view: TextView, textSize: Float) {
        // The property setter reads the number as sp, so 14f gives 14sp text scaled by the user's
        // font setting.
        view.textSize = textSize
    }


    @BindingAdapter(
        value = ["netUrl", "placeSrc", "errorSrc"],
        requireAll = false
    )
    @JvmStatic
    fun setNetSrc2(
        imageView: ImageView,
        src: String?,
        placeId: Drawable? = null,
        errorId: Drawable? = null
    ) {
        // Only an empty string together with a placeholder takes this shortcut past Glide; a null
        // src, or an empty one without a placeholder, still goes to Glide.
        if (src?.isEmpty() == true && placeId != null) {
            imageView.setImageDrawable(placeId)
            return
        }
        Glide.with(imageView)
            .load(src)
            .dontAnimate()
            .skipMemoryCache(false).apply {
                // Placeholder and error are added only when their drawables were bound.
                placeId?.let {
                    placeholder(it)
                }
                errorId?.let {
                    error(it)
                }
            }.into(imageView)
    }

    @BindingAdapter(
        value = ["netSrc", "placeSrc", "errorSrc", "usePre"],
        requireAll = false
    )
    @JvmStatic
    fun setNetSrc(
        imageView: ImageView,
        src: String?,
        placeId: Int? = null,
        errorId: Int? = null,
        userPre: Boolean = false
    ) {
        // A null URL leaves whatever the view already shows, and no request is started.
        if (src == null) {
            return
        }
        Glide.with(imageView)
            .load(src)
            .dontAnimate()
            .skipMemoryCache(false).apply {
                if (userPre) {
                    // Keep the currently shown image as placeholder while loading
                    imageView.drawable?.let {
                        placeholder(it)
                    } ?: apply {
                        placeId?.let {
                            placeholder(it)
                        }
                    }
                } else {
                    placeId?.let {
                        placeholder(it)
                    }
                }
                errorId?.let {
                    error(it)
                }
            }.skipMemoryCache(false)
            .dontAnimate()
            .into(imageView)
    }

    @BindingAdapter(
        value = ["otherHeader", "type"],
        requireAll = false
    )
    @JvmStatic
    fun setNetSrc(
        imageView: ImageView,
        src: String,
        type: Int = 1
    ) {
        // User sex 1 selects the woman header; any other value, or no user info, selects the man
        // header, and the same resource serves as placeholder and error.
        val placeId =
            when (CommonInfo.userInfo?.sex) {
                1 -> R.drawable.domi_icon_header_normal_woman
                else -> R.drawable.domi_icon_header_normal_man_sv
            }
        Glide.with(imageView)
            .load(src)
            .placeholder(placeId)
            .error(placeId)
            .into(imageView)
    }

    /**
     * Builds a circle-cropped request for a local drawable; setIcon passes it as thumbnail so the
     * placeholder shows with the same crop as the final image while the URL loads.
     */
    private fun loadTransform(context: Context, drawable: Drawable): RequestBuilder<Drawable> {
        return Glide.with(context)
            .load(drawable)
            .circleCrop()
    }

    @BindingAdapter(
        value = ["icon", "iconSex", "placeSrc"],
        requireAll = false
    )
    @JvmStatic
    fun setIcon(
        imageView: ImageView,
        icon: String,
        iconSex: Int = 1,
        placeSrc: Drawable?


    ) {
        Glide.with(imageView.context)
            .load(icon)
            .circleCrop()
            .run {
                placeSrc?.let {
                    // A bound placeSrc serves as placeholder, error and circular thumbnail all at
                    // once.
                    placeholder(it).error(it).thumbnail(loadTransform(imageView.context, it))
                } ?: apply {
                    // Without placeSrc, iconSex 1 picks the man header and any other value,
                    // including 0 when the attribute is left unset, picks the woman header.
                    val placeId = if (iconSex == 1) {
                        R.drawable.domi_icon_header_normal_man_sv
                    } else {
                        R.drawable.domi_icon_header_normal_woman
                    }
                    placeholder(placeId).error(placeId)
                }
            }
            .skipMemoryCache(false)
            .dontAnimate()
            .into(imageView)

    }

    @BindingAdapter(
        "circlePlace",
    )
    @JvmStatic
    fun setCirclePlace(
        imageView: ImageView,
        circlePlace: String

    ) {
        // normal_empty is used three ways: placeholder, error, and a circle-cropped thumbnail that
        // keeps the empty state round.
        Glide.with(imageView.context)
            .load(circlePlace)
            .circleCrop()
            .placeholder(R.drawable.normal_empty)
            .error(R.drawable.normal_empty)
            .thumbnail(
                Glide.with(imageView.context)
                    .load(R.drawable.normal_empty).circleCrop()
            )
            .skipMemoryCache(false)
            .dontAnimate()
            .into(imageView)
    }


    @BindingAdapter(
        value = ["roundIconTwo", "iconSex", "iconRound"],
        requireAll = false
    )
    @JvmStatic
    fun roundIconTwo(
        imageView: ImageView,
        icon: String,
        iconSex: Int = 1,
        iconRound: Int = 4
    ) {
        // The corner value goes straight to AirGlideRoundTransform; one fixed background resource
        // covers both placeholder and error.
        Glide.with(imageView)
            .load(icon)
            .transform(AirGlideRoundTransform(iconRound))
            .placeholder(R.drawable.bg_shap_10dp_e6e6e6)
            .error(R.drawable.bg_shap_10dp_e6e6e6)
            .into(imageView)
    }

    @BindingAdapter(
        value = ["header", "headerCircle", "headerNormal"],
        requireAll = false
    )
    @JvmStatic
    fun setHeader(
        imageView: ImageView,
        header: String? = null,
        headerCircle: Boolean = true,
        headerNormal: Int? = null
    ) {
        // A null or empty header loads the headerNormal resource, circle-cropped only when
        // headerCircle is true; a non-empty header is handed to GlideLoad.loadImgCircular.
        if (header.isNullOrEmpty()) {
            Glide.with(imageView).load(headerNormal).apply {
                if (headerCircle) circleCrop()
            }.into(imageView)
        } else {
            GlideLoad.loadImgCircular(header, imageView)
        }
    }

    @BindingAdapter("textColor")
    @JvmStatic
    fun setTextColor(textView: TextView, color: Int) {
        // Takes a resolved color int, unlike android:textColor above, which parses a string.
        textView.setTextColor(color)
    }


    @BindingAdapter("textFlag")
    @JvmStatic
    fun setTextFlag(textView: TextView, flag: Int) {
        // Replaces the whole paintFlags value rather than adding to it, so any existing flag the
        // layout wants to keep, such as anti-aliasing, must be included in the bound value.
        textView.paintFlags = flag
    }


    @BindingAdapter("indicatorCount")
    @JvmStatic
    fun setIndicatorCount(view: Indicator, count: Int) {
        view.setCount(count)
    }


    @BindingAdapter("indicatorCurrent")
    @JvmStatic
    fun setIndicatorCurrent(view: Indicator, current: Int) {
        view.setCurrent(current)
    }


    @BindingAdapter(value = ["listLabelSubText", "listLabelSubDefault"], requireAll = false)
    @JvmStatic
    fun setSubText(view: ListLabel, listLabelSubText: String?, listLabelSubDefault: String?) {
        // A null or empty listLabelSubText falls back to listLabelSubDefault, and a missing
        // default gives an empty sub text.
        if (!listLabelSubText.isNullOrEmpty()) {
            view.setSubText(listLabelSubText)
        } else {
            view.setSubText(listLabelSubDefault ?: "")
        }
    }


    @BindingAdapter(value = ["vipBgLabel", "vipBgCheck"], requireAll = true)
    @JvmStatic
    fun setVipBg(view: View, label: String, check: Boolean) {
        // requireAll = true means the adapter runs only when both attributes are set; check alone
        // decides which background is applied.
        if (check) {
            view.setBackgroundResource(R.drawable.bg_buy_vip_bg1)
        } else {
            view.setBackgroundResource(R.drawable.bg_buy_vip_bg_normal)
        }
    }

    @BindingAdapter(value = ["darkImage"])
    @JvmStatic
    fun darkImage(imageView: ImageView, darkImage: Boolean) {
        if (darkImage) {
            // setColorFilter with a color int uses SRC_ATOP, so the fixed color is drawn over the
            // image; false removes any filter.
            imageView.setColorFilter(Color.parseColor("#90000000"))
        } else {
            imageView.clearColorFilter()
        }
    }

    @BindingAdapter(
        value = ["bgRadius", "bgColor", "strokeColor", "strokeWidth"],
        requireAll = false
    )
    @JvmStatic
    fun setRoundBg(view: View, bgRadius: Int, bgColor: Int?, strokeColor: Int?, strokeWidth: Int?) {
        // A new GradientDrawable replaces the background on each call, so earlier background
        // settings are dropped.
        GradientDrawable().let { drawable ->
            bgColor?.let {
                // Fill is set only when bgColor is bound; otherwise the shape has no fill color.
                drawable.setColor(bgColor)
            }
            strokeColor?.let {
                it.run {
                    // A stroke is drawn only when strokeColor is bound; its width is in dp and
                    // defaults to 1 when strokeWidth is null.
                    drawable.setStroke(view.context.dip(strokeWidth ?: 1), this)
                }
            }
            // bgRadius is in dp: with a screen density of 2.0, bgRadius 8 becomes dip(8) = 16 px,
            // so cornerRadius is 16f.
            drawable.cornerRadius = view.context.dip(bgRadius).toFloat()
            view.background = drawable
        }
    }

    @BindingAdapter(value = ["tintColor", "canTint"], requireAll = true)
    @JvmStatic
    fun tintImage(view: ImageView, tintColor: Int, canTint: Boolean) {
        // Both attributes are required; canTint false clears the filter even though tintColor is
        // still bound.
        if (canTint) {
            view.setColorFilter(tintColor)
        } else {
            view.clearColorFilter()
        }
    }


}
