// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): a year /
// month / day picker limited to the builder's date range; confirming hands the chosen date to the
// OnTimeSelectListener.
package com.bigkoo.pickerview.view

import android.view.View
import android.widget.LinearLayout
import com.bigkoo.pickerview.configure.PickerOptions
import java.util.Calendar
import java.util.Date

class TimePickerView(pickerOptions: PickerOptions) : BasePickerView(pickerOptions) {
    private val start: Calendar = (pickerOptions.startDate ?: Calendar.getInstance().apply { set(1900, 0, 1) }).clone() as Calendar
    private val end: Calendar = (pickerOptions.endDate ?: Calendar.getInstance().apply { set(2100, 11, 31) }).clone() as Calendar

    private val wheelYear = newWheel()
    private val wheelMonth = newWheel()
    private val wheelDay = newWheel()

    init {
        listOf(wheelYear, wheelMonth, wheelDay).forEach {
            wheelsLayout.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        wheelYear.minValue = start.get(Calendar.YEAR)
        wheelYear.maxValue = maxOf(start.get(Calendar.YEAR), end.get(Calendar.YEAR))
        wheelYear.wrapSelectorWheel = false
        wheelYear.setOnValueChangedListener { _, _, _ -> refresh() }
        wheelMonth.setOnValueChangedListener { _, _, _ -> refresh() }
        wheelDay.setOnValueChangedListener { _, _, _ -> refresh() }
        setDate(pickerOptions.date ?: Calendar.getInstance())
    }

    /** Selects [date], moved into the allowed range. */
    fun setDate(date: Calendar) {
        val c = when {
            date.before(start) -> start
            date.after(end) -> end
            else -> date
        }
        wheelYear.value = c.get(Calendar.YEAR)
        fillMonths(c.get(Calendar.MONTH))
        fillDays(c.get(Calendar.DAY_OF_MONTH))
    }

    private fun refresh() {
        fillMonths(wheelMonth.value)
        fillDays(wheelDay.value)
        mPickerOptions.timeSelectChangeListener?.onTimeSelectChanged(selectedDate())
    }

    private fun fillMonths(month: Int) {
        val year = wheelYear.value
        val min = if (year == start.get(Calendar.YEAR)) start.get(Calendar.MONTH) else 0
        val max = if (year == end.get(Calendar.YEAR)) end.get(Calendar.MONTH) else 11
        wheelMonth.minValue = 0
        wheelMonth.maxValue = maxOf(min, max)
        wheelMonth.minValue = min
        wheelMonth.value = month.coerceIn(min, maxOf(min, max))
        wheelMonth.setFormatter { (it + 1).toString() + "月" }
        wheelMonth.wrapSelectorWheel = false
    }

    private fun fillDays(day: Int) {
        val year = wheelYear.value
        val month = wheelMonth.value
        val monthLength = Calendar.getInstance().apply {
            clear()
            set(year, month, 1)
        }.getActualMaximum(Calendar.DAY_OF_MONTH)
        val min = if (year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH)) start.get(Calendar.DAY_OF_MONTH) else 1
        val max = if (year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH)) end.get(Calendar.DAY_OF_MONTH) else monthLength
        wheelDay.minValue = 1
        wheelDay.maxValue = maxOf(min, max)
        wheelDay.minValue = min
        wheelDay.value = day.coerceIn(min, maxOf(min, max))
        wheelDay.setFormatter { it.toString() + "日" }
        wheelDay.wrapSelectorWheel = false
    }

    private fun selectedDate(): Date = Calendar.getInstance().apply {
        clear()
        set(wheelYear.value, wheelMonth.value, wheelDay.value, 0, 0, 0)
    }.time

    override fun onSubmit(v: View) {
        mPickerOptions.timeSelectListener?.onTimeSelect(selectedDate(), v)
    }
}
