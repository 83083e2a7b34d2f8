// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): builder of
// an options (one to three linked columns) picker.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(context: Context, listener: OnOptionsSelectListener) {
    private val options = PickerOptions(context).apply { optionsSelectListener = listener }

    fun setCancelText(text: String) = apply { options.textContentCancel = text }
    fun setSubmitText(text: String) = apply { options.textContentConfirm = text }
    fun setTitleText(text: String) = apply { options.textContentTitle = text }
    fun setCancelColor(color: Int) = apply { options.textColorCancel = color }
    fun setSubmitColor(color: Int) = apply { options.textColorConfirm = color }
    fun setTitleColor(color: Int) = apply { options.textColorTitle = color }
    fun setTitleSize(size: Int) = apply { options.textSizeTitle = size }
    fun setTitleBgColor(color: Int) = apply { options.bgColorTitle = color }
    fun setBgColor(color: Int) = apply { options.bgColorWheel = color }
    fun setDividerColor(color: Int) = apply { options.dividerColor = color }
    fun setTextColorCenter(color: Int) = apply { options.textColorCenter = color }
    fun setContentTextSize(size: Int) = apply { options.textSizeContent = size }
    fun setItemVisibleCount(count: Int) = apply { options.itemsVisibleCount = count }
    fun isDialog(isDialog: Boolean) = apply { options.isDialog = isDialog }
    fun isCenterLabel(isCenterLabel: Boolean) = apply { options.isCenterLabel = isCenterLabel }
    fun setOutSideCancelable(cancelable: Boolean) = apply { options.cancelable = cancelable }

    fun <T> build(): OptionsPickerView<T> = OptionsPickerView(options)
}
