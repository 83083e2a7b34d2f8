/*
 * A text view that applies the regular SpecialFont typeface from its XML attribute at
 * construction, with methods that force the black, bold or thin font. Each setter builds a
 * SpecialFont with null attributes, and the shared typeface cache keeps repeated calls from
 * reloading the asset.
 */
package com.brisavo.servant.comm.lib.view.font

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class SpecialFontTextView : AppCompatTextView {
    /**
     * Skips init, so the view keeps its inherited default typeface.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val specialFont = SpecialFont(context, attrs)
        typeface = specialFont.typeface
    }

    fun setBlackStyle() {
        val specialFont = SpecialFont(context, null)
        typeface = specialFont.typeface_BLACK
    }

    fun setBoldStyle() {
        val specialFont = SpecialFont(context, null)
        typeface = specialFont.typeface_BOLD
    }

    fun setThinStyle() {
        val specialFont = SpecialFont(context, null)
        typeface = specialFont.typeface_THIN
    }

}
