// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): the
// listener that receives the chosen indexes when an options picker is confirmed.
package com.bigkoo.pickerview.listener

import android.view.View

fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}
