package com.brisavo.servant.comm.lib.commonUtil

import java.util.Calendar
import java.util.Date

object CommonUtil {
    private val constellations = arrayOf(
        "摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
        "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"
    )

    /**
     * Day of each month, January first, on which the next sign begins.
     */
    private val startDays = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)

    /**
     * The star sign of a birthday; null for no date.
     */
    @JvmStatic
    fun getConstellationByTime(date: Date?): String? {
        date ?: return null
        val calendar = Calendar.getInstance().apply { time = date }
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val index = if (day < startDays[month]) month else (month + 1) % 12
        return constellations[index]
    }
}
