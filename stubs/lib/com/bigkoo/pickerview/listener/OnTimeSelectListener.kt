// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): the
// listener that receives the chosen date when a time picker is confirmed.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}
