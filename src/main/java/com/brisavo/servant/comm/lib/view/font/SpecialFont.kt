/*
 * Resolves a typeface for the custom font views from integer style indices read from XML
 * attributes, and caches each loaded font asset in a map shared by all instances, keyed by asset
 * path. The constructor reads the regular and hint indices, and each getter maps an index to an
 * asset path and then to a cached Typeface. An index with no path falls back to Typeface.DEFAULT.
 */
package com.brisavo.servant.comm.lib.view.font

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import com.brisavo.servant.common.lib.R

class SpecialFont(private val ctx: Context, attrs: AttributeSet?) {

    companion object{
        /**
         * Lives in the companion object, so every instance shares it and each asset path is loaded
         * from assets at most once per process.
         */
        private val styleMap = HashMap<String, Typeface>()
    }

    private var fontThin = 0
    private val fontBold = 1
    private val fontBlack = 2
    /**
     * -1 matches no branch in getPath, so when the attribute is absent the regular and hint
     * getters return Typeface.DEFAULT.
     */
    private var fontIndex = -1
    private var fontHintIndex = -1

    val typeface: Typeface
        get() = getTypefaceByMap(getPath(fontIndex))

    val typeface_BLACK: Typeface
        get() = getTypefaceByMap(getPath(fontBlack))

    val typeface_BOLD: Typeface
        get() = getTypefaceByMap(getPath(fontBold))

    val typeface_THIN: Typeface
        get() = getTypefaceByMap(getPath(fontThin))

    val typefaceHint: Typeface
        get() = getTypefaceByMap(getPath(fontHintIndex))

    private fun getPath(style: Int): String? {

        var path: String? = null

        // Only 0, 1 and 2 have paths; for example, an XML value of 5 gives null and then
        // Typeface.DEFAULT.
        path = when (style) {
            fontThin -> "fonts/Alibaba-PuHuiTi-Light.otf"
            fontBold -> "fonts/Gilroy-domi_ExtraBold.otf"
            fontBlack -> "fonts/Font_Black.ttf"
            else -> null
        }

        return path
    }


    private fun getTypefaceByMap(path: String?): Typeface {
        if (TextUtils.isEmpty(path))
            return Typeface.DEFAULT

        // On a cache miss the asset is loaded and stored, so the non-null assertion on the return
        // line holds.
        if (styleMap[path!!] == null) {
            val typeface = Typeface.createFromAsset(ctx.assets, path)
            styleMap[path] = typeface
        }

        return styleMap[path]!!
    }

    init{

        if (attrs != null) {
            // Read only when attrs is non-null; values missing from the XML keep their -1
            // defaults.
            val array = ctx.obtainStyledAttributes(attrs, R.styleable.SpecialFontTextView)
            fontIndex = array.getInt(R.styleable.SpecialFontTextView_specialFont, fontIndex)
            fontHintIndex = array.getInt(R.styleable.SpecialFontTextView_specialFontHint, fontHintIndex)
            array.recycle()
        }
    }


}
