// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): the
// settings a picker builder collects and the picker view reads.
package com.bigkoo.pickerview.configure

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class PickerOptions(val context: Context) {
    var optionsSelectListener: OnOptionsSelectListener? = null
    var timeSelectListener: OnTimeSelectListener? = null
    var timeSelectChangeListener: OnTimeSelectChangeListener? = null

    var textContentCancel: String = "取消"
    var textContentConfirm: String = "确定"
    var textContentTitle: String = ""
    var textColorCancel: Int = Color.parseColor("#057dff")
    var textColorConfirm: Int = Color.parseColor("#057dff")
    var textColorTitle: Int = Color.BLACK
    var textColorCenter: Int = Color.parseColor("#2a2a2a")
    var dividerColor: Int = Color.parseColor("#d5d5d5")
    var bgColorTitle: Int = Color.parseColor("#f5f5f5")
    var bgColorWheel: Int = Color.WHITE
    var textSizeTitle: Int = 18
    var textSizeContent: Int = 18
    var itemsVisibleCount: Int = 9
    var isDialog: Boolean = false
    var isCenterLabel: Boolean = true
    var cancelable: Boolean = true

    var date: Calendar? = null
    var startDate: Calendar? = null
    var endDate: Calendar? = null
}
