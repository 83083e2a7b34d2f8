/*
 * An image view whose two-argument setImageResource only forwards resId to the standard setter. It
 * is open so subclasses can override it.
 */
package com.brisavo.servant.comm.lib.view.svg

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class SvgImageView @JvmOverloads constructor(ctx: Context,
                                                  attrs: AttributeSet? = null, defStyleAttr:
    Int = 0) :
    AppCompatImageView(ctx,
        attrs,
        defStyleAttr) {

    open fun setImageResource(resId: Int, colorId: Int) {
        super.setImageResource(resId)
    }
}
