/*
 * Text view that reports itself focused at all times, so marquee-style scrolling keeps running
 * without the view holding real focus.
 */
package com.mellatia.servant.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class AutoScrroTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}


    //始终视为已获得焦点，使文字可以自动滚动
    override fun isFocused(): Boolean {

        return true
    }

}
