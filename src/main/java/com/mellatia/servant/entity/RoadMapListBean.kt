package com.mellatia.servant.entity

/**
 * Joins each entry's to with " | ", e.g. "A | B"; an empty list gives "".
 */
fun List<RoadMapListBean.RoadMapListData.RoadMap>.getOneDaySpotStr() = StringBuilder().apply{
    forEachIndexed { index, roadMap ->
        if(index!= 0) append(" | ")
        append(roadMap.to)
    }
}.toString()
