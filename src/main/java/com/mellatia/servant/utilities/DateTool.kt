/*
 * Converts between "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" strings, Date, Calendar and epoch
 * milliseconds, and measures the time from a parsed moment to the current clock. Most methods
 * catch parse failures and return a fixed fallback such as null, 0, false, a placeholder label or
 * the input itself, while birthToLong, getAgeByBirthday and some paths of stringToLong, timeHowDay
 * and isOverTime let the exception out. The relative labels come from dateFormatTime and
 * realMarkFormat. These first narrow the date with isThisYear, then test it against today,
 * yesterday and the current week before falling back to an absolute pattern. Two formatters are
 * held in the object and reused across calls, while most methods build a fresh SimpleDateFormat
 * each time.
 */
package com.mellatia.servant.utilities

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateTool {
    /**
     * Full timestamp pattern reused by stringToLong, the timeDiff methods, calenderToString,
     * timeHowDay and isOverTime.
     */
    private val allSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Date-only pattern, used only as the fallback parser in stringToLong.
     */
    private val justDateSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    fun currentDate(): Date = Calendar.getInstance().time

    /**
     * Despite the name, this returns only the yyyy-MM-dd part of now, via dateToString.
     * currentString includes the clock time.
     */
    fun current(): String {
        return dateToString(Calendar.getInstance().time)
    }

    fun currentString(): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().time)
    }


    fun dateToString(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        // Calendar.MONTH is zero-based, so one is added. Month and day are then zero-padded by
        // hand, so month 3 day 5 becomes "03" and "05".
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val monthS = if (month >= 10) month.toString() else "0$month"
        val dayS = if (day >= 10) day.toString() else "0$day"
        val currentDateString = "${calendar.get(Calendar.YEAR)}-$monthS-$dayS"
        return currentDateString
    }

    fun stringToLong(value: String): Long {
        return try {
            // The full pattern is tried first. On any exception the string is re-parsed as
            // date-only, which gives midnight of that day in the default zone. If that second
            // parse also fails, its ParseException reaches the caller, because it sits outside the
            // try.
            allSimpleDateFormat.parse(value)?.time ?: 0L
        } catch (e: Exception) {
            justDateSimpleDateFormat.parse(value)?.time ?: 0L
        }
    }

    fun stringToDate(value: String): Date {
        // Inherits stringToLong's rules, including the thrown exception when neither pattern
        // matches.
        return Date(stringToLong(value))
    }


    /**
     * @param value yyyy-MM-dd
     */
    @Throws(ParseException::class)
    fun birthToLong(value: String): Long {
        // Parse failure throws ParseException, as declared, rather than returning 0.
        return SimpleDateFormat("yyyy-MM-dd").parse(value)?.time ?: 0L
    }

    /**
     * @param time1 yyyy-MM-dd HH:mm:ss
     * @param time2 yyyy-MM-dd HH:mm:ss
     * @return 相差分钟数
     */
    fun timeDiffMinutes(time1: String, time2: String): Long? {
        // The result is positive when time2 is later than time1. Integer division truncates toward
        // zero, so 90 seconds gives 1 and minus 90 seconds gives -1. Any parse failure, including
        // a null result hitting !!, yields null.
        return try {
            val date1 = allSimpleDateFormat.parse(time1)!!
            val date2 = allSimpleDateFormat.parse(time2)!!

            val diffInMillis = date2.time - date1.time

            return diffInMillis / (1000 * 60)
        } catch (e: Exception) {
            null
        }
    }

    fun timeDiffMinutesDay(time1: String): Long? {
        // Minutes from time1 until now, positive for past times and truncated. Returns null when
        // the string does not parse.
        return try {
            val date2 = allSimpleDateFormat.parse(time1)!!
            val date1 = Date()

            val diffInMillis = date1.time - date2.time

            diffInMillis / (1000 * 60)
        } catch (e: Exception) {
            null
        }
    }

    fun timeDiffNowDays(time: String): Long? {
        // Whole days elapsed since time, truncated, so a moment 47 hours ago counts as 1.
        // more14day relies on the null it returns for unparsable input.
        return try {
            val date1 = allSimpleDateFormat.parse(time)!!
            val date2 = Calendar.getInstance().time

            val diffInMillis = date2.time - date1.time

            return diffInMillis / (1000 * 60 * 60 * 24)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * @param time1 yyyy-MM-dd HH:mm:ss
     * @param time2 yyyy-MM-dd HH:mm:ss
     * @return 相差天数
     */
    fun timeDiffDays(time1: String, time2: String): Long? {
        // Same pattern as timeDiffMinutes, but divides by 86,400,000 ms per day, so 36 hours gives
        // 1.
        return try {
            val date1 = allSimpleDateFormat.parse(time1)!!
            val date2 = allSimpleDateFormat.parse(time2)!!

            val diffInMillis = date2.time - date1.time

            return diffInMillis / (1000 * 60 * 60 * 24)
        } catch (e: Exception) {
            null
        }
    }

    fun dateFormatTime(date: Date): String {
        // Checks run in this order. A date in another year gets yyyy-MM-dd HH:mm. Today gives "刚刚"
        // for at most one minute ago, "N分钟前" under 60 minutes, otherwise HH:mm. Yesterday gets a
        // prefixed HH:mm, the same week gets a weekday name plus HH:mm, and everything else gets
        // MM-dd HH:mm. For example, a time 25 minutes ago today gives "25分钟前".
        val currentTime = date.time
        var result: String
        if (isThisYear(date)) {
            val format1 = SimpleDateFormat("HH:mm")
            result = if (isToday(date)) {
                val minutes = minutesAgo(currentTime)
                if (minutes < 60) {
                    if (minutes <= 1) {
                        "刚刚"
                    } else {
                        "$minutes" + "分钟前"
                    }
                } else {
                    format1.format(date)
                }
            } else if (isYesterday(date)) {
                "昨天 ${format1.format(date)}"
            } else if (isThisWeek(date)) {
                // Date.day is the weekday from 0 for Sunday to 6 for Saturday, so Sunday reaches
                // the else branch.
                when (date.day) {
                    1 -> {
                        "周一"
                    }
                    2 -> {
                        "周二"
                    }
                    3 -> {
                        "周三"
                    }
                    4 -> {
                        "周四"
                    }
                    5 -> {
                        "周五"
                    }
                    6 -> {
                        "周六"
                    }
                    else -> {
                        "周日"
                    }
                } + " ${format1.format(date)}"
            } else {
                SimpleDateFormat("MM-dd HH:mm").format(date)
            }
        } else {
            result = SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
        }
        return result
    }

    fun more14day(formatTime: String): Boolean {
        // Unparsable input gives false through the null from timeDiffNowDays. Only 15 or more
        // whole days returns true.
        val day = timeDiffNowDays(formatTime) ?: return false
        return day > 14
    }


    fun formatTimeToFormat(formatTime: String?): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var result = "未知"
        // Any exception from parsing a null or malformed string leaves the "未知" placeholder in
        // result.
        try {
            val convertDate = format.parse(formatTime)!!
            result = dateFormatTime(convertDate)
        } catch (e: Exception) {
        }
        return result
    }

    private fun realMarkFormat(convertDate: Date): String {
        val currentTime = convertDate.time
        // "三天前" is kept for any date outside this year, or one that is not today, yesterday or the
        // day before. Today follows the same minute rules as dateFormatTime.
        var result = "三天前"
        if (isThisYear(convertDate)) {
            val format1 = SimpleDateFormat("HH:mm")

            if (isToday(convertDate)) {
                val minutes = minutesAgo(currentTime)
                result = if (minutes < 60) {
                    if (minutes <= 1) {
                        "刚刚"
                    } else {
                        "$minutes" + "分钟前"
                    }
                } else {
                    format1.format(convertDate)
                }
            } else if (isYesterday(convertDate)) {
                result = "昨天 ${format1.format(convertDate)}"
            } else if (isTheDayBeforeYesterday(convertDate)) {
                result = "前天" + format1.format(convertDate)
            }
        }
        return result
    }

    fun markFormat(formatTime: String): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var result = "未知"
        // Same placeholder handling as formatTimeToFormat, but labels come from realMarkFormat.
        try {
            val convertDate = format.parse(formatTime)!!
            result = realMarkFormat(convertDate)
        } catch (e: Exception) {
        }
        return result
    }

    private fun realMarkFormatTwo(convertDate: Date): String {
        val currentTime = convertDate.time
        // Day-level labels only, with no clock time, and the same "三天前" default as realMarkFormat.
        var result = "三天前"
        if (isThisYear(convertDate)) {
            val format1 = SimpleDateFormat("HH:mm")
            if (isToday(convertDate)) {
                result = "今天"
            } else if (isYesterday(convertDate)) {
                result = "昨天 "
            } else if (isTheDayBeforeYesterday(convertDate)) {
                result = "前天"
            }
        }
        return result
    }

    fun markFormatTwo(formatTime: String): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        // On failure the original string is returned unchanged rather than a placeholder. A full
        // timestamp also parses here, because DateFormat.parse reads the leading date and ignores
        // trailing text.
        var result = formatTime
        try {
            val convertDate = format.parse(formatTime)!!
            result = realMarkFormatTwo(convertDate)
        } catch (e: Exception) {
        }
        return result
    }


    fun formatTimeBefore(formatTime: String?): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var result = "未知"
        try {
            // A null input becomes an empty string, which fails to parse and so returns the
            // placeholder.
            val convertDate = format.parse(formatTime ?: "")!!
            result = dateFormatTime(convertDate)
        } catch (e: Exception) {
        }
        return result
    }

    fun formatTimeToFormatJustMin(formatTime: String): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val showDate = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // Re-renders a full timestamp without seconds. Returns the placeholder on any failure.
        return try {
            val convertDate = format.parse(formatTime)!!
            showDate.format(convertDate)
        } catch (e: Exception) {
            "未知"
        }
    }

    fun longFormatTime(time: String): String {
        val convertDate = Date()
        // time must be decimal epoch milliseconds. toLong throws NumberFormatException on anything
        // else, and nothing here catches it.
        convertDate.time = time.toLong()
        return dateFormatTime(convertDate)
    }

    // 分钟前
    private fun minutesAgo(time: Long): Int {
        // Truncates toward zero, and gives a negative count for future times.
        return ((System.currentTimeMillis() - time) / (1000 * 60)).toInt()
    }

    // 是否是今天
    private fun isToday(date: Date): Boolean {
        // Compares the Date year, month and day-of-month fields in the default zone. The year
        // field is offset from 1900, but both sides share that offset.
        val now = Date()
        val isThisYear = date.year == now.year
        val isThisMonth = date.month == now.month
        val isToday = date.date == now.date
        return isThisYear && isThisMonth && isToday
    }

    // 是否是昨天
    fun isYesterday(date: Date): Boolean {
        val now = Date()
        val isThisYear = date.year == now.year
        val isThisMonth = date.month == now.month
        val isYesterday = (date.date + 1) == now.date
        return isThisYear && isThisMonth && isYesterday
    }

    // 是否是前天
    private fun isTheDayBeforeYesterday(date: Date): Boolean {
        val now = Date()
        val isThisYear = date.year == now.year
        val isThisMonth = date.month == now.month
        val isYesterday = (date.date + 2) == now.date
        return isThisYear && isThisMonth && isYesterday
    }

    // 是否是明天
    private fun isTomorrowDay(date: Date): Boolean {
        val now = Date()
        val isThisYear = date.year == now.year
        val isThisMonth = date.month == now.month
        val isYesterday = (date.date - 1) == now.date
        return isThisYear && isThisMonth && isYesterday
    }

    // 是否是后天
    private fun isAfterTomorrowDay(date: Date): Boolean {
        val now = Date()
        val isThisYear = date.year == now.year
        val isThisMonth = date.month == now.month
        val isYesterday = (date.date - 2) == now.date
        return isThisYear && isThisMonth && isYesterday
    }

    private fun isThisWeek(date: Date): Boolean {
        // Only the week number is compared. dateFormatTime reaches this only after isThisYear has
        // already matched.
        return isSameWeekWithToday(date)
    }

    fun isSameWeekWithToday(date: Date): Boolean {
        val calendar1: Calendar = Calendar.getInstance()
        val calendar2: Calendar = Calendar.getInstance()
        val date1 = Date()

        calendar1.time = date1
        calendar2.time = date

        // WEEK_OF_YEAR depends on the default locale's first day of the week, so the same two
        // dates can compare differently under another locale.
        return calendar1[Calendar.WEEK_OF_YEAR] == calendar2[Calendar.WEEK_OF_YEAR]
    }

    private fun isThisYear(date: Date): Boolean {
        val now = Date()
        val isThisYear = date.year == now.year
        return isThisYear
    }

    fun calenderToString(calendar: Calendar): String {
        // Formats with the shared full timestamp pattern.
        return allSimpleDateFormat.format(calendar.time)
    }


    /*
   * 是否为今天
   * */
    fun timeIsToday(time: String): Boolean {
        // time must be exactly yyyy-MM-dd. A full timestamp never equals today's string.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        return today == time
    }


    /*
   * 与今天相差的天数：当天返回"今天"，1~9天后返回"N天后"，
   * 其余返回 yyyy-MM-dd
   * */
    @Throws(ParseException::class)
    fun timeHowDay(time: String?): String {
        if (time.isNullOrEmpty()) return "未知"
        // An unparsable non-empty string throws ParseException, as declared. Null or empty input
        // returns the placeholder first.
        val fromDate = allSimpleDateFormat.parse(time) ?: return "未知"
        val calendar = Calendar.getInstance()

        if (isThisYear(fromDate)) {
            // 今年
            val todayDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)

            calendar.time = fromDate
            val toDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)

            // For example, today at day 100 and a target at day 103 gives 3, so "3天后" is returned.
            // Past days, 10 or more days ahead, and other years all fall through.
            val betweenDay = toDayOfYear - todayDayOfYear

            if (betweenDay == 0)
                return "今天"
            if (betweenDay in 1..9) {
                return "$betweenDay" + "天后"
            }
        }
        // The fallback returns the leading ten characters, the yyyy-MM-dd part of the timestamp.
        return time.substring(0, 10)
    }

    /**
     * 时间是否已过期
     * @param time yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd
     */
    @Throws(ParseException::class)
    fun isOverTime(time: String?): Boolean {
        if (time.isNullOrEmpty()) return false
        // The full pattern is tried first. A date-only string fails it and is re-parsed as
        // midnight, so any later moment that day already counts as over. If the date-only parse
        // also fails, its exception escapes.
        return try {
            val date = allSimpleDateFormat.parse(time) ?: return false
            Calendar.getInstance().time.after(date)
        } catch (e: Exception) {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(time) ?: return false
            return Calendar.getInstance().time.after(date)
        }
    }

    /**
     * 时间间隔 毫秒为单位
     */
    fun getDurationMin(time1: Long, time2: Long): String {
        val result: String

        // Integer seconds, from which 75,500 ms gives 75 and so "01:15", and 7 seconds gives
        // "00:07". Minutes are not capped, so 6,000 seconds gives "100:00".
        val ms = (time2 - time1) / 1000;

        result = if (ms < 10) {
            "00:0$ms"
        } else if (ms < 60) {
            "00:$ms"
        } else {
            val minutes = ms / 60
            val seconds = ms - minutes * 60
            val minStr = if (minutes < 10) "0$minutes" else minutes.toString()
            val secondsStr = if (seconds < 10) "0$seconds" else seconds.toString()
            "$minStr:$secondsStr"
        }

        return result
    }

    @Throws(ParseException::class)
    fun getAgeByBirthday(birthday: String): Int {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentTime = java.util.Calendar.getInstance()
        val year = currentTime.get(java.util.Calendar.YEAR)
        val month = currentTime.get(java.util.Calendar.MONTH) + 1
        val day = currentTime.get(java.util.Calendar.DAY_OF_MONTH)

        val birthTime = java.util.Calendar.getInstance()
        val birthDate = simpleDateFormat.parse(birthday)!!
        birthTime.setTime(birthDate)
        val yearBirth = birthTime.get(java.util.Calendar.YEAR)
        val monthBirth = birthTime.get(java.util.Calendar.MONTH) + 1
        val dayOfMonthBirth = birthTime.get(java.util.Calendar.DAY_OF_MONTH)

        // Year difference minus one when this year's birthday is still ahead. For example, a
        // birthday on month 8 day 20 checked on month 8 day 19 gives a month difference of 0 and a
        // day difference of -1, so one is subtracted.
        var age = year - yearBirth

        val monthDifference = month - monthBirth
        val dayDifference = day - dayOfMonthBirth

        // 今年生日还没到，年龄减一
        if (monthDifference < 0 || (monthDifference == 0 && dayDifference < 0)) {
            age = age - 1
        }
        return age
    }

    /**
     * 距 lastTimeM 到现在的小时数
     * @return 小时数
     */
    fun getDateAboutHourse(lastTimeM: Long): Long {
        val cal = Calendar.getInstance()
        val endt = cal.getTimeInMillis() // 当前时间毫秒数
        // 相差毫秒数转成小时
        val between = (endt - lastTimeM) / 1000 / 60 / 60
        return between
    }

    fun before(time: String): Boolean {
        // True when the parsed moment is earlier than now. Any parse failure gives false.
        return try {
            //定义初始日期
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val localDate = sdf.parse(time)
            val start = Calendar.getInstance()
            start.setTime(localDate)

            val now = Calendar.getInstance()//当前日期
            start.before(now)
        } catch (e: Exception) {
            false
        }
    }

    fun getTimeInMillis(time: String?): Long {
        // Null and unparsable input both give 0.
        if (time == null) return 0

        try {
            //定义初始日期
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val localDate = sdf.parse(time)
            val start = Calendar.getInstance()
            start.setTime(localDate)

            return start.timeInMillis
        } catch (e: Exception) {
            return 0
        }
    }

    fun betweenDay(time: String?): Long {
        // Null or unparsable input returns 10, a value a real ten-day gap can also produce.
        if (time == null) return 10

        try {
            val now = Calendar.getInstance()//当前日期
            val localDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time)
            val start = Calendar.getInstance()
            start.setTime(localDate)

            val between = (now.timeInMillis - start.timeInMillis) / 1000 / 60 / 60 / 24
            return between
        } catch (e: Exception) {
            return "10".toLong()
        }
    }

    fun betweenHour(time: String?): Long {
        // Null or unparsable input returns 1, the same as a real one-hour gap.
        if (time == null) return 1

        try {
            val now = Calendar.getInstance()//当前日期
            val localDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time)
            val start = Calendar.getInstance()
            start.setTime(localDate)

            val between = (now.timeInMillis - start.timeInMillis) / 1000 / 60 / 60
            return between
        } catch (e: Exception) {
            return "1".toLong()
        }
    }

    fun betweenHourByTimeInMillis(timeInMillis: String?): Long {
        // The argument must be decimal epoch milliseconds. Non-numeric text makes toLong throw,
        // and the catch turns that into 0.
        if (timeInMillis == null) return 0

        try {
            val now = Calendar.getInstance()//当前日期
            val localDate = timeInMillis.toLong()
            val start = Calendar.getInstance()
            start.timeInMillis = localDate

            val between = (now.timeInMillis - start.timeInMillis) / 1000 / 60 / 60
            return between
        } catch (e: Exception) {
            return 0
        }
    }

    fun isAfterToday(timeMin: Long): Boolean {
        val cal = Calendar.getInstance()
        val endt = cal.getTimeInMillis()
        // Counts elapsed 24-hour blocks rather than calendar days, so 23 hours ago is false even
        // if midnight has passed.
        val between = (endt - timeMin) / 1000 / 60 / 60 / 24
        if (between >= 1) {
            return true
        }
        return false
    }

    fun compreTwoDay(timeStart: String, timeEnd: String): Boolean {
        // True only when the end day is strictly after the start day. The same day, or any parse
        // failure, gives false. Full timestamps compare by their date part, because trailing text
        // is ignored.
        try {
            //定义初始日期
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val startTime = sdf.parse(timeStart)
            //定义结束日期
            val endTime = sdf.parse(timeEnd)

            if (endTime.after(startTime)) return true
        } catch (e: Exception) {
            return false
        }
        return false
    }

    /**
     * 时间相差小时数
     * @param startDateStr 开始时间
     * @return 小时数
     */
    fun getDifferHourThree(startDateStr: Long): Int {
        // 传入时间距离nowDate的小时数:nowDate减传入时间
        var differHour = 0
        try {
            val startDate = Date(startDateStr)

            val nowTime: Long = Date().time// 当前时间
            val sTime: Long = startDate.time

            val nd: Long = 1000 * 24 * 60 * 60 //一天的毫秒数
            val nh: Long = 1000 * 60 * 60 //一小时的毫秒数

            val day: Long = (nowTime - sTime) / nd // 天
            // Elapsed time is split into days and leftover hours and then recombined. For 50 hours
            // elapsed, day is 2 and the remainder is 2 hours, so the total is 2 + 48 = 50, the
            // same as dividing by one hour. The result is truncated toward zero before the Int
            // conversion.
            val hour: Long = (nowTime - sTime) % nd / nh + day * 24// 时
            differHour = ("$hour").toInt()
        } catch (e: Exception) {
        }
        return differHour
    }
}
