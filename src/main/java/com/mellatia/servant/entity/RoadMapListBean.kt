/*
 * Models a response of route plans, each made of legs plus the owning user, and builds display
 * text and timing checks from them. Legs are grouped by their raw toTime string, and the smallest
 * and largest keys, parsed by DateTool.stringToLong, drive the start and end checks. Each derived
 * value is recomputed on every access, and an empty leg list makes both bounds 0.
 */
package com.mellatia.servant.entity

import android.util.Log
import com.mellatia.servant.utilities.DateTool
import com.google.gson.annotations.SerializedName
import java.text.ParseException

/**
 * Joins each leg's destination with " | " in list order; an empty list gives an empty string.
 */
fun List<RoadMapListBean.RoadMapListData.RoadMap>.getOneDaySpotStr() = StringBuilder().apply{
    this@getOneDaySpotStr.forEachIndexed { index, roadMap ->
        if(index!= 0) append(" | ")
        append(roadMap.to)
    }
}.toString()

data class RoadMapListBean(
    var data: List<RoadMapListData> = listOf(),
    var errCode: Int = 0,
    var msg: String = ""
)
{
    data class RoadMapListData(
        var list: List<RoadMap> = listOf(),
        var user: User = User()
    )
    {
        data class RoadMap(
            var from: String = "",
            var fromId: Int = 0,
            var group: String = "",
            var id: Int = 0,
            var time: String = "",
            var to: String = "",
            var toId: Int = 0,
            @SerializedName("to_time")
            var toTime: String = "",
            var uid: Int = 0,
            var shortName: String = ""
        )

        data class User(
            var birthday: String = "",
            var group: String = "",
            var image: String = "",
            @SerializedName("isPraise")
            var isPraiseYet: Int = 0,
            var location: String = "",
            var nick: String = "",
            var uid: Int = 0,
            var appkey: String = "",
            @SerializedName("praise")
            var praise: Int = 0,
            var sex: Int = 0,
            var age:Int = 0,
            var citys: List<String> = listOf()
        )
        {
            /**
             * Always starts with one of two fixed labels, the first only for sex 1. Age from
             * birthday and then location follow, each only when not blank, so sex 0 with a blank
             * birthday and location gives just the second label.
             */
            @Throws(ParseException::class)
            fun getGenderAgeAddress(): String {
                val stringBuilder = StringBuilder()
                stringBuilder.append(if (sex == 1) "男" else "女")
                if(birthday.isNotBlank()) {
                    stringBuilder.append(" | ")
                    stringBuilder.append(DateTool.getAgeByBirthday(birthday))
                }
                if(location.isNotBlank())
                {
                    stringBuilder.append(" | ")
                    stringBuilder.append(location)
                }
                return stringBuilder.toString()
            }
            /**
             * Joins citys with a bare comma and no spaces, so [A, B] gives "A,B"; an empty list
             * gives "".
             */
            fun getCityS(): String {
                val stringBuilder = StringBuilder()
                if (citys.size > 0) {
                    for ((i,cName) in citys.withIndex()) {
                        stringBuilder.append(cName)
                        if (i < citys.size - 1) {
                            stringBuilder.append(",")
                        }
                    }
                }
                else {
                    return ""
                }
                return stringBuilder.toString()
            }
        }

        /**
         * Keys are the unparsed toTime strings, so legs fall into one group only when those
         * strings match exactly.
         */
        val oneDaySpotsList: Map<String, List<RoadMap>> get() { return list.groupBy { it.toTime } }
        /**
         * With a single toTime group the minimum equals the maximum, so the result goes straight
         * from 1 to 3; with no legs both are 0 and the result is 3.
         */
        fun currentTimeStatus(): Int//1:未开始，2:进行中，3:已结束
        {
            val minStartTime: Long = oneDaySpotsList.map { DateTool.stringToLong(it.key) }.minOrNull()?:0
            val maxStartTime: Long = oneDaySpotsList.map { DateTool.stringToLong(it.key) }.maxOrNull()?:0
            val currentTime: Long = System.currentTimeMillis()
            return if (currentTime < minStartTime) {
                1
            } else {
                if(minStartTime + 1 <= currentTime && currentTime < maxStartTime) 2 else 3
            }
        }
        /**
         * Legs A→B and B→C give [A, B, C], because a from is added only if absent. toString makes
         * "[A, B, C]", and stripping brackets and turning commas into "-" yields "A- B- C". Any
         * comma inside a place name is replaced too.
         */
        val routeStrings:String get ()
        {
            val list1 = ArrayList<String>()
            list.sortedBy { it.toTime }.forEach {
                if (!list1.contains(it.from)) list1.add(it.from)
                list1.add(it.to)
            }
            return list1.toString().replace("[","").replace("]","").replace(",","-")
        }
        /**
         * The same earliest-start value that currentTimeStatus and canJoin compute inline.
         */
        val minStartTime: Long get() {
            val minStartTime: Long = oneDaySpotsList.map { DateTool.stringToLong(it.key) }.minOrNull()?:0
            return minStartTime
        }
        val maxStartTime: Long get() {
            val maxStartTime: Long = oneDaySpotsList.map { DateTool.stringToLong(it.key) }.maxOrNull()?:0
            return maxStartTime
        }

        //是否参加，参加则开始时间 大于 当前时间
        fun canJoin(): Boolean {
            val currentTime: Long = System.currentTimeMillis()
            val minStartTime: Long = oneDaySpotsList.map { DateTool.stringToLong(it.key) }.minOrNull()?:0

            Log.d("canJoin","$currentTime, $minStartTime")
            // True only strictly before the earliest toTime; with no legs the minimum is 0, so the
            // result is false.
            return currentTime < minStartTime
        }
    }
}
