// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): a picker of
// up to three linked columns (e.g. province / city); confirming hands the chosen indexes to the
// OnOptionsSelectListener. T is only consumed (shown with toString), hence `in`.
package com.bigkoo.pickerview.view

import android.view.View
import android.widget.LinearLayout
import com.bigkoo.pickerview.configure.PickerOptions

class OptionsPickerView<in T>(pickerOptions: PickerOptions) : BasePickerView(pickerOptions) {
    private var options1Items: List<T> = emptyList()
    private var options2Items: List<List<T>>? = null
    private var options3Items: List<List<List<T>>>? = null

    private val wheel1 = newWheel()
    private val wheel2 = newWheel()
    private val wheel3 = newWheel()

    init {
        listOf(wheel1, wheel2, wheel3).forEach {
            wheelsLayout.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        wheel1.setOnValueChangedListener { _, _, _ ->
            fillWheel2(0)
            fillWheel3(0)
        }
        wheel2.setOnValueChangedListener { _, _, _ -> fillWheel3(0) }
        setPicker(emptyList(), null, null)
    }

    fun setPicker(options1Items: List<T>, options2Items: List<List<T>>?, options3Items: List<List<List<T>>>?) {
        this.options1Items = options1Items
        this.options2Items = options2Items
        this.options3Items = options3Items
        wheel2.visibility = if (options2Items == null) View.GONE else View.VISIBLE
        wheel3.visibility = if (options3Items == null) View.GONE else View.VISIBLE
        setSelectOptions(0, 0, 0)
    }

    fun setSelectOptions(option1: Int) = setSelectOptions(option1, 0, 0)

    fun setSelectOptions(option1: Int, option2: Int) = setSelectOptions(option1, option2, 0)

    fun setSelectOptions(option1: Int, option2: Int, option3: Int) {
        setWheelValues(wheel1, options1Items.map { it.toString() }, option1)
        fillWheel2(option2)
        fillWheel3(option3)
    }

    private fun fillWheel2(selected: Int) {
        val items = options2Items?.getOrNull(wheel1.value) ?: emptyList()
        setWheelValues(wheel2, items.map { it.toString() }, selected)
    }

    private fun fillWheel3(selected: Int) {
        val items = options3Items?.getOrNull(wheel1.value)?.getOrNull(wheel2.value) ?: emptyList()
        setWheelValues(wheel3, items.map { it.toString() }, selected)
    }

    override fun onSubmit(v: View) {
        mPickerOptions.optionsSelectListener?.onOptionsSelect(wheel1.value, wheel2.value, wheel3.value, v)
    }
}
