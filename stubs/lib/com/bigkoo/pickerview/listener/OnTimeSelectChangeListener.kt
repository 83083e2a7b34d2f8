// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): told each
// time the wheels of a time picker move to another date.
package com.bigkoo.pickerview.listener

import java.util.Date

fun interface OnTimeSelectChangeListener {
    fun onTimeSelectChanged(date: Date)
}
