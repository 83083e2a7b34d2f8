/*
 * An edit text that shows the hint typeface while it is empty and the regular typeface once it
 * holds text, using a SpecialFont built from its XML attributes. The check runs once at
 * construction and again on every text change through a TextWatcher.
 */
package com.brisavo.servant.comm.lib.view.font

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class SpecialFontEditText : AppCompatEditText {
    /**
     * This constructor never calls init, so specialFont stays null, no listener is added and the
     * typeface is never switched.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * Property initializers run before the secondary constructor bodies, so this null is set
     * before init assigns the real instance.
     */
    private var specialFont: SpecialFont? = null

    private fun init(attrs: AttributeSet?) {
        specialFont = SpecialFont(context, attrs)
        notiflyTypeFace()
        // onTextChanged runs after each edit; deleting the last character makes the text empty and
        // switches back to the hint font.
        addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                notiflyTypeFace()
            }
        })
    }

    // Empty text shows the hint font, otherwise the regular font
    private fun notiflyTypeFace(){
        // Guards the single-argument constructor path, where no SpecialFont exists.
        if (specialFont == null)
            return
        typeface = if (TextUtils.isEmpty(text)){
            specialFont?.typefaceHint
        }else{
            specialFont?.typeface
        }
    }
}
